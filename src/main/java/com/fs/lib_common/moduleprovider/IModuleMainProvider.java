/*
 * Declares the main module's ARouter-exposed contract: building the Intent for the main screen or
 * starting it, optionally at a given position. It also covers showing exception and protocol
 * dialogs on a given Activity, and returning the ChatphrasesInfo data.
 */
package com.fs.lib_common.moduleprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fs.lib_common.data.ChatphrasesInfo;

public interface IModuleMainProvider extends IProvider {

    Intent getMainActivityIntent(Context context, int position);

    void startMainActivity(Context context);

    void startMainActivity(Context context, int position);

    void showIllogicalExceptionDialog(Activity activity);

    void showProtocolDialog(Activity activity);

    boolean isCurrentMainActivity(Activity activity);

    ChatphrasesInfo getChatphrasesInfo();
}
