/*
 * Lists InsureProductInfo search results in item_product_search_child rows. Each product's short
 * name is shown with the current keyword highlighted. The row content of the product whose id
 * equals pbLeftId is hidden. Taps go to an optional EventListener supplied by the owner, and the
 * adapter opens nothing itself.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.util.WordUtil;
import com.fs.module_info.R;
import com.fs.module_info.network.info.InsureProductInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ProductSearchAdapter extends RecyclerArrayAdapter<InsureProductInfo> {
    /**
     * Id of a product to hide from the results, compared against each item's id at bind time.
     */
    public long pbLeftId;
    public String mKeyWord;
    public EventListener mListener;
    public ProductSearchAdapter(Context context,long pbLeftId) {
        super(context);
        this.pbLeftId=pbLeftId;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_product_search_child);
    }

    /**
     * This only stores the keyword, so rows already on screen keep their old highlight until they
     * are bound again.
     */
    public void setKeyword(String mKeyWord) {
        this.mKeyWord = mKeyWord;
    }

    public void setEventListener(EventListener listener) {
        this.mListener = listener;
    }

    public void setPbLeftId(long pbLeftId){
        this.pbLeftId=pbLeftId;
    }

    /**
     * The class is non-static so each holder reads the adapter's current pbLeftId, keyword and
     * listener whenever it binds.
     */
    public class ViewHolder extends BaseViewHolder<InsureProductInfo> {
        public LinearLayout llContent;
        public TextView tvProductName;
        public Context context;

        public ViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
            context = parent.getContext();
            llContent = $(R.id.ll_content);
            tvProductName = $(R.id.tv_name);
        }

        @Override
        public void setData(InsureProductInfo data) {
            // The product id string must parse as a long, or Long.parseLong throws
            // NumberFormatException during binding. Both branches set visibility because holders
            // are reused across items.
            if(Long.parseLong(data.getProductId())==pbLeftId){
                llContent.setVisibility(View.GONE);
            }else{
                llContent.setVisibility(View.VISIBLE);
            }
            tvProductName.setText(WordUtil.matcherSearchTitle(context, R.color.color_1d57d8,
                    data.getProductNameAbbreviation(), mKeyWord));

            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (mListener != null) {
                        mListener.onItemClicked(data);
                    }
                }
            });
        }
    }

    public interface EventListener {
        void onItemClicked(InsureProductInfo data);
    }
}
