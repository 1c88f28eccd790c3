package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder of MCommonAdapter. It remembers the layout it was inflated from, so a recycled row
 * of another layout is never reused for this one.
 */
public class MCommonViewHolder extends ViewHolder {
    public final int mLayoutId;

    public MCommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        super(context, parent, layoutId, position);
        mLayoutId = layoutId;
    }

    /**
     * Reuses convertView's holder when it was built from the same layout, otherwise inflates a new
     * row.
     */
    public static MCommonViewHolder get(Context context, View convertView, ViewGroup parent,
                                        int layoutId, int position) {
        if (convertView != null && convertView.getTag() instanceof MCommonViewHolder
                && ((MCommonViewHolder) convertView.getTag()).mLayoutId == layoutId) {
            return (MCommonViewHolder) convertView.getTag();
        }
        return new MCommonViewHolder(context, parent, layoutId, position);
    }
}
