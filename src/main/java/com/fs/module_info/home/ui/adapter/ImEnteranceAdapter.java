/*
 * Lists entry cards in an EasyRecyclerView RecyclerArrayAdapter, all built from one layout by a
 * single holder type. Each bind fills three text fields from the ImEnteranceData item and picks an
 * icon from its resource code. It also wires the background view to report the item's data
 * position to the listener passed to the constructor.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.network.info.ImEnteranceData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ImEnteranceAdapter extends RecyclerArrayAdapter<ImEnteranceData>  {
    public RecyclerArrayAdapter.OnItemClickListener onItemClickListener;

    public ImEnteranceAdapter(Context context, RecyclerArrayAdapter.OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout.
        return new SelectorMemberTrialViewHolder(parent, R.layout.item_im_entrance);

    }

    public class SelectorMemberTrialViewHolder extends BaseViewHolder<ImEnteranceData> {

        public View vBg;
        public ImageView ivImage;
        public TextView tvTitle;
        public TextView tvOtherInfo;
        public TextView tvJump;

        public SelectorMemberTrialViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            vBg = $(R.id.v_bg_member_info);
            ivImage = $(R.id.iv_image);
            tvTitle = $(R.id.tv_title);
            tvOtherInfo = $(R.id.tv_other_info);
            tvJump = $(R.id.tv_jump);
        }

        @Override
        public void setData(ImEnteranceData imEnteranceData) {
            super.setData(imEnteranceData);
            tvTitle.setText(imEnteranceData.getMesEntranceTitle());
            tvOtherInfo.setText(imEnteranceData.getMesEntranceDesc());
            tvJump.setText(imEnteranceData.getMesEntranceOperation());
            // Codes 1 to 4 pick a bundled icon. Any other code leaves the image view as it was.
            switch (imEnteranceData.getMesEntranceRes()) {
                case 1: //产品解读
                    ivImage.setImageResource(R.drawable.icon_product_interpretation);
                    break;
                case 2: //保单分析
                    ivImage.setImageResource(R.drawable.icon_policy_analysis);
                    break;
                case 3: //保险方案
                    ivImage.setImageResource(R.drawable.icon_insurance_scheme);
                    break;
                case 4: //资产规划
                    ivImage.setImageResource(R.drawable.icon_asset_planning);
                    break;
            }

            // The click listener is set again on each bind. getDataPosition is read at click time,
            // so it reflects the holder's current item.
            vBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null listener, clicks do nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getDataPosition());
                    }
                }
            });
        }
    }
}
