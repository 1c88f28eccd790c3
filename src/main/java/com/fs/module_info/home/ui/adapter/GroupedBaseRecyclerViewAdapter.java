package com.fs.module_info.home.ui.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * Grouped list whose header and footer layouts follow the row's view type and whose child layout
 * may also depend on the child's index in its group. Each child layout is its own view type, so
 * rows of different layouts are never recycled into each other.
 */
public abstract class GroupedBaseRecyclerViewAdapter extends GroupedRecyclerViewAdapter {

    public GroupedBaseRecyclerViewAdapter(Context context) {
        super(context);
    }

    /**
     * Layout of a child row.
     *
     * @param viewType      always TYPE_CHILD
     * @param childPosition the child's index within its group
     */
    public abstract int getChildLayout(int viewType, int childPosition);

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        return getChildLayout(TYPE_CHILD, childPosition);
    }

    /**
     * A child row's view type is its layout.
     */
    @Override
    public int getChildLayout(int viewType) {
        return viewType;
    }
}
