package com.fs.dby.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.libcommon4c.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens to hand back a result. A sign-in (SendAuth) result is posted as
 * event_get_wxlogin_authcode, carrying the auth code, or null when the user cancelled or refused,
 * for the WeChat binding screens. It is posted once this screen is gone, when the screen that asked
 * is in front again: screens stopped behind WeChat ignore events.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    public boolean hasAuthResult;
    public String authCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id the auth request was sent with.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * An intent that does not come from WeChat has nothing to hand back, so the screen just closes.
     */
    public final void handleIntent(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            hasAuthResult = true;
            authCode = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasAuthResult) {
            EventBusHelper.post(R.id.event_get_wxlogin_authcode, authCode);
        }
    }
}
