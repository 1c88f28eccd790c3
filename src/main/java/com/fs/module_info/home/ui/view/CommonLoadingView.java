/*
 * Shows an indeterminate ProgressBar centred in a FrameLayout. show and hide only toggle
 * visibility, and hide uses GONE so the view takes no space.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Page loading indicator: a spinner centred in the view. While shown it takes the touches meant
 * for the content below it.
 */
public class CommonLoadingView extends FrameLayout {

    public ProgressBar pbLoading;

    public CommonLoadingView(Context context) {
        this(context, null);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Being clickable, the view consumes taps while visible, so they never reach the views
        // beneath it.
        setClickable(true);
        pbLoading = new ProgressBar(getContext());
        pbLoading.setIndeterminate(true);
        addView(pbLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
