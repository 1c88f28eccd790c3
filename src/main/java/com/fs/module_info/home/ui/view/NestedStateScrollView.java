/*
 * A nested scroll view that reports each scroll offset change, and whether a finger is currently
 * down, to a single OnScrollChanged callback. Events are only observed; scrolling itself is left
 * to NestedScrollView.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NestedStateScrollView extends NestedScrollView {
    public OnScrollChanged mOnScrollChanged;

    public NestedStateScrollView(Context context) {
        this(context, null);
    }

    public NestedStateScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedStateScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)  {
        // Super runs first, so the view's own scroll handling is done before the callback sees the
        // new offsets.
        super.onScrollChanged(l, t, oldl, oldt);

        if(mOnScrollChanged!=null){
            mOnScrollChanged.onScroll(l,t,oldl,oldt);
        }
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        mOnScrollChanged = onScrollChanged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The action is not masked, so second-finger pointer events carry an index in their value
        // and fall to default.
        switch (ev.getAction()){
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both UP and CANCEL end the touch, so a gesture taken over by a parent still
                // reports false.
                if(mOnScrollChanged!=null){
                    mOnScrollChanged.onTouch(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if(mOnScrollChanged!=null){
                    mOnScrollChanged.onTouch(true);
                }
                break;
            default:
                break;
        }
        // Every event still goes to NestedScrollView, so these callbacks never change how
        // scrolling behaves.
        return super.onTouchEvent(ev);
    }

    public interface OnScrollChanged {
        /**
         * l and t are the new horizontal and vertical scroll offsets in pixels; oldl and oldt are
         * the previous ones.
         */
        void onScroll(int l, int t, int oldl, int oldt);
        void onTouch(boolean isTouchDown);
    }
}
