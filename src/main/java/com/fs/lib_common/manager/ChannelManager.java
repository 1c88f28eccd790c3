/*
 * Resolves the app's distribution channel name through the Walle channel reader and turns it into
 * a numeric channel id string. An unreadable or empty channel falls back to DEFAULT_CHANNEL, and
 * any unknown name falls back to id 100.
 */
package com.fs.lib_common.manager;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;

import java.util.HashMap;
import java.util.Map;

public class ChannelManager {
    public static final String DEFAULT_CHANNEL = "xiaoyu_normal";

    /**
     * Maps channel names to ids that step by 100, starting at 100 for DEFAULT_CHANNEL.
     * getChannelId returns 100 for any name not listed here.
     */
    public static final Map<String, Integer> sChannelMap = new HashMap<String, Integer>() {
        {
            put(DEFAULT_CHANNEL,            100);// 未知渠道
            put("xiaoyu_tx_store",          200);// 应用宝
            put("xiaoyu_huawei_store",      300);// 华为应用商店
            put("xiaoyu_vivo_store",        400);// vivo应用商店
            put("xiaoyu_oppo_store",        500);// oppo应用商店
            put("xiaoyu_xiaomi_store",      600);// 小米应用商店
            put("xiaoyu_baidu_store",       700);// 百度应用商店
            put("xiaoyu_ali_store",         800);// 阿里应用市场
            put("xiaoyu_360_store",         900);// 360应用商店
            put("xiaoyu_douyin_store",      1000);
            put("xiaoyu_jiemian3_store",    1100);
            put("xiaoyu_zxhezuo_store",     1200);
        }
    };

    /**
     * Returns the id as text. For example, "xiaoyu_vivo_store" gives "400", while a null context
     * or an unlisted name gives "100".
     */
    public static String getChannelId(Context context) {
        // This check runs first because getAppChannelName dereferences the context.
        if (context == null) {
            return String.valueOf(100);
        }
        String channelName = getAppChannelName(context);
        Integer channelId = sChannelMap.get(channelName);
        if (channelId == null) {
            return String.valueOf(100);
        }
        return String.valueOf(channelId);
    }

    public static String getAppChannelName(Context context) {
        String channel = WalleChannelReader.getChannel(context.getApplicationContext());
        // An absent or empty channel string becomes DEFAULT_CHANNEL, which maps to 100.
        if (TextUtils.isEmpty(channel)) {
            return DEFAULT_CHANNEL;
        }
        return channel;
    }
}
