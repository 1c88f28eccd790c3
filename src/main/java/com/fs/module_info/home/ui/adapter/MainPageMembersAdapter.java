/*
 * Renders a row of family members in which the selected member appears larger with its name and a
 * line, and an entry whose insured code is "-1" appears as an add-member button. The selection is
 * kept in currentInsuredCode, set either by callers through setCurrentInsuredCode or by a tap, and
 * each bind compares it with the item's code through FamilyMemberInfo.isSameMember. Tapping a
 * different member stores its code, rebinds every row with notifyDataSetChanged, then reports the
 * member to OnMembersSelectedListener; tapping the add entry calls onAddMembersSelected.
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
import com.fs.lib_common.util.ScreenUtils;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MainPageMembersAdapter extends RecyclerArrayAdapter<FamilyMemberInfo> {

    /**
     * Holds the selected member's insured code; comparisons against it go through
     * FamilyMemberInfo.isSameMember and are never made directly.
     */
    public String currentInsuredCode;
    public OnMembersSelectedListener onMembersSelectedListener;

    public MainPageMembersAdapter(Context context, OnMembersSelectedListener onMembersSelectedListener) {
        super(context);
        this.onMembersSelectedListener = onMembersSelectedListener;
    }

    @Override
    public int getViewType(int position) {
        // An insured code of exactly "-1" marks the add entry (type 1); every other item,
        // including one with a null code, is a member (type 0).
        if ("-1".equals(getAllData().get(position).getInsuredCode())) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets the add-member holder.
        if (viewType == 0) {
            return new ViewHolder(parent, R.layout.item_tab_members_mainpage);
        } else {
            return new AddMemberViewHolder(parent, R.layout.item_scheme_membes_add);
        }
    }

    public class AddMemberViewHolder extends BaseViewHolder<FamilyMemberInfo> {
        public ImageView imageView;
        public TextView textView;

        public AddMemberViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            parent.getContext();
            imageView = $(R.id.iv_add_members);
            textView = $(R.id.text_view);
        }

        @Override
        public void setData(final FamilyMemberInfo data) {
            // The add entry's label is whatever member-ship text its placeholder item carries.
            textView.setText(data.getFamilyMemberShip());
            imageView.setImageResource(R.drawable.icon_mainpage_members_add);
            // Only the image is clickable in the add entry, not the whole row.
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

    public class ViewHolder extends BaseViewHolder<FamilyMemberInfo> {

        public Context context;
        public LinearLayout llContent;
        public ImageView ivMembers;
        public TextView tvName;
        public View line;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            context = parent.getContext();
            llContent = $(R.id.ll_content);
            ivMembers = $(R.id.iv_members);
            tvName = $(R.id.tv_name);
            line = $(R.id.line);
        }

        @Override
        public void setData(final FamilyMemberInfo data) {

            // The avatar is cropped to a circle, whichever branch below runs.
            GlideAppUtil.displayImage(itemView.getContext(), data.getAvatarUrl(), ivMembers, new RequestOptions().circleCrop());

            if (FamilyMemberInfo.isSameMember(currentInsuredCode, data.getInsuredCode())) {
                // Selected member: a 40dp square avatar with a 3dp top margin, so it reaches 43dp
                // from the top, against 31dp plus 9dp, or 40dp, when unselected.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 40), ScreenUtils.dip2px(context, 40));
                params.setMargins(0, ScreenUtils.dip2px(context, 3), 0, 0);
                ivMembers.setLayoutParams(params);
                tvName.setText(data.getFamilyMemberShip());
                line.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.VISIBLE);
            } else {
                // New LayoutParams are set in both branches, and both set visibility for the line
                // and name, so a recycled row never keeps the other state; the name text is left
                // unchanged here because it is hidden.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 31), ScreenUtils.dip2px(context, 31));
                params.setMargins(0, ScreenUtils.dip2px(context, 9), 0, 0);
                ivMembers.setLayoutParams(params);
                line.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
            }

            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //只有在insureCode变化的时候才刷新
                    if (FamilyMemberInfo.isSameMember(currentInsuredCode, data.getInsuredCode())) {
                        return;
                    } else {
                        //记录当前Code
                        currentInsuredCode = data.getInsuredCode();
                        // Rebinding every row shrinks the old selection and enlarges the new one
                        // before the listener is told.
                        notifyDataSetChanged();
                    }
                    if (onMembersSelectedListener != null) {
                        onMembersSelectedListener.onMembersSelected(data);
                    }
                }
            });
        }
    }

    public interface OnMembersSelectedListener {
        void onMembersSelected(FamilyMemberInfo familyMemberInfo);

        void onAddMembersSelected();
    }

    /**
     * Only stores the code; the caller must refresh the list for rows to show the new selection.
     */
    public void setCurrentInsuredCode(String currentInsuredCode) {
        this.currentInsuredCode = currentInsuredCode;
    }

    public String getCurrentInsuredCode() {
        return currentInsuredCode;
    }
}
