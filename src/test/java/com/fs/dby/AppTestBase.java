package com.fs.dby;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiStubServer;
import com.fs.lib_common.config.AppConfig;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.libcommon4c.login.AuthorInfoManager;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.info.LoginResultInfo;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tests through the app as its manifest starts it (DBYApplication), against the API server
 * stand-in on this machine. One server serves a whole run: ServerConfig reads its URL once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static ApiStubServer server;

    static {
        try {
            server = ApiStubServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("api.base.url", server.getBaseUrl());
    }

    /**
     * The sandbox keeps static fields between tests: AppConfig may be set up once only, and the
     * activities of earlier tests would stay registered on EventBus.
     */
    @After
    public void resetStatics() throws Exception {
        AppConfig.instance = null;
        FamilyMemberManager.sInstance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** For calls whose answer a test reads from the server or the screen instead. */
    public static final OnRequestListener IGNORE = new OnRequestListener() {
        @Override
        public void onSuccess(int requestCode, int requestId, Object data) {
        }

        @Override
        public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        }
    };

    /** Signs the phone's user in as the login screen does: SMS code, login, user saved, members loaded. */
    public static void signIn(String phone) {
        FamilyMemberManager.sInstance = null;
        CommonApi.newInstance().getSmsVerificationCode(phone, 1, null);
        settle();
        LoginResultInfo[] result = new LoginResultInfo[1];
        CommonApi.newInstance().doPhoneLoginByCode(phone, server.lastSmsCode(phone), new OnRequestListener<LoginResultInfo>() {
            @Override
            public void onSuccess(int requestCode, int requestId, LoginResultInfo data) {
                result[0] = data;
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        settle();
        result[0].hasBindMobileNo = true;
        AuthorInfoManager.saveAuthorInfo(result[0]);
        FamilyMemberManager.getInstance().refreshFamilyMember(null);
        settle();
    }

    /** Lets the server answer, then runs what the answers posted to the main thread. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
