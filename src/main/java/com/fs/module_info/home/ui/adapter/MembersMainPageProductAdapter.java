/*
 * Lists products for one family member and opens a product's detail page on tap, passing along the
 * insured code set on the adapter. Each row hands drawing to ProductInfoView.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.product.widget.ProductInfoView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MembersMainPageProductAdapter extends RecyclerArrayAdapter<ProductInfoV1> {

    public String currentInsuredCode;   //当前被保人id

    /**
     * The context is cast to CommonBaseEventActivity, so it must be one, or construction fails
     * with a ClassCastException.
     */
    public MembersMainPageProductAdapter(Context context, FamilyMemberInfo mFamilyMemberInfo) {
        super(context);
        ((CommonBaseEventActivity) context).getPageName();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_info_product_info_v1);
    }

    public void setCurrentInsuredCode(String currentInsuredCode) {
        // No rebind is needed, because the code is read only when a row is tapped. A new value
        // therefore applies to the next tap on any row.
        this.currentInsuredCode = currentInsuredCode;
    }

    public class ViewHolder extends BaseViewHolder<ProductInfoV1> {

        public ProductInfoView vProductInfo;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            LinearLayout llContent = $(R.id.ll_content);
            vProductInfo = $(R.id.v_product_info);
            viewGroup.getContext();

        }

        @Override
        public void setData(final ProductInfoV1 item) {
            vProductInfo.updateData(item, true);
            vProductInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes by the item's product type and pbId, using the adapter's insured code
                    // as it stands at tap time rather than at bind time.
                    RouterUtils.gotoProductDetailByMaterialTypeWithInsureCode(getContext(), item.getProductType(), currentInsuredCode, item.getPbId());
                }
            });
        }
    }

}
