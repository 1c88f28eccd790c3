/*
 * Shows a row of single-choice tabs built from KeyValue items, each drawn as a checkbox whose
 * label, bold face and underline follow the item's isChecked flag. A click sets isChecked on the
 * clicked item alone across the adapter's own list, then reports the tab's data position to the
 * OnTabClickListener. No redraw is requested here, so the other tabs keep their old look until
 * their rows are bound again.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.fs.module_info.R;
import com.fs.module_info.home.network.bean.KeyValue;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class SearchTabAdapter extends RecyclerArrayAdapter<KeyValue> {

    /**
     * Each holder gets this reference when it is created, so replacing the field later only
     * reaches holders created afterwards.
     */
    public OnTabClickListener mListener;

    public SearchTabAdapter(Context context, OnTabClickListener onTabClickListener) {
        super(context);
        mListener = onTabClickListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps the adapter's live data list so that a click can clear the checked
        // flag on the other tabs.
        return new ViewHolder(parent, R.layout.item_tab_search, mListener, mObjects);
    }

    public static class ViewHolder extends BaseViewHolder<KeyValue> {
        public List<KeyValue> mData;
        public OnTabClickListener listener;
        public CheckBox checkBox;
        public View line;

        /**
         * mData is the adapter's list itself, so flag changes made by a click are what the adapter
         * binds from next time.
         */
        public ViewHolder(ViewGroup parent, int res, OnTabClickListener listener, List<KeyValue> mData) {
            super(parent, res);
            parent.getContext();
            this.mData = mData;
            this.listener = listener;
            checkBox = $(R.id.tv_choice);
            line = $(R.id.line);
        }

        @Override
        public void setData(KeyValue item) {
            checkBox.setText(String.valueOf(item.value));
            checkBox.setChecked(item.isChecked);
            if (item.isChecked)
                checkBox.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            else
                checkBox.getPaint().setTypeface(Typeface.DEFAULT);
            // INVISIBLE rather than GONE keeps the underline's space, so the tab's layout size is
            // the same whether or not it is selected.
            line.setVisibility(item.isChecked ? View.VISIBLE : View.INVISIBLE);

            // The click listener is set again on every bind so that a recycled holder acts on the
            // item it currently shows.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position within the data list, read before any flag changes.
                    int pos = getDataPosition();
                    for (KeyValue im : mData) {
                        // Compared by reference, so at most one entry ends checked even if two
                        // items hold equal contents; with three tabs and a click on the second,
                        // the flags become false, true, false.
                        im.isChecked = im == item;
                    }
                    if (listener != null)
                        listener.onTabChecked(pos);
                }
            });
        }
    }

    public interface OnTabClickListener {
        void onTabChecked(int pos);
    }
}
