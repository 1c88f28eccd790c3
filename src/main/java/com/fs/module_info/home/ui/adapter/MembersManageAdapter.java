/*
 * Lists family members for a management screen that switches between a browse mode and an edit
 * mode. In browse mode each row shows a jump arrow; in edit mode it shows delete and drag handles
 * instead. Taps reach the listener as the member. Long presses reach it as the view holder, which
 * a caller can use to start a drag.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MembersManageAdapter extends RecyclerArrayAdapter<FamilyMemberInfo> {

    /**
     * Read on every bind, so rows already on screen switch mode only after the caller rebinds
     * them.
     */
    public boolean canDelete = false;
    public EventListener mListener;

    public void setCanDrag(boolean canDrag){

    }
    
    public MembersManageAdapter(Context context,EventListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_membes_manage, mListener);
    }

    public void setCanDelete(boolean can) {
        // Does not notify the adapter, so call notifyDataSetChanged afterwards to update the
        // visible rows.
        canDelete = can;
    }

    public class ViewHolder extends BaseViewHolder<FamilyMemberInfo> {


        public LinearLayout llContent;
        public TextView tvPersonIdentity, tvPersonInfo;
        public ImageView ivMemberDelete, ivMemberJump, ivDrag;
        public EventListener mListener;

        public ViewHolder(ViewGroup viewGroup, int layoutId, EventListener listener) {
            super(viewGroup, layoutId);
            viewGroup.getContext();
            llContent = $(R.id.ll_content);
            tvPersonIdentity = $(R.id.tv_person_identity);
            tvPersonInfo = $(R.id.tv_person_info);
            ivMemberDelete = $(R.id.iv_member_delete);
            ivMemberJump = $(R.id.iv_member_jump);
            ivDrag = $(R.id.iv_drag);
            this.mListener = listener;
        }

        @Override
        public void setData(final FamilyMemberInfo item) {
            String relationName = item.getFamilyMemberShip();
            String showName;
            // Example: relation R with member name N shows "R · N". With an empty or null name,
            // only R is shown.
            if (!TextUtils.isEmpty(item.getMemberName())) {
                showName = relationName.concat(" · ").concat(item.getMemberName());
            } else {
                showName = relationName;
            }

            tvPersonIdentity.setText(showName);

            // Example: age 30 and gender name G give "30岁·G".
            tvPersonInfo.setText(String.valueOf(item.getAge()).concat("岁" + "·").concat(item.getGenderName()));

            if (canDelete) {
                //编辑状态
                ivMemberDelete.setVisibility(View.VISIBLE);
                ivMemberJump.setVisibility(View.GONE);
                ivDrag.setVisibility(View.VISIBLE);
            } else {
                //默认
                ivMemberDelete.setVisibility(View.GONE);
                ivMemberJump.setVisibility(View.VISIBLE);
                ivDrag.setVisibility(View.GONE);
            }

            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClicked(item);
                    }
                }
            });

            llContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // With one member or none, nothing is reported, since there is nothing to
                    // reorder.
                    if (mListener != null && getAllData().size() > 1) {   //多于一个人才可能长按而拖动
                        mListener.onItemLongClicked(ViewHolder.this);
                    }
                    // Returns true in every case, so the long press is consumed and no normal
                    // click follows it.
                    return true;
                }
            });
        }
    }

    public interface EventListener {
        void onItemClicked(FamilyMemberInfo familyMemberInfo);

        void onItemLongClicked(RecyclerView.ViewHolder holder);
    }
}
