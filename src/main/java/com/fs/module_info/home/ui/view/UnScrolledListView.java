/*
 * A ListView that reports the full height of its rows instead of a scrolling window, for use
 * inside another scrolling container.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class UnScrolledListView extends ListView {

    public UnScrolledListView(Context context) {
        super(context);
    }

    public UnScrolledListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnScrolledListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /***
     * 重写该方法，达到使ListView适应ScrollView的效果
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With AT_MOST, ListView measures its rows and sums their heights up to the bound of
        // 536870911, so in practice the list is as tall as all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
