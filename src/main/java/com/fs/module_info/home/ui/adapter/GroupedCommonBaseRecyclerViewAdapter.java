package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Grouped list whose header, footer and child layouts are chosen per group (and per child), so
 * groups can look different. Every row's view type is its layout, so rows of different layouts are
 * never recycled into each other.
 * <p>
 * Subclasses implement getFooterLayout(int) with the group position as its argument.
 */
public abstract class GroupedCommonBaseRecyclerViewAdapter extends GroupedRecyclerViewAdapter {

    public GroupedCommonBaseRecyclerViewAdapter(Context context) {
        super(context);
    }

    /**
     * @param viewType always TYPE_HEADER
     */
    public abstract int getHeaderLayout(int groupPosition, int viewType);

    public abstract int getChildLayout(int groupPosition, int childPosition);

    @Override
    public int getHeaderViewType(int groupPosition) {
        return getHeaderLayout(groupPosition, TYPE_HEADER);
    }

    @Override
    public int getFooterViewType(int groupPosition) {
        return getFooterLayout(groupPosition);
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        return getChildLayout(groupPosition, childPosition);
    }

    /**
     * A header row's view type is its layout.
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return viewType;
    }

    /**
     * A child row's view type is its layout.
     */
    @Override
    public int getChildLayout(int viewType) {
        return viewType;
    }

    /**
     * The view type is the layout to inflate, whichever kind of row it is.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }
}
