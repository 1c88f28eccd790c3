/*
 * An EasyRecyclerView that measures against a very large height limit, so it can sit inside a
 * ScrollView that does the scrolling.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class UnScrolledEasyRecycleView extends EasyRecyclerView {

    public UnScrolledEasyRecycleView(Context context) {
        super(context);
    }

    public UnScrolledEasyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnScrolledEasyRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /***
     * 重写该方法，达到使列表适应ScrollView的效果
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec stores the mode in the top two bits, so the size must fit in the rest.
        // Integer.MAX_VALUE >> 2 is 536870911, large enough that AT_MOST never limits the list's
        // content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
