package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * AdapterView adapter whose rows can have several layouts, chosen per item by a
 * MultiItemTypeSupport. Subclasses bind a row in convert; getPositon tells them which row is being
 * bound. A null list behaves as an empty one.
 */
public abstract class MCommonAdapter<T> extends BaseAdapter {
    public Context mContext;
    public List<T> mDatas;
    public MultiItemTypeSupport<T> mMultiItemTypeSupport;
    /**
     * Position of the row being bound, set before each convert call.
     */
    public int mPosition;

    public MCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        this.mContext = context;
        this.mDatas = datas;
        this.mMultiItemTypeSupport = multiItemTypeSupport;
    }

    public Context getmContext() {
        return mContext;
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    public int getPositon() {
        return mPosition;
    }

    /**
     * Appends the items to the list (starting one when there is none) and redraws.
     */
    public void addData(List<T> datas) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws.
     */
    public void removeAlls() {
        if (mDatas != null) {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas == null ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return mMultiItemTypeSupport != null ? mMultiItemTypeSupport.getViewTypeCount() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport != null ? mMultiItemTypeSupport.getItemViewType(position, getItem(position)) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = mMultiItemTypeSupport.getLayoutId(position, getItem(position));
        MCommonViewHolder holder = MCommonViewHolder.get(mContext, convertView, parent, layoutId, position);
        mPosition = position;
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(MCommonViewHolder holder, T t);
}
