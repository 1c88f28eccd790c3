/*
 * Lists the user's saved products and leaves the drawing of each card to ProductInfoView. Tapping
 * the card routes to the product detail page by type and id. Tapping cancel reports the product to
 * the CancelCollectListener given by the hosting screen.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.product.widget.ProductInfoView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 功能描述：产品
 */

public class ProductAdapter extends RecyclerArrayAdapter<ProductInfoV1> {

    public CancelCollectListener listener;

    /**
     * Throws ClassCastException unless the context is a CommonBaseEventActivity, because of the
     * unconditional cast below.
     */
    public ProductAdapter(Context context, CancelCollectListener listener) {
        super(context);
        this.listener = listener;
        ((CommonBaseEventActivity) context).getPageName();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_product, listener);
    }

    /**
     * Receives a numeric code and the product id as a string when a row's cancel button is tapped.
     */
    public interface CancelCollectListener {
        void cancelCollect(int id, String productCode);
    }

    public class ViewHolder extends BaseViewHolder<ProductInfoV1> {

        public ProductInfoView vProductInfo;
        public TextView tvCancelCollect;

        public CancelCollectListener mListener;

        public ViewHolder(ViewGroup parent, int res, CancelCollectListener listener) {
            super(parent, res);
            LinearLayout llContent = $(R.id.ll_content);
            tvCancelCollect = $(R.id.tv_cancel_collect);
            vProductInfo = (ProductInfoView)$(R.id.v_product_info);
            parent.getContext();
            mListener = listener;
        }

        @Override
        public void setData(ProductInfoV1 item) {
            vProductInfo.updateData(item, true);

            // Navigation uses the product type and pbId of the item captured at bind time.
            vProductInfo.setOnClickListener(view -> RouterUtils.gotoProductDetailByPbType(getContext(),item.getProductType(),item.getPbId()));

            tvCancelCollect.setOnClickListener(view -> {
                if (mListener != null) {
                    // The id is turned into text, so a pbId of 1024 arrives as "1024"; the
                    // constant 3 is passed as the first argument.
                    mListener.cancelCollect(3, String.valueOf(item.getPbId()));
                }
            });
        }
    }
}
