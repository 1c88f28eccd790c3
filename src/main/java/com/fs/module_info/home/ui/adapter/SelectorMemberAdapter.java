/*
 * Lists family members for single selection and keeps the chosen one in selectedMemberData. The
 * refreshData overloads replace the list, and optionally the selection and listener, then redraw
 * every row. Each bind marks a row as selected when its insured code matches the stored selection
 * through FamilyMemberInfo.isSameMember. Tapping a row stores that member, redraws all rows so the
 * old highlight goes away, and then calls the OnFamilyMemberSelectorListener;
 * getCurrentSelectMemberInfo reads the choice back.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.interfaces.OnFamilyMemberSelectorListener;
import com.fs.module_info.home.ui.viewholder.AddMemberViewHolder;
import com.fs.module_info.home.ui.viewholder.SelectorMemberViewHolder;

public class SelectorMemberAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public FamilyMembersListData listData;
    /**
     * 当前选中的成员
     */
    public FamilyMemberInfo selectedMemberData;
    public OnFamilyMemberSelectorListener listener;

    public SelectorMemberAdapter(Context context, OnFamilyMemberSelectorListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Every field is taken as given: a null listener stops click callbacks and a null selection
     * leaves no row marked.
     */
    public void refreshData(FamilyMembersListData listData, FamilyMemberInfo selectedMemberData, OnFamilyMemberSelectorListener listener) {
        this.listener = listener;
        this.listData = listData;
        this.selectedMemberData = selectedMemberData;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current listener.
     */
    public void refreshData(FamilyMembersListData listData, FamilyMemberInfo selectedMemberData) {
        refreshData(listData, selectedMemberData, listener);
    }

    /**
     * Keeps the current selection and listener; if the selected member is absent from the new
     * list, no row shows as selected.
     */
    public void refreshData(FamilyMembersListData listData) {
        refreshData(listData, selectedMemberData, listener);
    }

    public FamilyMemberInfo getCurrentSelectMemberInfo() {
        return this.selectedMemberData;
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant is returned for every position, so onCreateViewHolder receives only
        // the member type.
        return VALUE_ITEM_VIEW_TYPE_MEMBER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VALUE_ITEM_VIEW_TYPE_MEMBER) {
            holder = new SelectorMemberViewHolder(inflater.inflate(R.layout.item_info_selector_member, parent, false));
        } else {
            holder = new AddMemberViewHolder(inflater.inflate(R.layout.item_info_add_member, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only reached when getItemCount is above zero, which needs listData to be non-null.
        final FamilyMemberInfo memberInfo = listData.get(position);
        boolean isSelected = selectedMemberData != null && FamilyMemberInfo.isSameMember(selectedMemberData.getInsuredCode(), memberInfo.getInsuredCode());
        ((SelectorMemberViewHolder) holder).updateData(memberInfo, isSelected);
        // The lambda captures this bind's member and is replaced on each bind, so a recycled row
        // reports the member it shows now.
        holder.itemView.setOnClickListener((v) -> {
            this.selectedMemberData = memberInfo;
            // The full redraw moves the highlight, since the previously selected row must be bound
            // again to lose its mark; the listener is called after it.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onFamilyMemberSelected(memberInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before the first refreshData the list is null and no rows are shown.
        if (listData != null) {
            return listData.size();
        } else {
            return 0;
        }
    }

    private static final int VALUE_ITEM_VIEW_TYPE_MEMBER = 0;

    public void setOnAddMemberClickListener(SelectorMemberAdapter.OnAddMemberClickListener listener) {
    }

    public interface OnAddMemberClickListener {
        void onAddMemberClick(View view);
    }
}
