/*
 * A ViewPager whose swipe paging can be switched off with setNoScroll while pages can still be
 * changed from code. The single-argument setCurrentItem jumps without animation.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SmartScrollViewPager extends ViewPager {
    public boolean mNoScroll; //顾名思义，true 不能滑动
    public SmartScrollViewPager(Context context) {
        super(context);
    }

    public SmartScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll){
        mNoScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * When mNoScroll is true, returning false here and in onInterceptTouchEvent means the pager
     * neither consumes nor steals touches. Swipes then do not page, and touches go to the views
     * around it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(mNoScroll){
            return false;
        }else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(mNoScroll){
            return false;
        }else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item,false);
    }

}
