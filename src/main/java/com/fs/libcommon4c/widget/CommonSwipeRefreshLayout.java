/*
 * A SwipeRefreshLayout whose one-argument constructor delegates to the two-argument one, so the
 * spinner colour is set whether the view is built in code or inflated from XML.
 */
package com.fs.libcommon4c.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class CommonSwipeRefreshLayout extends SwipeRefreshLayout {

    public CommonSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CommonSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        //下拉圆圈的颜色
        setColorSchemeColors(Color.parseColor("#7C75FF"));
    }
}
