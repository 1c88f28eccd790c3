/*
 * Shows product-type tabs, each with a category label derived from its type code, an article count
 * and a marker for the checked tab. On every bind the holder reads the item's isChecked flag to
 * choose the marker's visibility and the text color and weight. A tap reports the holder's data
 * position to the OnTabClickListener. The adapter never changes isChecked itself, so the checked
 * tab moves only when the listener updates the data and the rows are bound again.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.home.constant.CategoryConstant;
import com.fs.module_info.network.info.PbTypeArticleCountData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class ProductEvaluationTabAdapter extends RecyclerArrayAdapter<PbTypeArticleCountData> {
    public OnTabClickListener mListener;

    /**
     * Receives the data position of the tapped tab.
     */
    public interface OnTabClickListener {
        /**
         * 点击
         *
         * @param position
         */
        void onTabChecked(int position);
    }

    public ProductEvaluationTabAdapter(Context context, OnTabClickListener l) {
        super(context);
        this.mListener = l;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_product_evaluation_tab, mListener, getAllData());
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * The holder is static and gets the listener through its constructor rather than from the
     * enclosing adapter.
     */
    public static class ViewHolder extends BaseViewHolder<PbTypeArticleCountData> {
        public ImageView ivShape;
        public TextView tvCategory, tvCategoryArticleCount;
        public OnTabClickListener listener;

        public Context context;
        public RelativeLayout flContainer;

        public ViewHolder(ViewGroup parent, int res, OnTabClickListener l, List<PbTypeArticleCountData> list) {
            super(parent, res);
            context = parent.getContext();
            listener = l;
            //  初始化View
            flContainer = $(R.id.fl_container);
            tvCategory = $(R.id.tv_category);
            tvCategoryArticleCount = $(R.id.tv_category_count);
            ivShape = $(R.id.iv_shape);
        }

        @Override
        public void setData(final PbTypeArticleCountData itemData) {

            // The label comes from looking up the type code in CategoryConstant, not from text on
            // the item.
            tvCategory.setText(CategoryConstant.getCategoryStrByType(itemData.getPbTypeCode()));
            tvCategoryArticleCount.setText(String.valueOf(itemData.getArticleCount()));

            // The checked tab shows the marker with dark bold text. Unchecked tabs use INVISIBLE,
            // which hides the marker but keeps its space in the layout.
            if (itemData.isChecked) {
                ivShape.setVisibility(View.VISIBLE);
                tvCategory.setTextColor(context.getResources().getColor(R.color.c_333333));
                tvCategory.getPaint().setTypeface(Typeface.DEFAULT_BOLD);

            } else {
                ivShape.setVisibility(View.INVISIBLE);
                tvCategory.setTextColor(context.getResources().getColor(R.color.c_999999));
                tvCategory.getPaint().setTypeface(Typeface.DEFAULT);

            }

            flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row was bound.
                    int position = getDataPosition();

                    //  点击回调
                    if (listener != null) {
                        // With a null listener, taps do nothing.
                        listener.onTabChecked(position);
                    }
                }
            });
        }
    }
}
