// Stand-in for EasyRecyclerView's com.jude.easyrecyclerview.swipe.SwipeRefreshLayout (not on
// Maven Central): the support library's pull-to-refresh layout that can also wrap its content,
// so an EasyRecyclerView measured without an exact height takes the height of its list.
package com.jude.easyrecyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        // The base class fills the whole offered height; take the content's height instead.
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            // The refresh circle is the one ImageView child.
            if (!(getChildAt(i) instanceof ImageView)) {
                content = getChildAt(i);
                break;
            }
        }
        if (content == null) {
            return;
        }
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int size = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - verticalPadding);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(heightMeasureSpec)));
        setMeasuredDimension(getMeasuredWidth(), content.getMeasuredHeight() + verticalPadding);
    }
}
