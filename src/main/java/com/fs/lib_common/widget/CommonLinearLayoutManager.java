/*
 * Wraps LinearLayoutManager so that each scroll entry point it overrides sends its arguments to
 * the library's Log.d and then delegates unchanged to the superclass. Layout and scroll results
 * stay exactly as LinearLayoutManager computes them.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.fs.lib_common.util.Log;

public class CommonLinearLayoutManager extends LinearLayoutManager {

    /**
     * This is the only constructor, so instances must come from the attribute-based path; calling
     * new with only a Context will not compile.
     */
    public CommonLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void scrollToPosition(int position) {
        // The tag is CommonRecyclerView's simple name, so these lines share a tag with the view's
        // own scroll logs and interleave with them.
        Log.d(CommonRecyclerView.class.getSimpleName(), "---------scrollToPosition : " + position);
        super.scrollToPosition(position);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d(CommonRecyclerView.class.getSimpleName(), "---------scrollHorizontallyBy : " + dx);
        // The returned value is the distance the superclass actually scrolled. Passing it through
        // unchanged keeps RecyclerView's edge and nested-scroll handling correct.
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d(CommonRecyclerView.class.getSimpleName(), "---------scrollVerticallyBy : " + dy);
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        Log.d(CommonRecyclerView.class.getSimpleName(), "---------scrollToPositionWithOffset : " + position + " + " + offset);
        super.scrollToPositionWithOffset(position, offset);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Log.d(CommonRecyclerView.class.getSimpleName(), "---------smoothScrollToPosition : " + position);
        super.smoothScrollToPosition(recyclerView, state, position);
    }

}
