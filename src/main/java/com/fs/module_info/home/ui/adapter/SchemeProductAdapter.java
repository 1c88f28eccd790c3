/*
 * Binds read-only product rows for a scheme, with no click handling. The category label's text,
 * text color and background all come from CategoryConstant, looked up by the item's pbType. The
 * name, the suggested coverage with a 万 suffix and the annual premium estimate with a 元 suffix are
 * also shown.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.home.constant.CategoryConstant;
import com.fs.module_info.network.info.ModelRoomSchemeData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SchemeProductAdapter extends RecyclerArrayAdapter<ModelRoomSchemeData.ProductListBean> {

    public SchemeProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_scheme_product);
    }

    /**
     * The static holder keeps its own context from the parent view, because it cannot reach the
     * adapter's.
     */
    public static class ViewHolder extends BaseViewHolder<ModelRoomSchemeData.ProductListBean> {

        public Context context;
        public TextView tvCategory;
        public TextView tvProductName;
        public TextView tvNJBF;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            LinearLayout llContent = $(R.id.ll_content);
            tvCategory = $(R.id.tv_category);
            tvProductName = $(R.id.tv_product_name);
            tvNJBF = $(R.id.tv_njbf);
            tvBE = $(R.id.tv_be);
            context = parent.getContext();
        }
        public TextView tvBE;
        @Override
        public void setData(ModelRoomSchemeData.ProductListBean item) {
            tvCategory.setText(CategoryConstant.getCategoryStrByType(item.getPbType()));
            tvCategory.setTextColor(context.getResources().getColor(CategoryConstant.getCategoryTextColorByType(item.getPbType())));
            tvCategory.setBackgroundResource(CategoryConstant.getCategoryBgPYByType(item.getPbType()));
            tvProductName.setText(item.getPbName());
            // The suffix is joined to the value's string form, so a value of 50 shows as "50万"
            // with no extra formatting.
            tvBE.setText(item.getPremiumSuggest() + "万");
            tvNJBF.setText(item.getAnnualPremiumEstimate() + "元");

        }
    }

}
