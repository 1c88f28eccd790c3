// Stand-in for GroupedRecyclerViewAdapter's com.donkingliang.groupedadapter.holder.BaseViewHolder
// (not on Maven Central): a row holder that finds its views by id and keeps them.
package com.donkingliang.groupedadapter.holder;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's view with the given id, looked up once. */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int id, CharSequence text) {
        TextView view = get(id);
        view.setText(text);
        return this;
    }

    /** Sets the visibility (View.VISIBLE, INVISIBLE or GONE) of the view with the given id. */
    public BaseViewHolder setVisible(@IdRes int id, int visibility) {
        get(id).setVisibility(visibility);
        return this;
    }
}
