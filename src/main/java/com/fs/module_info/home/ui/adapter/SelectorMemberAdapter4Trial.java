/*
 * A single-selection member picker built on RecyclerArrayAdapter. refreshData empties the
 * adapter's own list, adds the given members and stores the selection and listener. Each row shows
 * a circle-cropped avatar, the relationship name and an age and gender line, and a row whose
 * insured code matches the stored selection through isSameMember gets a tinted background. A tap
 * stores that member, redraws all rows and then calls the listener. The constructor leaves the
 * listener null, so taps before the first refreshData change only the selection.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.interfaces.OnFamilyMemberSelectorListener;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 试算页面用的选择人员
 */
public class SelectorMemberAdapter4Trial extends RecyclerArrayAdapter<FamilyMemberInfo> {
    public OnFamilyMemberSelectorListener listener;

    public FamilyMemberInfo selectedMemberData;

    public SelectorMemberAdapter4Trial(Context context) {
        super(context);
    }

    /**
     * clear before addAll makes this a replacement, not an append; the adapter then binds from its
     * own list rather than from listData.
     */
    public void refreshData(FamilyMembersListData listData, FamilyMemberInfo selectedMemberData, OnFamilyMemberSelectorListener listener) {
        this.listener = listener;
        this.selectedMemberData = selectedMemberData;
        clear();
        addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Keeps the current listener.
     */
    public void refreshData(FamilyMembersListData listData, FamilyMemberInfo selectedMemberData) {
        refreshData(listData, selectedMemberData, listener);
    }

    /**
     * Keeps the current selection and listener, even when the selected member is not in the new
     * list.
     */
    public void refreshData(FamilyMembersListData listData) {
        refreshData(listData, selectedMemberData, listener);
    }

    public FamilyMemberInfo getCurrentSelectMemberInfo() {
        return this.selectedMemberData;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectorMemberTrialViewHolder(parent, R.layout.item_info_selector_member);
    }

    /**
     * Declared as an inner class so holders read the adapter's selectedMemberData and listener and
     * call its notifyDataSetChanged directly.
     */
    public class SelectorMemberTrialViewHolder extends BaseViewHolder<FamilyMemberInfo> {
        public ImageView ivMemberAvatar;
        public TextView tvMemberName;
        public TextView tvMemberOtherInfo;
        public ImageView ivSelectedMark;
        public View vBgMemberInfo;


        public SelectorMemberTrialViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            ivMemberAvatar = ($(R.id.iv_member_avatar));
            tvMemberName = ($(R.id.tv_member_name));
            tvMemberOtherInfo = ($(R.id.tv_member_other_info));
            ivSelectedMark = ($(R.id.iv_selected_mark));
            vBgMemberInfo = ($(R.id.v_bg_member_info));
        }

        @Override
        public void setData(FamilyMemberInfo data) {
            super.setData(data);
            GlideAppUtil.displayImage(itemView.getContext(), data.getAvatarUrl(), ivMemberAvatar, new RequestOptions().circleCrop());
            tvMemberName.setText(data.getFamilyMemberShip());
            // Built as age, then "岁·", then the gender name; an age of 30 gives "30岁·" followed by
            // the name.
            String otherInfo = data.getAge() + "岁·" + data.getGenderName();
            tvMemberOtherInfo.setText(otherInfo);
            boolean isSelected = selectedMemberData != null && FamilyMemberInfo.isSameMember(selectedMemberData.getInsuredCode(), data.getInsuredCode());
            // Only the background shows the selection; the mark image is set to GONE in both
            // branches.
            if (isSelected) {
                ivSelectedMark.setVisibility(View.GONE);
                vBgMemberInfo.setBackgroundResource(R.drawable.shape_info_e0dfff_10);
            } else {
                ivSelectedMark.setVisibility(View.GONE);
                // Clearing the background is needed because a recycled holder may still carry the
                // selected shape from a row it showed earlier.
                vBgMemberInfo.setBackground(null);
            }
            // Captures this bind's member; the full redraw moves the highlight before the listener
            // hears of the choice.
            itemView.setOnClickListener((v) -> {
                selectedMemberData = data;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onFamilyMemberSelected(data);
                }
            });
        }
    }
}
