/*
 * Opens a mini program page through the WeChat open SDK, using a fixed app id and mini program id.
 * Each call creates its own API object, builds a launch request and sends it. Only the page path
 * differs between the two methods.
 */
package com.fs.libcommon4c.config;

import android.content.Context;

import com.fs.lib_common.config.AppConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @Package: com.fs.libcommon4c.config
 * @Description: 微信小程序跳转配置
 */
public class WeChatConfig {
    public static void gotoWXProgramRedPackagePage(Context context) {
        //appid
        String WX_APPID = "YOUR_WX_APP_ID";
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //小程序的原始ID
        req.userName = "YOUR_MINI_PROGRAM_ID";
        //小程序页面路径
        req.path = "pages/miniFish/activePage/index";
        // Only environment type 0 gets miniprogramType 0; every other value, including unknown
        // ones, gets 2.
        if (AppConfig.getInstance().getServerEnvType() == 0) {
            //正式版
            req.miniprogramType = 0;
        } else {
            //体验版
            req.miniprogramType = 2;
        }
        wxapi.sendReq(req);
    }


    public static void gotoWXProgramRoutinePage(Context context,String path) {
        //appid
        String WX_APPID = "YOUR_WX_APP_ID";
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //小程序的原始ID
        req.userName = "YOUR_MINI_PROGRAM_ID";
        //小程序页面路径
        req.path = path;
        // path is passed unchanged, so it must be a page path of that mini program, like the fixed
        // one above.
        if (AppConfig.getInstance().getServerEnvType() == 0) {
            //正式版
            req.miniprogramType = 0;
        } else {
            //体验版
            req.miniprogramType = 2;
        }
        wxapi.sendReq(req);
    }
}
