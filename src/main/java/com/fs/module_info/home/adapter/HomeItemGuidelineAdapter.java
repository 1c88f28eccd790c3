/*
 * Shows a list of category labels and keeps exactly one row marked as selected by setting the
 * selected state on that row's first child view. Bind applies the state from
 * currentSelectedPosition. A tap moves the selection to the tapped row and reports its index to
 * the OnCategoryChangedListener. refreshData must be called with data and a listener before rows
 * appear or taps respond; init clears everything back to the first row.
 */
package com.fs.module_info.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.home.viewholder.HomeCardElemGuidelineFirstCategoryViewHolder;

import java.util.List;

public class HomeItemGuidelineAdapter extends RecyclerView.Adapter {

    /**
     * 当前选中项
     */
    public View currentSelectedView;
    /**
     * Index of the row whose first child is marked selected on bind; it starts at 0, so the first
     * row is highlighted until a tap changes it.
     */
    public int currentSelectedPosition;

    /**
     * Callback invoked from a row tap, after the selection state has already moved to the tapped
     * row.
     */
    public interface OnCategoryChangedListener {
        /**
         * 栏目改变
         * @param categoryIndex 索引
         */
        void onCategoryChanged(int categoryIndex);
    }

    /**
     * One label per row; while null the adapter reports zero items.
     */
    public List<String> data;
    public LayoutInflater inflater;
    public OnCategoryChangedListener listener;

    public HomeItemGuidelineAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Resets selection to row 0 and drops data and listener, but does not redraw, so visible rows
     * stay until the next refreshData.
     */
    public void init() {
        currentSelectedPosition = 0;
        currentSelectedView = null;
        data = null;
        listener = null;
    }

    /**
     * Replaces list and listener together and rebinds every row; the selected position is kept, so
     * it should still be in range for the new list.
     */
    public void refreshData(List<String> data, OnCategoryChangedListener listener) {
        this.data = data;
        this.listener = listener;
        notifyDataSetChanged();
    }

    //创建新View，被LayoutManager所调用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the layout root's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = inflater.inflate(R.layout.item_info_home_card_elem_guideline_first_category, null);
        return new HomeCardElemGuidelineFirstCategoryViewHolder(view);
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((HomeCardElemGuidelineFirstCategoryViewHolder) viewHolder).updateData(data.get(position), position, v -> {
           // Taps are ignored while no listener is set. Otherwise the old view is deselected
           // before the tapped view v is selected, then the index is reported. Example: with row 0
           // selected, tapping row 2 clears row 0, selects v, stores 2 and calls
           // onCategoryChanged(2).
           if (listener != null) {
               currentSelectedPosition = position;
               this.currentSelectedView.setSelected(false);
               currentSelectedView = v;
               currentSelectedView.setSelected(true);
               listener.onCategoryChanged(position);
           }
        });

        // Recycled holders may carry a stale selected state, so every bind sets it explicitly. The
        // matching row also refreshes currentSelectedView, which the tap handler later clears.
        if (position == currentSelectedPosition) {
            currentSelectedView = ((ViewGroup)viewHolder.itemView).getChildAt(0);
            currentSelectedView.setSelected(true);
        } else {
            ((ViewGroup)viewHolder.itemView).getChildAt(0).setSelected(false);
        }
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return data == null ? 0 : data.size();
    }
}
