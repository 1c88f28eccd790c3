/*
 * Broadcast receiver that ignores the intent's action. For each broadcast it receives, it creates
 * an IWXAPI through WXAPIFactory and registers the app id with WeChat; both calls must get the
 * same id string.
 */
package com.fs.libcommon4c.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 向微信注册AppId的广播接受者
 */

public class WXAppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }
}
