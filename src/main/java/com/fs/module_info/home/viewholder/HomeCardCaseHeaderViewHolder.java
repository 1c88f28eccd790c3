/*
 * Binds the header of the home case card: four filter tabs and an add-member prompt. updateData
 * highlights the current tab and wires each tab to report its number to the case listener and then
 * highlight itself at once, without waiting for a rebind. updateTabSelectedStatus is the single
 * place that decides which tab looks selected.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoHomeCardCaseHeaderBinding;
import com.fs.module_info.home.ui.adapter.HomeContentAdapter;

/**
 * 首页-案例卡片-Header部分
 */
public class HomeCardCaseHeaderViewHolder extends RecyclerView.ViewHolder {

    public ItemInfoHomeCardCaseHeaderBinding viewBinding;

    public HomeCardCaseHeaderViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    public void updateData(int selectedPbType,
                           int validMemberCount,
                           HomeContentAdapter.OnCaseCardClickListener listener) {

        updateTabSelectedStatus(selectedPbType);

        // 0:推荐 1:成人 2:父母 3:儿童
        viewBinding.tvCaseTabRecommend.setOnClickListener(v -> {
            // With a null listener the tab neither reports the click nor changes its highlight.
            if (null != listener) {
                listener.onCaseTabClick(0);
                updateTabSelectedStatus(0);
            }
        });
        viewBinding.tvCaseTabAdult.setOnClickListener(v -> {
            if (null != listener) {
                listener.onCaseTabClick(1);
                updateTabSelectedStatus(1);
            }
        });
        viewBinding.tvCaseTabParent.setOnClickListener(v -> {
            if (null != listener) {
                listener.onCaseTabClick(2);
                updateTabSelectedStatus(2);
            }
        });
        viewBinding.tvCaseTabChildren.setOnClickListener(v -> {
            if (null != listener) {
                listener.onCaseTabClick(3);
                updateTabSelectedStatus(3);
            }
        });

        // The add-member prompt appears only on tab 0 with fewer than two valid members: tab 0
        // with 1 member shows it, tab 0 with 2 hides it, and tab 1 with 0 hides it.
        if (selectedPbType == 0 && validMemberCount < 2) {
            viewBinding.groupAddMember.setVisibility(View.VISIBLE);
            viewBinding.vBtnAddMember.setOnClickListener(v -> {
                if (null != listener) {
                    listener.onAddMemberClick();
                }
            });
        } else {
            // The button's click listener is only set in the branch above; here the whole group is
            // just hidden.
            viewBinding.groupAddMember.setVisibility(View.GONE);
        }
    }

    /**
     * 更新选中状态
     *
     * @param selectedPbType
     */
    public final void updateTabSelectedStatus(int selectedPbType) {
        // Every tab is cleared first so exactly one ends up selected.
        viewBinding.tvCaseTabRecommend.setSelected(false);
        viewBinding.tvCaseTabAdult.setSelected(false);
        viewBinding.tvCaseTabParent.setSelected(false);
        viewBinding.tvCaseTabChildren.setSelected(false);

        switch (selectedPbType) {
            case 1:
                viewBinding.tvCaseTabAdult.setSelected(true);
                break;
            case 2:
                viewBinding.tvCaseTabParent.setSelected(true);
                break;
            case 3:
                viewBinding.tvCaseTabChildren.setSelected(true);
                break;
            // Values outside 1 to 3, including 0, select the recommend tab.
            case 0:
            default:
                viewBinding.tvCaseTabRecommend.setSelected(true);
                break;
        }
    }
}
