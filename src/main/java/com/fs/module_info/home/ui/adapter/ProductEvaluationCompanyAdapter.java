/*
 * Lists companies in groups. Each CompanyData is a group whose header shows its initials and whose
 * children are its ListBean entries. A child shows the company name, highlighted with a check icon
 * when its isChecked flag is set. A tap only forwards that entry to the EventListener; changing
 * the flag and refreshing the list are up to the listener's owner.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.module_info.R;
import com.fs.module_info.network.info.CompanyData;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述： 产品评测公司列表adapter
 */


public class ProductEvaluationCompanyAdapter extends GroupedCommonBaseRecyclerViewAdapter {

    public List<CompanyData> mGroups;
    public EventListener mListener;

    /**
     * The page-name lookup runs only when the context is a CommonBaseEventActivity, so any other
     * context is accepted.
     */
    public ProductEvaluationCompanyAdapter(Context context, EventListener listener) {
        super(context);
        this.mContext = context;
        mGroups = new ArrayList<>();
        this.mListener = listener;
        if (this.mContext instanceof CommonBaseEventActivity) {
            ((CommonBaseEventActivity) this.mContext).getPageName();
        }
    }

    /**
     * Replaces the list with the caller's own reference; a null list gives zero groups.
     */
    public void setGroups(List<CompanyData> groups) {
        this.mGroups = groups;
        notifyDataChanged();
    }

    /**
     * Empties the current list in place. After setGroups this is the caller's list, so that list
     * is emptied too.
     */
    public void clear() {
        if (mGroups != null) {
            mGroups.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        CompanyData clause = mGroups.get(groupPosition);
        // A company group with an empty list shows just its header.
        if (Utils.isEmptyList(clause.getList())) {
            return 0;
        }
        return clause.getList().size();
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
    public int getHeaderLayout(int groupPosition, int viewType) {
        return R.layout.item_company_header;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return -1;
    }

    @Override
    public int getChildLayout(int groupPosition, int childPosition) {
        return R.layout.item_company_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        CompanyData clause = mGroups.get(groupPosition);
        TextView tvHeader = holder.get(R.id.tv_header);
        tvHeader.setText(clause.getInitials());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        LinearLayout llContent = holder.get(R.id.ll_content);
        TextView tvName = holder.get(R.id.tv_name);
        ImageView ivSelected = holder.get(R.id.iv_selected);

        CompanyData.ListBean listBean = mGroups.get(groupPosition).getList().get(childPosition);

        tvName.setText(listBean.getIcName());
        // Checked entries get the main color and a visible check icon; others get c_333333 and a
        // hidden icon. Both are set on every bind, so a recycled row keeps no stale highlight.
        tvName.setTextColor(listBean.isChecked ? mContext.getResources().getColor(R.color.xy_main_color) : mContext.getResources().getColor(R.color.c_333333));
        ivSelected.setVisibility(listBean.isChecked ? View.VISIBLE : View.GONE);

        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry captured at bind time is passed on; nothing happens if no listener was
                // given.
                if (mListener != null) {
                    mListener.onItemClicked(listBean);
                }
            }
        });
    }

    public interface EventListener {
        void onItemClicked(CompanyData.ListBean item);
    }

}
