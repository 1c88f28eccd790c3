/*
 * Lists scheme plans as title chips and tracks the selected one by currentId. The selected chip
 * gets the filled background and white text, and the others get the grey background and grey text.
 * Tapping a different chip stores its id, notifies the listener and then rebinds all rows.
 * setCurrentId and getCurrentId let the host set or read the selection without a tap.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.network.info.ModelRoomSchemeData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SchemePlanAdapter extends RecyclerArrayAdapter<ModelRoomSchemeData> {

    public OnPlanSelectedListener onPlanSelectedListener;
    /**
     * Defaults to 0 until setCurrentId runs, so a plan whose id is 0 would show as selected from
     * the start.
     */
    public long currentId;

    public SchemePlanAdapter(Context context, OnPlanSelectedListener onPlanSelectedListener) {
        super(context);
        this.onPlanSelectedListener = onPlanSelectedListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_scheme_plan);
    }

    public class ViewHolder extends BaseViewHolder<ModelRoomSchemeData> {

        public LinearLayout llContent;
        public TextView tvName;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            llContent = $(R.id.ll_content);
            tvName = $(R.id.tv_insure_plan);
            Context context = parent.getContext();
        }

        @Override
        public void setData(ModelRoomSchemeData item) {
            tvName.setText(item.getTitle());
            // Both branches set the background and the text color, so a recycled chip never keeps
            // the previous row's style.
            if (item.getId()==currentId){
                tvName.setBackgroundResource(R.drawable.shape_6461ff_3);
                tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            }else {
                tvName.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                tvName.setBackgroundResource(R.drawable.shape_bbbbbb_3);
            }
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected plan returns early, with no callback or refresh.
                    if (item.getId()==currentId){
                        return;
                    }
                    currentId = item.getId();
                    if (onPlanSelectedListener != null) {
                        // The listener runs before the refresh but after currentId has changed, so
                        // getCurrentId already returns the new id inside the callback.
                        onPlanSelectedListener.onPlanSelected(item);
                    }
                    notifyDataSetChanged();
                }
            });

        }
    }

    public interface OnPlanSelectedListener {
        void onPlanSelected(ModelRoomSchemeData item);
    }

    /**
     * Only stores the id. Existing rows restyle after the next notifyDataSetChanged.
     */
    public void setCurrentId(long currentId) {
        this.currentId = currentId;
    }

    public long getCurrentId() {
        return currentId;
    }
}
