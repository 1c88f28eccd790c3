/*
 * Subclasses RecyclerView only to trace scrolling: each overridden scroll method logs its
 * arguments under TAG and then calls the superclass with the same values. Combined with
 * CommonLinearLayoutManager, which logs under the same tag, one filter shows both the view-level
 * requests and the layout manager's work.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import com.fs.lib_common.util.Log;

public class CommonRecyclerView extends RecyclerView {

    /**
     * This equals the tag CommonLinearLayoutManager builds, so filtering on it captures both
     * classes.
     */
    public static final String TAG = CommonRecyclerView.class.getSimpleName();

    /**
     * Each constructor only forwards to the matching RecyclerView constructor and adds no state.
     */
    public CommonRecyclerView(Context context) {
        super(context);
    }

    public CommonRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void scrollBy(int x, int y) {
        Log.d(TAG, "scrollBy : " + x + " + " + y);
        super.scrollBy(x, y);
    }


    @Override
    public void scrollTo(int x, int y) {
        Log.d(TAG, "scrollTo : " + x + " + " + y);
        super.scrollTo(x, y);
    }

    @Override
    public void scrollToPosition(int position) {
        Log.d(TAG, "scrollToPosition : " + position);
        super.scrollToPosition(position);
    }


    @Override
    public void smoothScrollBy(int dx, int dy) {
        Log.d(TAG, "smoothScrollBy : " + dx + " + " + dy);
        super.smoothScrollBy(dx, dy);
    }

    @Override
    public void smoothScrollBy(int dx, int dy, @Nullable Interpolator interpolator) {
        // Both smoothScrollBy overloads write the same text, so the log does not show whether an
        // interpolator was given.
        Log.d(TAG, "smoothScrollBy : " + dx + " + " + dy);
        super.smoothScrollBy(dx, dy, interpolator);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        Log.d(TAG, "smoothScrollToPosition : " + position);
        super.smoothScrollToPosition(position);
    }

}
