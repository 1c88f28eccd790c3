/*
 * Makes a horizontal scroll row snap fully open or fully shut around a right-side menu when the
 * finger lifts. onLayout takes the menu width from the second child of the first child, and
 * onTouch queues the snap after a release or cancel.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView implements View.OnTouchListener {

    //菜单的宽度
    public int mRightMenuWidth;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(View.OVER_SCROLL_NEVER);//设置滑动到头部，或滑动到底部的回弹效果，消失
        setOnTouchListener(this);
    }

    //当手松开事件，水平移动事件
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP||ev.getAction() == MotionEvent.ACTION_CANCEL) {
            //松手滑动
            post(new Runnable() {
                @Override
                public void run() {
                    // Example: with a 200 px menu, scrollX 99 snaps back to 0, while scrollX 100
                    // is not below 100 and so snaps open to 200.
                    if (getScrollX() < (mRightMenuWidth / 2)) {//未滑过一半，弹回
                        smoothScrollTo(0, 0);
                    } else {//滑过了一半，展开
                        smoothScrollTo(mRightMenuWidth, 0);
                    }
                }
            });
        }
        // Returning false lets HorizontalScrollView handle the touch as usual; the posted snap
        // runs after this event has been handled.
        return false;
    }


    /**
     * 当控件位置确定稳定时调用，记录右侧菜单的宽度
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);//滚动布局
        // Until a second child is found the width stays 0, and every release then scrolls to 0.
        // The cast assumes the first child is a ViewGroup.
        if (getChildCount() > 0) {
            if (((ViewGroup) getChildAt(0)).getChildCount() > 1) {
                mRightMenuWidth = ((ViewGroup) getChildAt(0)).getChildAt(1).getMeasuredWidth();
            }
        }
    }
}
