// Stand-in for EasyRecyclerView's com.jude.easyrecyclerview.adapter.BaseViewHolder (not on Maven
// Central): a row holder that inflates its own layout and is handed its item through setData.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Inflates layoutRes into a row for the given list, not yet attached. */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /** Shows the item; called on every bind. */
    public void setData(M data) {
    }

    /** Finds a view of this row by id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** Position of this row's item in the adapter's data (items come first in the list). */
    public int getDataPosition() {
        return getAdapterPosition();
    }
}
