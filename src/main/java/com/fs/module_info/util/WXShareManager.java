/*
 * Wraps the WeChat Open SDK to share a web page link into a chat, the timeline or favourites. A
 * single instance from get() holds the IWXAPI object, so init must run before shareWebPage, since
 * api stays null until then. shareWebPage builds a time-stamped transaction id, wraps the url in a
 * media message with an optional downscaled thumbnail read from a local file path, maps the enum
 * to the SDK scene constant and returns the SDK's send result.
 */
package com.fs.module_info.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXShareManager {

    //维护一个单例
    public static class InstanceHolder {
        /**
         * The holder class is initialised on the first get() call, so the instance is created only
         * then.
         */
        public static WXShareManager INSTANCE = new WXShareManager();
    }
    private WXShareManager() { }
    public static WXShareManager get() {
        return WXShareManager.InstanceHolder.INSTANCE;
    }


    //分享类型
    public static enum ShareType {
        FRIENDS,
        FRIENDSCIRCLE,
        FAVOURITE
    }

    //分享结果监听
    public static interface ShareResultListener {
        void onShareResult(boolean isSuccess);
    }

    //真正处理分享的地方
    public IWXAPI api; //平台api

    //初始化微信
    public void init(Context context) {
        // The api is created and registered under the same app id; every later call goes through
        // this field.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public boolean shareWebPage(String url, String title, String description, ShareType shareType, String thumb, ShareResultListener listener) {
        String transaction = buildTransaction("webpage");
        WXMediaMessage msg = buildMediaMesage(new WXWebpageObject(url), title, description);
        // The thumbnail is attached only for a non-empty path; with target 150, a 600x400 image
        // decodes with sample size 400/150 = 2.
        if (!TextUtils.isEmpty(thumb)) msg.setThumbImage(getThumbnail(thumb, 150));
        BaseReq req = buildSendReq(msg, transaction, getWxShareType(shareType));
        return api.sendReq(req);
    }


    //转换
    public final int getWxShareType(ShareType shareType) {
        // A null shareType matches no branch and reaches the last one, where name() throws
        // NullPointerException instead of IllegalArgumentException.
        if (shareType == ShareType.FRIENDS) return SendMessageToWX.Req.WXSceneSession;
        else if (shareType == ShareType.FRIENDSCIRCLE) return SendMessageToWX.Req.WXSceneTimeline;
        else if (shareType == ShareType.FAVOURITE) return SendMessageToWX.Req.WXSceneFavorite;
        else  throw new IllegalArgumentException("非法参数: 不识别的ShareType -> " + shareType.name());
    }

    //获取缩略图
    public final Bitmap getThumbnail(String thumb, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the bounds, so outWidth and outHeight are read without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(thumb, options);
        int width = options.outWidth;
        int height = options.outHeight;
        options.inJustDecodeBounds = false;  //使用完毕重置为false
        // Integer division of the shorter side by size: 1200x900 with size 150 gives 900/150 = 6,
        // and an image shorter than size gives 0, which BitmapFactory treats like 1 (no
        // downscaling).
        int ratio = Integer.min(width, height)/size;
        options.inSampleSize = ratio;  //缩放比例(倍数)
        return BitmapFactory.decodeFile(thumb, options);
    }

    public final BaseReq buildSendReq(WXMediaMessage media, String transaction, int wxShareType) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = media;
        req.transaction = transaction;
        req.scene = wxShareType;
        return req;
    }

    public final WXMediaMessage buildMediaMesage(WXMediaMessage.IMediaObject mediaObject, String title, String description) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = mediaObject;
        msg.title = title;
        msg.description = description;
        return msg;
    }

    public final String buildTransaction(String type) {
        // Appends the millisecond clock to the type, as "webpage" followed by the digits; a null
        // or empty type gives the digits alone.
        return (type == null || TextUtils.isEmpty(type)) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
