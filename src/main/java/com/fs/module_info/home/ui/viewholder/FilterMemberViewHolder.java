/*
 * Shows one family member in the filter page's member list: updateData writes the relationship
 * name and a gender-and-age line into views looked up once in the constructor, and marks the
 * content container selected or not.
 */
package com.fs.module_info.home.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;

/**
 * 筛选页-成员列表卡片 - ViewHolder
 */
public class FilterMemberViewHolder extends RecyclerView.ViewHolder {


    public LinearLayout llContent;
    public TextView tvMemberRoleName;
    public TextView tvMemberOtherInfo;

    public FilterMemberViewHolder(View itemView) {
        super(itemView);
        llContent = ViewUtil.findById(itemView, R.id.ll_content);
        tvMemberRoleName = ViewUtil.findById(itemView, R.id.tv_member_role);
        tvMemberOtherInfo = ViewUtil.findById(itemView, R.id.tv_member_other_info);
    }

    public void updateData(FamilyMemberInfo item, boolean isSelected) {
        llContent.setSelected(isSelected);
        tvMemberRoleName.setText(item.getFamilyMemberShip());
        String gender = item.getGenderName();
        int age = item.getAge();
        // Example: gender name G and age 30 give "G.30岁"; a null gender name is printed as null by
        // Java string concatenation.
        tvMemberOtherInfo.setText(gender + "." + age + "岁");

    }
}
