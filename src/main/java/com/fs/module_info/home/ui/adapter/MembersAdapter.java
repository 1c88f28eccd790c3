/*
 * Lists premium calculation entries as member avatars plus an add-member tile, and keeps the
 * current insured code so it can underline the active member. getViewType sends entries whose
 * insured code is "none" to the add tile and all others to the member row. A member tap changes
 * currentInsuredCode, rebinds every row so the underline moves, and reports the item and its
 * position. The add tile only reports the tap. Both callbacks go through the adapter's mListener.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;
import com.fs.module_info.network.info.PremiumCalculationData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class MembersAdapter extends RecyclerArrayAdapter<PremiumCalculationData> {

    public OnMemberClickListener mListener;

    /**
     * This must be set before any member row binds, because setData and the click handler both
     * call equals on it.
     */
    public String currentInsuredCode;   //当前被保人id
    public MembersAdapter(Context context, OnMemberClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public int getViewType(int position) {
        PremiumCalculationData premiumCalculationData = getAllData().get(position);
        // Example: an entry with insured code "none" yields type 1 and an AddMemberViewHolder,
        // while any other code yields type 0 and a member row.
        if (premiumCalculationData.getInsuredCode().equals("none")) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(parent, R.layout.item_tab_members_mine, mListener, getAllData());
        } else {
            return new AddMemberViewHolder(parent, R.layout.item_mine_membes_add);
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    public void setCurrentInsuredCode(String currentInsuredCode) {
        this.currentInsuredCode = currentInsuredCode;
        // Rebinds all rows so the underline follows the new code.
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder<PremiumCalculationData> {

        public LinearLayout llContent;
        public ImageView ivMembers;
        public TextView tvName;
        public ImageView line;

        public ViewHolder(ViewGroup viewGroup, int layoutId, final OnMemberClickListener listener, List<PremiumCalculationData> allData) {
            super(viewGroup, layoutId);

            viewGroup.getContext();
            llContent = $(R.id.ll_content);
            ivMembers = $(R.id.iv_members);
            tvName = $(R.id.tv_name);
            line = $(R.id.line);


        }

        @Override
        public void setData(final PremiumCalculationData item) {

            GlideAppUtil.displayImage(itemView.getContext(), item.getHeadFile(), ivMembers, new RequestOptions().circleCrop());
            tvName.setText(item.getFamilyMemberShip());


            // Only the row whose insured code equals the current one shows the line view. The
            // others hide it with GONE, so it takes no space.
            if (currentInsuredCode.equals(String.valueOf(item.getInsuredCode()))) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }


            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the member that is already active does nothing, so the listener
                    // fires only on a real change.
                    if (currentInsuredCode.equals(item.getInsuredCode()))
                        return;
                    currentInsuredCode = item.getInsuredCode();
                    // The code is updated before notifying, so the rebind already underlines the
                    // tapped member by the time the listener runs.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onMembersSelected(item, getPosition());
                    }

                }
            });

        }
    }

    public class AddMemberViewHolder extends BaseViewHolder<PremiumCalculationData> {
        public ImageView imageView;

        public AddMemberViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            viewGroup.getContext();
            imageView = $(R.id.iv_add_members);
        }

        @Override
        public void setData(PremiumCalculationData mPremiumCalculationData) {
            // The placeholder entry carries no displayed data; only its click is wired.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onAddMembersSelected();
                    }
                }
            });
        }
    }

    public interface OnMemberClickListener {
        void onMembersSelected(PremiumCalculationData data, int adapterPosition);

        void onAddMembersSelected();
    }
}
