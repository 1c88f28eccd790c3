/*
 * Shows scheme members as avatar tabs, plus an add-member entry for any item whose insured code is
 * "none". The selected member is tracked as the string currentInsuredCode. Tapping another tab
 * stores that member's code, rebinds every row and then notifies the listener. On rebind the
 * selected tab grows to 40dp and shows its name and underline, while the others shrink to 31dp.
 * setCurrentInsuredCode must run before the first bind, because setData calls equals on that
 * field.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ScreenUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.widget.image.RoundImageView;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.module_info.R;
import com.fs.module_info.network.info.SchemeMemberInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Item data, getAllData and the view-holder plumbing come from the easyrecyclerview
 * RecyclerArrayAdapter.
 */
public class SchemeMembersAdapter extends RecyclerArrayAdapter<SchemeMemberInfo> {
    public OnMembersSelectedListener onMembersSelectedListener;
    public String currentInsuredCode;


    public SchemeMembersAdapter(Context context, OnMembersSelectedListener onMembersSelectedListener) {
        super(context);
        this.onMembersSelectedListener = onMembersSelectedListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent,int viewType) {
        // View type 0 is a member tab, and any other type gets the add-member layout, matching
        // getViewType below.
        if (viewType == 0){
            return new ViewHolder(parent, R.layout.item_tab_members);
        }
        return new AddMemberViewHolder(parent,R.layout.item_scheme_membes_add);
    }



    @Override
    public int getViewType(int position) {
        // An item whose insured code is "none" is the add-member entry. Every other item is a
        // member tab.
        if (getAllData().get(position).getInsuredCode().equals("none")){
            return 1;
        }
        return 0;
    }



    public class ViewHolder extends BaseViewHolder<SchemeMemberInfo> {

        public Context context;
        public LinearLayout llContent;
        public RoundImageView ivMembers;
        public TextView tvName;
        public View line;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            llContent = $(R.id.ll_content);
            ivMembers = $(R.id.iv_members);
            tvName = $(R.id.tv_name);
            line = $(R.id.line);
            context = parent.getContext();
        }

        @Override
        public void setData(SchemeMemberInfo item) {
            // The avatar gets a 2dp border only when a token is stored and the family list without
            // the default member is non-empty. Otherwise the border is reset to 0 for recycled
            // holders.
            GlideAppUtil.displayImage(itemView.getContext(),item.getAvatarUrl(),ivMembers,new RequestOptions().circleCrop());
            if (!TextUtils.isEmpty(CommonPreferences.getAuthorToken(getContext())) &&
                    !Utils.isEmptyList(FamilyMemberManager.getInstance().getMemberDataWithoutDefault())){
                ivMembers.setBorderWidth(ScreenUtils.dip2pxFloat(context,2));
            }else {
                ivMembers.setBorderWidth(0);
            }
            // Both sides are compared as strings through String.valueOf, so the selection rule
            // holds whatever type getInsuredCode returns.
            if (currentInsuredCode.equals(String.valueOf(item.getInsuredCode()))){
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        ScreenUtils.dip2px(context,40), ScreenUtils.dip2px(context,40));
                param.topMargin = ScreenUtils.dip2px(context,3);
                ivMembers.setLayoutParams(param);
                tvName.setText(item.getFamilyMemberShip());
                line.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
            }else {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        ScreenUtils.dip2px(context,31), ScreenUtils.dip2px(context,31));
                param.topMargin = ScreenUtils.dip2px(context,9);
                ivMembers.setLayoutParams(param);
                line.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
            }
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already-selected tab returns early, so it neither refreshes nor
                    // notifies.
                    if (currentInsuredCode.equals(String.valueOf(item.getInsuredCode()))) {
                        return;
                    }
                    currentInsuredCode = String.valueOf(item.getInsuredCode());
                    // The refresh runs before the callback, so every tab is resized for the new
                    // selection before the listener reacts.
                    notifyDataSetChanged();
                    if (onMembersSelectedListener != null) {
                        onMembersSelectedListener.onMembersSelected(item);
                    }
                }
            });



        }
    }
    /**
     * The add-member holder ignores the item's fields and only wires the tap to
     * onAddMembersSelected.
     */
    public class AddMemberViewHolder extends BaseViewHolder<SchemeMemberInfo>{

        public ImageView imageView;

        public AddMemberViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            Context context = parent.getContext();
            imageView = $(R.id.iv_add_members);

        }

        @Override
        public void setData(SchemeMemberInfo item) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMembersSelectedListener != null) {
                        onMembersSelectedListener.onAddMembersSelected();
                    }
                }
            });
        }
    }

    /**
     * Only stores the code. The caller must refresh the adapter for existing rows to show the new
     * selection.
     */
    public void setCurrentInsuredCode(String currentInsuredCode) {
        this.currentInsuredCode = currentInsuredCode;
    }

    /**
     * A tab tap reports the member chosen, while the add entry reports only that adding was
     * requested.
     */
    public interface OnMembersSelectedListener {
        void onMembersSelected(SchemeMemberInfo item);
        void onAddMembersSelected();
    }

}
