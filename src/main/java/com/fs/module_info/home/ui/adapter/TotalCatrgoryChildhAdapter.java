/*
 * Shows subject categories as rows with a name, an optional description and an icon, and hands a
 * tapped row's SubjectData to the OnItemClickListener given at construction. The adapter passes
 * that listener into every holder it creates, and each bind replaces the row's click handler so
 * that it refers to the newly bound data.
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
import com.fs.module_info.R;
import com.fs.module_info.network.info.SubjectData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class TotalCatrgoryChildhAdapter extends RecyclerArrayAdapter<SubjectData> {


    public interface OnItemClickListener {
        void onItemClick(SubjectData object);
    }

    public OnItemClickListener mListener;

    public TotalCatrgoryChildhAdapter(Context context, OnItemClickListener listener) {
        super(context);
        mListener = listener;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; no view type is checked.
        return new ViewHolder(parent, R.layout.item_topic,mListener);
    }


    public static class ViewHolder extends BaseViewHolder<SubjectData> {

        public Context context;
        public OnItemClickListener listener;

        public LinearLayout llCategory;
        public TextView tvTopicName,tvTopicContent;
        public ImageView ivIcon;

        public ViewHolder(ViewGroup parent, int layoutId, OnItemClickListener listener) {
            super(parent, layoutId);
            context = parent.getContext();
            this.listener = listener;
            llCategory = $(R.id.ll_category);
            tvTopicName = $(R.id.tv_topic_name);
            tvTopicContent = $(R.id.tv_topic_content);
            ivIcon = $(R.id.iv_icon);

        }

        @Override
        public void setData(SubjectData data) {
            tvTopicName.setText(data.subjectName);
            // An empty or null description hides the second line instead of leaving a blank gap,
            // and the else branch makes it visible again on a recycled row.
            if(TextUtils.isEmpty(data.description)){
                tvTopicContent.setVisibility(View.GONE);
            }else {
                tvTopicContent.setText(data.description);
                tvTopicContent.setVisibility(View.VISIBLE);
            }
            llCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, taps do nothing.
                    if(listener != null){
                        listener.onItemClick(data);
                    }
                }
            });
            // The topic icon is shown while the image loads and also when loading fails.
            GlideAppUtil.displayImage(context, data.categoryIcon, ivIcon, new RequestOptions()
                .placeholder(R.drawable.icon_topic).error(R.drawable.icon_topic));
        }
    }

    @Override
    public void clear() {
        super.clear();
    }
}
