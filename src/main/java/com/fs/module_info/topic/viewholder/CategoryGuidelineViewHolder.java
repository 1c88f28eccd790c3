/*
 * Binds one category card: the first card gets extra top padding, the title area and each filled
 * subject element send clicks to the listener, and up to six subjects are shown across three rows.
 * vSubjectList is rebuilt on every bind so that index i holds the view for the i-th subject. The
 * bottom pair (elements 4 and 5) is always present. The middle pair is prepended when there are
 * more than two subjects, and the top pair when there are more than four.
 */
package com.fs.module_info.topic.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoCategoryGuidelineBinding;
import com.fs.module_info.home.ui.view.HomeCardCategoryElementView;
import com.fs.module_info.network.info.topic.CategoryGuidelineInfo;
import com.fs.module_info.topic.listener.OnCategoryCardClickListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryGuidelineViewHolder extends RecyclerView.ViewHolder {


    public ItemInfoCategoryGuidelineBinding viewBinding;
    /**
     * Ordered element views for the current bind; updateData rebuilds it, and it never holds more
     * than six.
     */
    public List<HomeCardCategoryElementView> vSubjectList;


    public CategoryGuidelineViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
        vSubjectList = new ArrayList<>(6);
    }


    public void updateData(CategoryGuidelineInfo data, int position, OnCategoryCardClickListener listener) {

        if (position == 0) {
            viewBinding.flRoot.setPadding(0, itemView.getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0);
        } else {
            viewBinding.flRoot.setPadding(0, 0, 0, 0);
        }

        viewBinding.vCardTitleArea.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCardItemClick(v, data, position);
            }
        });
        viewBinding.tvCardName.setText(data.getPartitionName());
        viewBinding.tvMoreDesc.setText("全部专题（" + data.getSpecialSubjectCount() + "）");


        // Cleared first because the holder is recycled; otherwise views from the last bind would
        // stay in the list.
        vSubjectList.clear();
        viewBinding.llContentCenterRow.setVisibility(View.GONE);
        viewBinding.llContentTopRow.setVisibility(View.GONE);
        viewBinding.vContentRow1.setVisibility(View.GONE);
        viewBinding.vContentRow2.setVisibility(View.GONE);
        vSubjectList.add(viewBinding.vElement4);
        vSubjectList.add(viewBinding.vElement5);


        int size = data.getSpecialSubjectList().size();
        if (size > 2) {
            // Inserting element 3 and then element 2 at index 0 keeps ascending order: with three
            // subjects the list is elements 2, 3, 4, 5 and the subjects fill 2, 3 and 4.
            vSubjectList.add(0, viewBinding.vElement3);
            vSubjectList.add(0, viewBinding.vElement2);

            viewBinding.llContentCenterRow.setVisibility(View.VISIBLE);
            viewBinding.vContentRow1.setVisibility(View.VISIBLE);
        }
        if (size > 4) {
            vSubjectList.add(0, viewBinding.vElement1);
            vSubjectList.add(0, viewBinding.vElement0);

            viewBinding.llContentTopRow.setVisibility(View.VISIBLE);
            viewBinding.vContentRow2.setVisibility(View.VISIBLE);
        }


        // Resets every slot in use, so a slot left without a subject does not keep content from an
        // earlier bind.
        for (HomeCardCategoryElementView elementView : vSubjectList) {
            elementView.reset();
        }

        int subjectIndex = 0;
        for (CategoryGuidelineInfo.TopicInfo subject : data.getSpecialSubjectList()) {
            // Stops after six subjects; for one to six subjects the list always holds at least as
            // many views as subjects.
            if (subjectIndex > 5) {
                break;
            }
            HomeCardCategoryElementView elementView = vSubjectList.get(subjectIndex);
            int finalSubjectIndex = subjectIndex;
            elementView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onElementItemClick(v, data, position, finalSubjectIndex);
                }
            });
            elementView.fillData(subject.getSpecialSubjectIcon(), subject.getSpecialSubjectName(), subject.getDescription());

            subjectIndex++;
        }

    }

}
