/*
 * Shows combined search results as groups on a grouped adapter base: one group per SearchAllData
 * and one child row per entry of its resultList. A group gets a title header only when it has
 * results, and a no-results footer with a consult button only when its type is "none". Child rows
 * switch between article, product and Q&A views by the group type, highlighting the keyword last
 * passed to addGroups. Header, consult and product clicks send tracking events tagged with the
 * hosting activity's page name.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.home.ui.view.ArticleLayout;
import com.fs.module_info.home.ui.view.SearchQALayout;
import com.fs.module_info.network.info.SearchAllData;
import com.fs.module_info.network.info.SearchResult;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.product.widget.ProductInfoView;

import java.util.ArrayList;
import java.util.List;

public class InfoSearchAllAdapter extends GroupedBaseRecyclerViewAdapter {

    public List<SearchAllData> mGroups = new ArrayList<>();
    public EventListener mListener;
    public String mKeyWord;
    public String pageName;

    /**
     * The context must be a CommonBaseEventActivity. The cast supplies the page name used for
     * tracking.
     */
    public InfoSearchAllAdapter(Context context) {
        super(context);
        pageName = ((CommonBaseEventActivity) context).getPageName();
    }

    /**
     * Appends to the existing groups instead of replacing them, and the new keyword then applies
     * to earlier groups too. Call clearGroups first for a fresh result set.
     */
    public void addGroups(List<SearchAllData> groups, String keyword) {
        if (mGroups == null) {
            mGroups = new ArrayList<>();
        }
        mGroups.addAll(groups);
        this.mKeyWord = keyword;
        notifyDataChanged();
    }

    public void clearGroups() {
        mGroups = new ArrayList<>();
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<SearchResult> list = mGroups.get(groupPosition).resultList;
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return !Utils.isEmptyList(mGroups.get(groupPosition).resultList);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // The group's type must be non-null here. Only "none" groups show the no-results footer.
        return mGroups.get(groupPosition).type.equals("none");

    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_info_search_all_head;

    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.view_empty_search;
    }

    @Override
    public int getChildLayout(int viewType, int childPosition) {
        return R.layout.item_search_all_child_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        SearchAllData searchAllData = mGroups.get(groupPosition);
        holder.setText(R.id.tv_title, searchAllData.getTitle());
        // The more link appears only when total exceeds 5: a total of 5 hides it and 6 shows it.
        holder.setVisible(R.id.tv_transfer, searchAllData.total <= 5 ? View.GONE : View.VISIBLE);
        holder.get(R.id.tv_transfer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTrackCommon4CParam.Extend extendMsg = new GetTrackCommon4CParam.Extend();
                extendMsg.subId = searchAllData.getTitle();
                TrackXYCommon4CManager.trackClick(mContext, "DBYC573201", pageName, extendMsg);
                if (mListener != null) {
                    // The second argument is the group title.
                    mListener.onHeaderClicked(groupPosition, searchAllData.getTitle());
                }
            }
        });
        // The divider above the header is hidden for the first group only.
        holder.get(R.id.line).setVisibility(groupPosition != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        ((TextView)(holder.get(R.id.text_view))).setText(mContext.getString(R.string.search_no_info_goto_consult));
        // The footer is restyled on each bind: fixed prompt text, grey background and a visible
        // consult button that opens chat.
        holder.get(R.id.rl_empty).setBackgroundColor(mContext.getResources().getColor(R.color.c_f2f2f2));
        holder.get(R.id.tv_consult).setVisibility(View.VISIBLE);
        holder.get(R.id.tv_consult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseApplication.getInstance().gotoChatActivity(mContext, "", "search");
                TrackXYCommon4CManager.trackClick(mContext, "DBYC006990", pageName, null);
            }
        });
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        SearchAllData data = mGroups.get(groupPosition);
        String type = mGroups.get(groupPosition).type;
        SearchResult result = data.resultList.get(childPosition);
        ArticleLayout articleLayout = holder.get(R.id.article_layout);
        ProductInfoView productInfoView = holder.get(R.id.product_layout);
        SearchQALayout qaLayout = holder.get(R.id.qa_layout);
        // All three views are hidden first because holders are reused. The type then reveals one,
        // and an unknown type leaves the row blank.
        articleLayout.setVisibility(View.GONE);
        productInfoView.setVisibility(View.GONE);
        qaLayout.setVisibility(View.GONE);
        switch (type) {
            case "article":
                articleLayout.setVisibility(View.VISIBLE);
                articleLayout.setData(result, mKeyWord);
                break;
            case "product":
                productInfoView.setVisibility(View.VISIBLE);
                // Repackages the search result as a ProductInfoV1 so ProductInfoView can render
                // it. The short name is set separately afterwards.
                ProductInfoV1 productData = new ProductInfoV1(result.pbId, result.productName, String.valueOf(result.productType),
                        result.productPic, result.insuranceCompanyName,result.getProductHotNum(),result.startPrice,result.maxAmount,result.productTag,"");
                productData.setPbShortName(result.productShortName);
                productInfoView.updateData(productData, mKeyWord, true);
                // A click opens the product detail page for this product type and pbId, then
                // tracks the click with the product's name and id.
                productInfoView.setOnClickListener(view -> {
                    RouterUtils.gotoProductDetailByPbType(mContext,result.productType,result.pbId);
                    GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                    extend.subId = "产品";
                    extend.subName = result.productName;
                    extend.pbId = String.valueOf(result.pbId);
                    trackClickWithExtend("DBYC422318", extend);
                });
                break;
            case "qa":
                qaLayout.setVisibility(View.VISIBLE);
                qaLayout.setData(result, mKeyWord);
                break;
            default:
                break;
        }
    }

    public void setEventListener(EventListener listener) {
        this.mListener = listener;
    }

    public interface EventListener {
        void onHeaderClicked(int position, String type);
    }

    public final void trackClickWithExtend(String eventId,GetTrackCommon4CParam.Extend extend) {
        // Reads the page name from mContext at call time rather than from the pageName field
        // captured in the constructor.
        TrackXYCommon4CManager.trackClick(mContext, eventId, ((CommonBaseEventActivity) mContext).getPageName(), extend);
    }
}
