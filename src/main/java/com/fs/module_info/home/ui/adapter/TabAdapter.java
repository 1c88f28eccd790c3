/*
 * Shows a row of single-choice tabs from KeyValue items, each a TextView whose color, weight and
 * underline view follow isChecked. A tap anywhere on a tab's container sets isChecked on the
 * tapped item only, across the adapter's own list, and passes the data position to
 * OnTabClickListener. No redraw is requested here, so restyling the other tabs waits until their
 * rows are bound again.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.home.network.bean.KeyValue;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class TabAdapter extends RecyclerArrayAdapter<KeyValue> {

    public OnTabClickListener mListener;

    public TabAdapter(Context context, OnTabClickListener onTabClickListener) {
        super(context);
        mListener = onTabClickListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // mObjects is passed as is, so a click in any holder changes flags in the list the adapter
        // binds from.
        return new ViewHolder(parent, R.layout.item_tab, mListener, mObjects);
    }

    public static class ViewHolder extends BaseViewHolder<KeyValue> {
        public Context context;
        public List<KeyValue> mData;
        public OnTabClickListener listener;
        public LinearLayout flContainer;
        public TextView tvTab;
        public View ivShape;

        public ViewHolder(ViewGroup parent, int res, OnTabClickListener listener, List<KeyValue> mData) {
            super(parent, res);
            // Kept for the color lookups in setData.
            context = parent.getContext();
            this.mData = mData;
            this.listener = listener;
            flContainer = $(R.id.ll_content);
            tvTab = $(R.id.tv_choice);
            ivShape = $(R.id.line);
        }

        @Override
        public void setData(KeyValue item) {
            tvTab.setText(item.getValueStr());
            // Both branches set visibility, color and typeface, so a recycled holder never keeps
            // the look of its previous row.
            if (item.isChecked) {
                ivShape.setVisibility(View.VISIBLE);
                tvTab.setTextColor(context.getResources().getColor(R.color.color_33364D));
                tvTab.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                ivShape.setVisibility(View.INVISIBLE);
                tvTab.setTextColor(context.getResources().getColor(R.color.color_767991));
                tvTab.getPaint().setTypeface(Typeface.DEFAULT);
            }

            // The whole container is the click target, not only the text, and it is set again on
            // each bind so it acts on the current item.
            flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The data position, read before the flags change.
                    int pos = getDataPosition();
                    for (KeyValue im : mData) {
                        // Compared by reference, so at most one tab ends checked; with tabs A, B,
                        // C and a tap on C, only C is true afterwards.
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
