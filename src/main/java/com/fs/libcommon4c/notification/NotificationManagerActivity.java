/*
 * Handles a tap on a push notification. It clears the notification bar and forwards the question
 * code from the launching intent to the question detail screen through an ACTION_VIEW link. It
 * then finishes itself, so it never stays on the back stack. When there is no intent, it starts an
 * ACTION_MAIN intent in a new task instead.
 */
package com.fs.libcommon4c.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fs.libcommon4c.config.NotificationConfig;

/**
 * 各种push的统一Activity
 */
public class NotificationManagerActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent != null) {
            // 先清除通知栏（即取消通知）
            NotificationConfig.getInstance(this).clearNotification(this);

            String questionCode = intent.getStringExtra("questionCode");
            String sourceInterfaceName = intent.getStringExtra("sourceInterfaceName");//获取跳转来源
            // The question detail screen is opened by its link, which the module that holds it
            // declares.
            Intent intentR = new Intent(Intent.ACTION_VIEW, Uri.parse("dby://com.fs.dby/toProblemDetail"));
            // String.valueOf keeps the extra a String, so a missing questionCode arrives as the
            // text "null".
            intentR.putExtra("questionCode", String.valueOf(questionCode));
            intentR.putExtra("sourceInterfaceName", "通知栏跳转");
            startActivity(intentR);
            NotificationManagerActivity.this.finish();
        } else {
            Intent mIntent = new Intent(Intent.ACTION_MAIN);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            NotificationManagerActivity.this.finish();
        }
    }


}
