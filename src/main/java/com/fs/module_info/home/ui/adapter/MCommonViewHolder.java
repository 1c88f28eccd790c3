package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder of MCommonAdapter. It remembers the layout it was inflated from, so a recycled row
 * of another layout is never reused for this one.
 */
public class MCommonViewHolder {
    /**
     * Caches views by id so findViewById runs once per id.
     */
    public final SparseArray<View> mViews;
    public final View mConvertView;
    public final int mLayoutId;
    public int mPosition;

    public MCommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        mViews = new SparseArray<>();
        mLayoutId = layoutId;
        mPosition = position;
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * Reuses convertView's holder when it was built from the same layout, otherwise inflates a new
     * row.
     */
    public static MCommonViewHolder get(Context context, View convertView, ViewGroup parent,
                                        int layoutId, int position) {
        if (convertView != null && convertView.getTag() instanceof MCommonViewHolder) {
            MCommonViewHolder holder = (MCommonViewHolder) convertView.getTag();
            if (holder.mLayoutId == layoutId) {
                holder.mPosition = position;
                return holder;
            }
        }
        return new MCommonViewHolder(context, parent, layoutId, position);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
