/*
 * Shows the currently assessed member beside the product list header: updateData loads the avatar
 * through Glide as a circle, writes the relationship name and an age-and-gender line, and
 * highlights the background only for the selected item.
 */
package com.fs.module_info.home.ui.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoMainTabProductSelectorMemberBinding;

/**
 * 首页-产品列表头部布局右侧当前被测人信息 - ViewHolder
 */
public class MainTabProductSelectorMemberViewHolder extends RecyclerView.ViewHolder {

    public ItemInfoMainTabProductSelectorMemberBinding viewBinding;

    public MainTabProductSelectorMemberViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    public void updateData(FamilyMemberInfo item, boolean isSelectedItem) {
        GlideAppUtil.displayImage(itemView.getContext(),
                item.getAvatarUrl(),
                viewBinding.ivMemberAvatar,
                new RequestOptions()
                        .circleCrop());
        viewBinding.tvMemberName.setText(item.getFamilyMemberShip());
        int age = item.getAge();
        String gender = item.getGenderName();
        // Example: age 30 and gender name G give "30岁·G".
        viewBinding.tvMemberOtherInfo.setText(age + "岁" + "·" + gender);
        if (isSelectedItem) {
            viewBinding.vBgMemberInfo.setBackgroundResource(R.drawable.shape_info_e0dfff_10);
        } else {
            // Clearing the background matters because holders are recycled: without it an
            // unselected row could keep the highlight from an earlier selected bind.
            viewBinding.vBgMemberInfo.setBackground(null);
        }
    }
}
