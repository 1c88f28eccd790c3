/*
 * Renders a two-product comparison as a grouped list. Each ProductCompareBusinessData is a group
 * whose header shows its duty type name and whose children are its CompareItemBean rows. Each
 * child picks a comparison layout by compare type and fills it with the left and right names, ids
 * and types stored on the adapter. The setters for those six values do not refresh, so callers set
 * them before setGroups. The last row of the list carries the disclaimer.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fs.lib_common.util.Utils;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.view.ProductCompareCommonLayout;
import com.fs.module_info.home.ui.view.ProductCompareType1Layout;
import com.fs.module_info.home.ui.view.ProductCompareType2Layout;
import com.fs.module_info.network.info.CompareItemBean;
import com.fs.module_info.network.info.ProductCompareBusinessData;

import java.util.List;

public class ProductComparisonBusinessAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Null until setGroups is called; in that state getGroupCount reports 0.
     */
    public List<ProductCompareBusinessData> mGroups;
    /**
     * When true, the first row of any group with more than two items is collapsed.
     */
    public boolean mHide = false;
    public String leftName;
    public String rightName;
    public long leftPbId;
    public long rightPbId;
    public int leftPbType;
    public int rightPbType;


    public ProductComparisonBusinessAdapter(Context context) {
        super(context);
    }


    /**
     * Stores the caller's list reference and refreshes the whole list.
     */
    public void setGroups(List<ProductCompareBusinessData> groups) {
        this.mGroups = groups;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ProductCompareBusinessData secondStageData = mGroups.get(groupPosition);
        // A group whose item list Utils.isEmptyList reports as empty gets no children, only its
        // header.
        if (Utils.isEmptyList(secondStageData.getCompareItem())) {
            return 0;
        }
        return secondStageData.getCompareItem().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_product_comparison_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return -1;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_product_comparison_child_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ProductCompareBusinessData stage = mGroups.get(groupPosition);
        TextView tvParent = holder.get(R.id.tv_parent);
        tvParent.setText(stage.getInsuranceDutyTypeName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        CompareItemBean compareClause = mGroups.get(groupPosition).getCompareItem().get(childPosition);

        LinearLayout llContent = holder.get(R.id.ll_content);
        TextView tvTitle = holder.get(R.id.tv_title);
        TextView tvDisclaimer = holder.get(R.id.tv_disclaimer);

        // The sort-name title appears only on items flagged as first of their second stage, and
        // only when that name is non-empty. Every other row hides it, which also clears state left
        // by a recycled holder.
        if (compareClause.isSecondSatgeFirst()) {
            String sortName = compareClause.getInsuranceSortName();
            if (!TextUtils.isEmpty(sortName)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(sortName);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // Example: with mHide set, a group of three items collapses child 0 and shows children 1
        // and 2, while a group of two shows both. The early return skips the disclaimer step. A
        // collapsed row is always child 0 of a group of at least three, so it is never a group's
        // last row.
        if (mHide && mGroups.get(groupPosition).getCompareItem().size() > 2 && childPosition == 0) {
            llContent.setVisibility(View.GONE);
            tvDisclaimer.setVisibility(View.GONE);
            return;
        } else {
            llContent.setVisibility(View.VISIBLE);

            // Holders are reused, so the previous comparison view is removed before a new one is
            // added.
            llContent.removeAllViews();
            int compareType = compareClause.getCompareType();
            // Types 2 and 3 share ProductCompareType2Layout and differ only in the mode argument,
            // 0 or 1. Any other type leaves the content area visible but empty.
            switch (compareType) {
                case 0:
                    ProductCompareCommonLayout layout0 = new ProductCompareCommonLayout(mContext);
                    llContent.addView(layout0);
                    layout0.setData(compareClause,leftName,rightName);
                    break;
                case 1:
                    ProductCompareType1Layout layout1 = new ProductCompareType1Layout(mContext);
                    llContent.addView(layout1);
                    layout1.setData(compareClause,leftPbId,rightPbId,leftPbType,rightPbType,leftName,rightName);
                    break;
                case 2:
                    ProductCompareType2Layout layout2 = new ProductCompareType2Layout(mContext);
                    llContent.addView(layout2);
                    layout2.setData(compareClause,0,leftName,rightName);
                    break;
                case 3:
                    ProductCompareType2Layout layout3 = new ProductCompareType2Layout(mContext);
                    llContent.addView(layout3);
                    layout3.setData(compareClause,1,leftName,rightName);
                    break;
            }


        }
        // Example: with groups of 3 and 4 items, only group 1 child 3 shows the disclaimer.
        if (groupPosition == mGroups.size() - 1 && childPosition == mGroups.get(groupPosition).getCompareItem().size() - 1) {
            // 最后一项显示免责声明
            tvDisclaimer.setVisibility(View.VISIBLE);
        } else {
            tvDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the flag and rebinds every row, so rows collapse or expand at once.
     */
    public void isSameItemHide(boolean clicked) {
        this.mHide = clicked;
        notifyDataChanged();
    }

    /**
     * Like the five setters below, this only stores the value and the next bind reads it.
     */
    public void setLeftName(String name){
        this.leftName = name;
    }

    public void setRightName(String name){
        this.rightName = name;
    }

    public void setLeftPbId(long pbId){
        this.leftPbId = pbId;
    }

    public void setRightPbId(long pbId){
        this.rightPbId = pbId;
    }

    public void setLeftPbType(int pbType){
        this.leftPbType = pbType;
    }

    public void setRightPbType(int pbType){
        this.rightPbType = pbType;
    }

    public void setEventListener(EventListener listener) {
    }


    public interface EventListener {
    }
}
