/*
 * Calls CommonApi request methods with a listener that records each outcome, either the parsed
 * result object or the error code and server message joined by a space. An EventBus subscriber
 * records the ids of posted events. It is registered before and unregistered after each test, so
 * ids don't carry over between tests. The tests cover a success parsed into its result class, an
 * error passed to onFailure without events, and a code that also posts the token-invalid event.
 */
package com.fs.lib_common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.R;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.info.GetSmsVerificationResultInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** OkHttpRequester through BaseApi, as CommonApi calls it, against the server stand-in. */
public class BaseApiTest extends AppTestBase {

    private final List<Object> results = new ArrayList<>();
    private final Events events = new Events();

    private final OnRequestListener<Object> listener = new OnRequestListener<Object>() {
        @Override
        public void onSuccess(int requestCode, int requestId, Object data) {
            results.add(data);
        }

        @Override
        public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
            // One string per failure, so results.toString() can be compared with the whole
            // bracketed list.
            results.add(errCode + " " + errMsg);
        }
    };

    public static class Events {
        final List<Integer> ids = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            ids.add(event.mEnentId);
        }
    }

    @Before
    public void register() {
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void successEnvelopeIsParsedIntoResultClass() {
        CommonApi.newInstance().getSmsVerificationCode("13800000001", 1, listener);
        settle();
        assertEquals(1, results.size());
        assertTrue(((GetSmsVerificationResultInfo) results.get(0)).mobileNoHasRegister);
    }

    @Test
    public void errorCodeGoesToOnFailureWithServerMessage() {
        CommonApi.newInstance().getSmsVerificationCode("12345", 1, listener);
        settle();
        assertEquals("[400 请输入正确的11位手机号]", results.toString());
        // A plain error code must post no MessageEvent at all.
        assertTrue(events.ids.isEmpty());
    }

    @Test
    public void tokenInvalidCodePostsEvent() {
        CommonApi.newInstance().getLittleFishUserInfo(listener);
        settle();
        assertEquals("[401 登录已失效，请重新登录]", results.toString());
        assertEquals("[" + R.id.event_token_invalid_4_xy + "]", events.ids.toString());
    }
}
