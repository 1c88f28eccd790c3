/*
 * Shows family members as a selectable list and tracks which one is chosen. Callers push a
 * FamilyMembersListData and an optional selected member through refreshData, which rebinds every
 * row. Each row compares its member's insured code with the selection to draw the selected state.
 * Tapping a row makes it the selection, rebinds all rows so the mark moves, and then reports the
 * member to the listener.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.interfaces.OnFamilyMemberSelectorListener;
import com.fs.module_info.home.ui.viewholder.MainTabProductSelectorMemberViewHolder;

public class MainTabProductSelectorMemberAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public FamilyMembersListData listData;
    /**
     * Null means no row is highlighted. It is replaced on each tap and kept across
     * refreshData(listData) calls.
     */
    public FamilyMemberInfo selectedMemberData;
    public OnFamilyMemberSelectorListener listener;

    public MainTabProductSelectorMemberAdapter(Context context, OnFamilyMemberSelectorListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * 刷新view并传递listener
     * @param listData 成员数据
     * @param selectedMemberData 当前选择的成员数据
     * @param listener 成员选择回调
     */
    public void refreshData(FamilyMembersListData listData, FamilyMemberInfo selectedMemberData, OnFamilyMemberSelectorListener listener) {
        // All three overloads land here. The shorter ones keep the current listener, and the
        // one-argument form also keeps the current selection.
        this.listener = listener;
        this.listData = listData;
        this.selectedMemberData = selectedMemberData;
        notifyDataSetChanged();
    }

    /**
     * 刷新界面
     * @param listData
     * @param selectedMemberData
     */
    public void refreshData(FamilyMembersListData listData, FamilyMemberInfo selectedMemberData) {
        refreshData(listData, selectedMemberData, this.listener);
    }

    /**
     * 刷新界面
     * @param listData 成员数据
     */
    public void refreshData(FamilyMembersListData listData) {
        refreshData(listData, selectedMemberData, this.listener);
    }

    public FamilyMemberInfo getCurrentSelectMemberInfo() {
        return selectedMemberData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainTabProductSelectorMemberViewHolder(inflater.inflate(R.layout.item_info_main_tab_product_selector_member, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FamilyMemberInfo data = listData.get(position);
        // Matching uses isSameMember on insured codes rather than object identity, so a selection
        // from an earlier data set still highlights the matching row after a refresh.
        boolean isSelected = selectedMemberData != null
                && FamilyMemberInfo.isSameMember(selectedMemberData.getInsuredCode(), data.getInsuredCode());
        ((MainTabProductSelectorMemberViewHolder) holder).updateData(data, isSelected);
        holder.itemView.setOnClickListener(v -> {
            // Re-tapping the member that is already selected still notifies the listener, because
            // nothing here checks for equality first.
            selectedMemberData = data;
            notifyDataSetChanged();
            if (null != listener) {
                listener.onFamilyMemberSelected(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, for example from refreshData(null), shows zero rows.
        return listData != null ? listData.size() : 0;
    }
}
