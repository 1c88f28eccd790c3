/*
 * Base class for ListView-style adapters over a plain List, where subclasses supply only convert()
 * to fill a row. getView gets a recycled or new ViewHolder for the item layout, lets convert
 * populate it and returns the holder's root view. A null list counts as empty.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    public Context mContext;
    public List<T> mDatas;
    public final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        LayoutInflater.from(this.mContext);
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    public List<T> getmDatas(){
        return mDatas;
    }

    @Override
    public int getCount() {
        return this.mDatas == null ? 0 : this.mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null for a null list; otherwise it defers to List.get, which throws for a
        // position out of range.
        return this.mDatas == null ? null : this.mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay attached to items when the data changes.
        return position;
    }

    /**
     * The new list replaces the old reference, and notifyDataSetChanged makes the list view ask
     * getCount and getView again.
     */
    public void setmDatas(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        // An exception thrown by convert is printed and swallowed, so the row still returns its
        // view, possibly only partly filled.
        try {
            convert(position, viewHolder, getItem(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHolder.getConvertView();
    }

    public ViewHolder getViewHolder(int position, View convertView,
                                    ViewGroup parent) {
        return ViewHolder.get(this.mContext, convertView, parent,
                this.mItemLayoutId, position);
    }

    public abstract void convert(int position, ViewHolder viewHolder, T t);
}
