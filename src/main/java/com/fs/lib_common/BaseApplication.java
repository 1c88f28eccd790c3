package com.fs.lib_common;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.glide.GlideImageLoader;
import com.fs.lib_common.moduleprovider.IModuleChatProvider;
import com.fs.lib_common.moduleprovider.ModuleProviderFactory;

/**
 * Application base shared by the modules. It keeps the running instance, sets up the app config,
 * the module router and the image loader, and leaves navigation and the config reset to the app.
 */
public abstract class BaseApplication extends Application {

    public static BaseApplication sInstance;

    /**
     * Id of the current foreground session; a new one is made each time the app comes to the
     * foreground. Sent with tracking events as the connection id.
     */
    public String currentUuid;

    /**
     * Unread chat messages, as last read by initMsgUnreadCount.
     */
    public int messageUnreadCount;

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * The package name the app runs under (the FileProvider authority is built from it).
     */
    public static String getApplicationId() {
        return sInstance.getPackageName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // The config comes first: subclasses read AppConfig as soon as this returns.
        initAppConfig();
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
        }
        ARouter.init(this);
        GlideAppUtil.init(new GlideImageLoader());
    }

    /**
     * Sets up AppConfig; called once from onCreate.
     */
    public abstract void initAppConfig();

    /**
     * Clears the signed-in user's stored data.
     */
    public abstract void resetConfig();

    public abstract void gotoMainActivity(Context context);

    public abstract void gotoLoginActivity(Context context);

    public abstract void gotoChatActivity(Context context, String targetCg, String targetNo, String targetName);

    public abstract void gotoChatActivity(Context context, String userCg, String targetNo);

    /**
     * Reads the unread chat message count from the chat module (0 when no chat module is
     * registered) and posts event_chat_update_unread_msg so that badges refresh.
     */
    public void initMsgUnreadCount() {
        IModuleChatProvider chatProvider = ModuleProviderFactory.getModuleProvider("/chat/provider");
        messageUnreadCount = chatProvider == null ? 0 : chatProvider.getNewMessageCount();
        EventBusHelper.post(R.id.event_chat_update_unread_msg);
    }

    public int getMessageUnreadCount() {
        return messageUnreadCount;
    }
}
