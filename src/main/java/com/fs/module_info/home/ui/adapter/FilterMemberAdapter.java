/*
 * Lists family members in a RecyclerView and tracks one selected member, matched by insured code
 * through FamilyMemberInfo.isSameMember. refreshData replaces both the member list and the
 * selection, then redraws every row. A tap on a different member moves the selection, passes that
 * member and its position to the listener, and redraws.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.interfaces.OnFilterMemberClickListener;
import com.fs.module_info.home.ui.viewholder.FilterMemberViewHolder;

public class FilterMemberAdapter extends RecyclerView.Adapter<FilterMemberViewHolder> {

    public Context context;
    public OnFilterMemberClickListener listener;

    public FamilyMembersListData memberData;
    public FamilyMemberInfo selectedMemberInfo;

    public FilterMemberAdapter(Context context, OnFilterMemberClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void refreshData(FamilyMembersListData memberData, FamilyMemberInfo selectedMemberInfo) {
        this.memberData = memberData;
        this.selectedMemberInfo = selectedMemberInfo;
        notifyDataSetChanged();
    }

    @Override
    public FilterMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterMemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_filter_memeber_info, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterMemberViewHolder holder, int position) {
        // This runs only for positions below getItemCount, which is 0 while memberData is null, so
        // memberData is set here.
        FamilyMemberInfo info = memberData.get(position);
        // A row is highlighted only when a selection exists and its insured code matches this
        // member's.
        holder.updateData(info, selectedMemberInfo != null &&FamilyMemberInfo.isSameMember(selectedMemberInfo.getInsuredCode(), info.getInsuredCode()));
        holder.itemView.setOnClickListener(v -> {
            // A tap does nothing when no member is selected yet or when the tapped member is
            // already selected, so a repeat tap never reaches the listener.
            if(selectedMemberInfo != null && !FamilyMemberInfo.isSameMember(selectedMemberInfo.getInsuredCode(), info.getInsuredCode())){
                selectedMemberInfo = info;
                if (listener != null){
                    listener.onFilterMemberClick(info, position);
                }
                // Redrawing every row clears the old highlight and draws the new one.
                notifyDataSetChanged();
            }

        });
    }

    @Override
    public int getItemCount() {
        if (memberData != null){
            return memberData.size();
        }
        return 0;
    }
}
