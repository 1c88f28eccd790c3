/*
 * Shows three article rows for one guideline card, taken from one of three buckets. refreshData
 * sorts the card's elements into the buckets by their seat value (1, 2, 3), keeping at most three
 * per bucket. switchIndex picks which bucket is shown and rebinds. Each row's tap hands the bound
 * element, which may be null, and its position to the card click listener.
 */
package com.fs.module_info.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.home.ui.adapter.HomeContentAdapter;
import com.fs.module_info.home.viewholder.HomeCardElemGuidelineArticleViewHolder;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

import java.util.ArrayList;
import java.util.List;

public class HomeItemGuidelineArticleAdapter extends RecyclerView.Adapter {

    /**
     * Buckets for seat 1, 2 and 3 respectively, each holding at most three elements in the order
     * received.
     */
    public List<HomeCardInfoV1.ElementInfo> data0;
    public List<HomeCardInfoV1.ElementInfo> data1;
    public List<HomeCardInfoV1.ElementInfo> data2;
    public LayoutInflater inflater;

    /**
     * Selects the bucket to show: 0 gives data0, 1 gives data1, any other value gives data2.
     */
    public int categoryIndex;

    public HomeContentAdapter.OnGuidelineCardClickListener listener;

    /**
     * The lists are created up front so refreshData can clear them without null checks.
     */
    public HomeItemGuidelineArticleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        data0 = new ArrayList<>(3);
        data1 = new ArrayList<>(3);
        data2 = new ArrayList<>(3);
    }

    /**
     * Swaps in fresh empty buckets and returns to category 0 without redrawing; rows update on the
     * next refreshData or switchIndex.
     */
    public void init() {
        categoryIndex = 0;
        data0 = new ArrayList<>(3);
        data1 = new ArrayList<>(3);
        data2 = new ArrayList<>(3);
        listener = null;
    }

    /**
     * Clears all buckets before refilling, so repeated calls never accumulate elements. Seats
     * other than 1 to 3 are skipped, and a fourth or later element for a seat is dropped. Example:
     * five seat-2 elements keep only the first three in data1. Null details leave all three
     * buckets empty.
     */
    public void refreshData(HomeCardInfoV1 cardInfo, HomeContentAdapter.OnGuidelineCardClickListener listener) {
        this.listener = listener;
        this.data0.clear();
        this.data1.clear();
        this.data2.clear();
        if (cardInfo.getDetails() != null) {
            for (HomeCardInfoV1.ElementInfo elementInfo : cardInfo.getDetails()) {
                switch (elementInfo.seat) {
                    case 1:
                        if (data0.size() < 3) {
                            data0.add(elementInfo);
                        }
                        break;
                    case 2:
                        if (data1.size() < 3) {
                            data1.add(elementInfo);
                        }
                        break;
                    case 3:
                        if (data2.size() < 3) {
                            data2.add(elementInfo);
                        }
                        break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * No range check is done: an index outside 0 to 2 falls through to data2 at bind time.
     */
    public void switchIndex(int index) {
        categoryIndex = index;
        this.notifyDataSetChanged();
    }

    //创建新View，被LayoutManager所调用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent but not attached, so the RecyclerView's layout params apply to
        // the row root.
        View view = inflater.inflate(R.layout.item_info_home_card_elem_guideline_article, viewGroup, false);
        return new HomeCardElemGuidelineArticleViewHolder(view);
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        List<HomeCardInfoV1.ElementInfo> targetData;
        // Case 2 shares the default branch, so out-of-range indexes show the seat-3 bucket instead
        // of failing.
        switch (categoryIndex) {
            case 0:
                targetData = data0;
                break;
            case 1:
                targetData = data1;
                break;
            case 2:
            default:
                targetData = data2;
                break;
        }
        // Because the item count is fixed at three, a bucket with fewer elements still gets three
        // binds. The extra rows receive null, for example rows 1 and 2 when only one article
        // exists.
        HomeCardInfoV1.ElementInfo elem = targetData.size() > position ? targetData.get(position) : null;
        ((HomeCardElemGuidelineArticleViewHolder) viewHolder).updateData(elem, position);

        // The listener is replaced on every bind so it captures this bind's element and position;
        // the element may be null for empty rows.
        viewHolder.itemView.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onArticleClick(v, elem, position);
            }
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // Always three rows, regardless of how many elements the current bucket holds.
        return 3;
    }
}
