/*
 * Concrete activity with the full login and event handling of CommonBaseEventActivity; its two
 * overrides only call the parent.
 */
package com.fs.libcommon4c.base;

import android.os.Bundle;

import com.fs.lib_common.eventbus.MessageEvent;

public class BaseActivity extends CommonBaseEventActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
    }
}
