/*
 * Lays out the detail elements of one home card using a single row type fixed when the adapter is
 * built. Types 0 to 3 map to four view holders. refreshData takes the card, its position in the
 * outer list and a click listener. Each row tap reports the card, that outer position and the
 * row's own position.
 */
package com.fs.module_info.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.home.viewholder.HomeItemElem0ViewHolder;
import com.fs.module_info.home.viewholder.HomeItemElem1ViewHolder;
import com.fs.module_info.home.viewholder.HomeItemElem2ViewHolder;
import com.fs.module_info.home.viewholder.HomeItemElemGridToolViewHolder;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

import java.util.ArrayList;

public class HomeItemRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * The card's details list, taken as returned by getDetails; while null the adapter reports
     * zero items.
     */
    public ArrayList<HomeCardInfoV1.ElementInfo> data;
    public HomeCardInfoV1 cardData;
    /**
     * Position of the owning card in the outer list, passed back unchanged on every row tap.
     */
    public int parentPosition;
    /**
     * Row type used for every item, given at construction.
     */
    public int type;
    public Context context;

    public OnHomeCardClickListener listener;

    public HomeItemRecyclerAdapter(Context context, int viewType) {
        this.context = context;
        this.type = viewType;
    }

    /**
     * cardData must be non-null because its details are read directly. The list and listener are
     * replaced together before all rows are rebound.
     */
    public void refreshData(HomeCardInfoV1 cardData, int parentPosition, OnHomeCardClickListener listener) {
        this.cardData = cardData;
        this.data = cardData.getDetails();
        this.parentPosition = parentPosition;
        this.listener = listener;
        notifyDataSetChanged();
    }

    /**
     * Every position reports the same type, so all rows come from one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Type 0 is inflated with no parent, while types 1 to 3 use the parent without attaching.
        // Any other type yields null.
        if (type == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_info_home_elem_0, null);
            return new HomeItemElem0ViewHolder(view);
        } else if (type == 1){
            View view = LayoutInflater.from(context).inflate(R.layout.item_info_home_elem_1, viewGroup, false);
            return new HomeItemElem1ViewHolder(view);
        } else if (type == 2){
            View view = LayoutInflater.from(context).inflate(R.layout.item_info_home_elem_2, viewGroup, false);
            return new HomeItemElem2ViewHolder(view);
        } else if (type == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_info_home_grid_tool_elem, viewGroup, false);
            return new HomeItemElemGridToolViewHolder(view);
        }
        return null;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch is by holder class rather than by type; each holder receives the element at
        // this position.
        if (viewHolder instanceof HomeItemElem0ViewHolder) {
            ((HomeItemElem0ViewHolder) viewHolder).updateData(data.get(position), position);
        } else if (viewHolder instanceof  HomeItemElem1ViewHolder) {
            ((HomeItemElem1ViewHolder) viewHolder).updateData(data.get(position), position);
        } else if (viewHolder instanceof  HomeItemElem2ViewHolder) {
            ((HomeItemElem2ViewHolder) viewHolder).updateData(data.get(position), position);
        } else if (viewHolder instanceof  HomeItemElemGridToolViewHolder) {
            ((HomeItemElemGridToolViewHolder) viewHolder).updateData(data.get(position), position);
        }
        // Reset on each bind so the captured row position matches the current bind; taps are
        // ignored while no listener is set.
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onElementItemClick(v, this.cardData, parentPosition, position);
            }
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // Empty when refreshData has not run or the card had no details.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

}
