/*
 * Declares the contract the chat module exposes through ARouter, so other modules can reach its
 * screens, message syncing, contact-name caches and attachment reading without a compile-time
 * dependency on it. Implementations are looked up by path via ModuleProviderFactory.
 */
package com.fs.lib_common.moduleprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fs.lib_common.network.OnRequestListener;

import java.io.IOException;
import java.io.InputStream;

public interface IModuleChatProvider extends IProvider {
    /**
     * These are conversation action codes: -1 for no action, 0 for an audio call and 1 for a video
     * call.
     */
    int ACTION_CONVERSATION_NONE        = -1;
    int ACTION_CONVERSATION_CALL_AUDIO  = 0;
    int ACTION_CONVERSATION_CALL_VIDEO  = 1;

    Fragment getChatListFragment(int type);

    void startChatActivity(Context context);

    void startChatSearchActivity(Context context);

    void startAuthorActivity(Context fromActivity, int viewType, int flag);

    void updatePushMessageCheck(Context context);

    void initMessageRetrieval();

    void stopMessagePipe();

    void storeMessageThread(Object thread);

    /**
     * The raw OnRequestListener receives the sync outcome through its onSuccess and onFailure
     * callbacks.
     */
    void syncMessageThreadDataFromServer(OnRequestListener listener);

    String getShowNameByUserNo(String userNo);

    void updateNicknameByUserNo(String userNo, String nickname);

    void updateAvatarByUserNo(String userNo, String avatarUrl);

    void updateRemarkNameByUserNo(String userNo, String remarkName);

    int getNewMessageCount();

    void startBackup();

    void openImageEditPage(Activity activity, Uri uri, int requestCode);

    byte[] getBitmap(Context context, Intent data);

    /**
     * Both stream methods propagate IOException, so callers must handle read failures themselves.
     */
    InputStream getAttachmentStream(Context context, Uri uri) throws IOException;

    InputStream getOtherPlatformAttachmentStream(Context context, Uri uri) throws IOException;

}
