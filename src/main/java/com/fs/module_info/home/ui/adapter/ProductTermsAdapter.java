/*
 * Shows product terms as a grouped list with no footers. Each ProductTermData is a group whose
 * header shows its module name, with one child row per clause field. setGroups swaps in the whole
 * list and refreshes, and every bind reads mGroups by group and child position. Text fields show
 * their content, while file fields show a file name that opens the file's URL through PageUtil.
 * Backgrounds and dividers mark the end of each group, and the disclaimer appears only under the
 * very last row.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fs.lib_common.util.PageUtil;
import com.fs.module_info.R;
import com.fs.module_info.network.info.ProductTermData;

import java.util.ArrayList;
import java.util.List;

public class ProductTermsAdapter extends GroupedRecyclerViewAdapter {
    public List<ProductTermData> mGroups = new ArrayList<>();

    public ProductTermsAdapter(Context context) {
        super(context);
    }

    /**
     * The passed list is kept by reference, not copied. A null list yields zero groups.
     */
    public void setGroups(List<ProductTermData> groups) {
        this.mGroups = groups;
        notifyDataChanged();
    }


    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        List<ProductTermData.ClauseFieldListBean> data = mGroups.get(groupPosition).getClauseFieldList();
        return data == null ? 0 : data.size();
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
        return R.layout.item_product_terms_head;
    }

    /**
     * Returning 0 is harmless only because hasFooter is false for every group, so no footer layout
     * is ever requested.
     */
    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_product_terms_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        String title = mGroups.get(groupPosition).getModuleName();
        holder.setText(R.id.tv_title, title);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Marks the holder as non-recyclable, so RecyclerView does not return it to its pool for
        // reuse.
        holder.setIsRecyclable(false);
        ProductTermData.ClauseFieldListBean data=mGroups.get(groupPosition).getClauseFieldList().get(childPosition);
        TextView tvTerms = holder.get(R.id.tv_terms);
        TextView tvTermsDesc = holder.get(R.id.tv_terms_desc);
        ImageView ivArrow = holder.get(R.id.iv_arraw);

        View line = holder.get(R.id.line);
        TextView tvDisclaimer = holder.get(R.id.tv_disclaimer);
        tvTerms.setText(data.getFieldName());
        // Only "text" and "file" field types are handled. Text content is drawn in the normal dark
        // colour with its listener cleared and the arrow hidden. A file name is drawn in the link
        // colour, with the arrow shown.
        if("text".equals(data.getFieldType())){
            tvTermsDesc.setText(data.getFieldValue().getContent());
            tvTermsDesc.setTextColor(mContext.getResources().getColor(R.color.c_33364d));
            tvTermsDesc.setOnClickListener(null);
            ivArrow.setVisibility(View.GONE);
        }else if("file".equals(data.getFieldType())){
            tvTermsDesc.setTextColor(mContext.getResources().getColor(R.color.color_1d57d8));
            tvTermsDesc.setText(data.getFieldValue().getFileName());
            tvTermsDesc.setOnClickListener(v -> { PageUtil.openUriFile(mContext, Uri.parse(data.getFieldValue().getFileUrl())); });
            ivArrow.setVisibility(View.VISIBLE);
        }

        LinearLayout llContent=(LinearLayout) holder.get(R.id.ll_content);
        // Example: in a group with three fields, child 2 gets the rounded bottom shape and no
        // divider, while children 0 and 1 get a white background with a divider.
        if(childPosition==mGroups.get(groupPosition).getClauseFieldList().size()-1){
            llContent.setBackgroundResource(R.drawable.shape_terms_bottom);
            line.setVisibility(View.GONE);
        }else{
            llContent.setBackgroundResource(R.color.white);
            line.setVisibility(View.VISIBLE);
        }

        // With groups of 3 and 2 fields, only group 1, child 1 shows the disclaimer.
        if(groupPosition==mGroups.size()-1&&childPosition==mGroups.get(groupPosition).getClauseFieldList().size()-1){
            tvDisclaimer.setVisibility(View.VISIBLE);
        }else{
            tvDisclaimer.setVisibility(View.GONE);
        }
    }

}
