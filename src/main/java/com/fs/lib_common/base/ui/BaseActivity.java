package com.fs.lib_common.base.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the app's activities (CommonBaseActivity builds on it).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
