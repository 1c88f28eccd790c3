/*
 * Shows product search results, with each row a ProductInfoView filled from the item and the
 * shared search keyword. On tap it opens the product detail route chosen by product type and id,
 * then sends a click tracking event with the product's id, name and type name.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.product.widget.ProductInfoView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class InfoSearchProductAdapter extends RecyclerArrayAdapter<ProductInfoV1> {
    /**
     * Static, so all instances share one keyword; setKeyword on any instance changes it for every
     * list.
     */
    public static String key;

    public InfoSearchProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_info_product_info_v1);
    }

    @Override
    public void clear() {
        super.clear();
    }

    public void setKeyword(String keyword) {
        this.key = keyword;

    }

    public class ViewHolder extends BaseViewHolder<ProductInfoV1> {
        public ProductInfoView vProductInfoView;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            parent.getContext();
            vProductInfoView = $(R.id.v_product_info);
        }

        @Override
        public void setData(final ProductInfoV1 data) {
            // The keyword is read at bind time, so a new keyword reaches rows only after they are
            // rebound.
            vProductInfoView.updateData(data, key, true);
            vProductInfoView.setOnClickListener(v -> {
                // RouterUtils picks the detail screen from the product type and opens it for this
                // pb id.
                RouterUtils.gotoProductDetailByPbType(getContext(), data.getProductType(), data.getPbId());

                GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                extend.pbId = String.valueOf(data.getPbId());
                extend.pbName = data.getProductName();
                extend.pbTypeName = data.getProductTypeName();
                trackClickWithExtend(extend);
            });
        }
    }

    public final void trackClickWithExtend(final GetTrackCommon4CParam.Extend extend) {
        // Needs the adapter's context to be a CommonBaseEventActivity for the page-name cast; the
        // event code is fixed for product clicks.
        TrackXYCommon4CManager.trackClick(getContext(), "DBYC006261", ((CommonBaseEventActivity) getContext()).getPageName(), extend);
    }
}
