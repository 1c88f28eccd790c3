/*
 * Shows one member in the member selector list: the constructor looks up avatar, name, detail,
 * check mark and background views once, and updateData fills them from a FamilyMemberInfo and
 * toggles the selected look.
 */
package com.fs.module_info.home.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;

/**
 * 成员列表卡片 - ViewHolder
 */
public class SelectorMemberViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivMemberAvatar;

    public TextView tvMemberName;
    public TextView tvMemberOtherInfo;
    public ImageView ivSelectedMark;
    public View vBgMemberInfo;

    public SelectorMemberViewHolder(View itemView) {
        super(itemView);
        ivMemberAvatar = ViewUtil.findById(itemView, R.id.iv_member_avatar);
        tvMemberName = ViewUtil.findById(itemView, R.id.tv_member_name);
        tvMemberOtherInfo = ViewUtil.findById(itemView, R.id.tv_member_other_info);
        ivSelectedMark = ViewUtil.findById(itemView, R.id.iv_selected_mark);
        vBgMemberInfo = ViewUtil.findById(itemView, R.id.v_bg_member_info);
    }

    /**
     * The avatar loads asynchronously through Glide with a circle crop; the text fields are set
     * right away.
     */
    public void updateData(FamilyMemberInfo item, boolean isSelectedItem) {
        GlideAppUtil.displayImage(itemView.getContext(),
                item.getAvatarUrl(),
                ivMemberAvatar,
                new RequestOptions()
                        .circleCrop());
        tvMemberName.setText(item.getFamilyMemberShip());
        int age = item.getAge();
        String gender = item.getGenderName();
        // Example: age 30 and gender name G give "30岁·G".
        tvMemberOtherInfo.setText(age + "岁" + "·" + gender);

        // Both branches set the check mark and the background so a recycled holder never keeps the
        // previous item's selected look; selected shows the mark and the highlight drawable,
        // unselected hides the mark and removes the background.
        if (isSelectedItem){
            ivSelectedMark.setVisibility(View.VISIBLE);
            vBgMemberInfo.setBackgroundResource(R.drawable.shape_info_e0dfff_10);
        } else {
            ivSelectedMark.setVisibility(View.GONE);
            vBgMemberInfo.setBackground(null);
        }

    }
}
