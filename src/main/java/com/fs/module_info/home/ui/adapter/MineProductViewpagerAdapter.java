/*
 * Builds one ViewPager page per premium calculation entry. Each page shows one of three cards: the
 * member's own calculation history, a product others have calculated, or a sample-plan entry when
 * the entry has no product. Taps open product details, switch to another tab, or lead to login or
 * the smart-selection web page. Every card tap except the recommendation text link records a click
 * through trackClickWithExtend. Some taps also make the page's member the app-wide current member
 * through changeGlobalPerson. notifyDataSetChanged and getItemPosition work together so that a
 * data change rebuilds every page instead of keeping stale ones.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.login.NewLoginActivity;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.home.ui.WebViewIntelligentPlanningActivity;
import com.fs.module_info.network.info.PremiumCalculationData;
import com.fs.module_info.network.info.product.ProductInfoMine;
import com.fs.module_info.product.widget.ProductInfoView;

import java.util.ArrayList;
import java.util.List;

public class MineProductViewpagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * Number of getItemPosition calls that still owe POSITION_NONE after the last
     * notifyDataSetChanged.
     */
    public int mChildCount = 0;

    /**
     * Not null after setmData. The list passed there is kept by reference, not copied.
     */
    public List<PremiumCalculationData> mData = new ArrayList<>();

    public MineProductViewpagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (mData == null)
            return 0;
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Inflated without a parent, then added to the container below once its content is set.
        view = LayoutInflater.from(context).inflate(R.layout.item_mine_product_premium_calculation, null);
        final ProductInfoMine productData = mData.get(position).getCalculationProductDTO();
        ProductInfoView vProductInfo = view.findViewById(R.id.v_product_info);
        LinearLayout ll_top = view.findViewById(R.id.ll_top);
        RelativeLayout rl_noproduct = view.findViewById(R.id.rl_noproduct);
        TextView tv_jump = view.findViewById(R.id.tv_jump);
        TextView title = view.findViewById(R.id.text);
        TextView text_view = view.findViewById(R.id.text_view);
        // An entry with a product gets a history or recommendation card; an entry without one gets
        // the sample-plan card.
        if (productData != null) {
            text_view.setVisibility(View.GONE);
            vProductInfo.setVisibility(View.VISIBLE);
            rl_noproduct.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
            // 更新界面
            vProductInfo.updateData(productData, false);

            vProductInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures position, so the entry is looked up in mData at tap
                    // time.
                    RouterUtils.gotoProductDetailByMaterialTypeWithInsureCode(context, productData.getProductType(), mData.get(position).getInsuredCode(), productData.getPbId());
                    trackClickWithExtend(mData.get(position));
                    // Only a self-history card changes the global member; a recommendation card
                    // leaves it unchanged.
                    if (productData.isSelfHistoryRecord()) {
                        changeGlobalPerson(position);
                    }
                }
            });

            if (productData.isSelfHistoryRecord()) {
                title.setText("保费测算历史");
            } else {
                title.setText("产品推荐");
                text_view.setVisibility(View.VISIBLE);
                text_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((CommonBaseEventActivity) context).preViewId = ((CommonBaseEventActivity) context).getPageName();
                        EventBusHelper.post(R.id.event_update_tab, 5);
                        changeGlobalPerson(position);
                    }
                });
            }
        } else {
            title.setText("匹配样板间");
            ll_top.setVisibility(View.GONE);
            vProductInfo.setVisibility(View.GONE);
            rl_noproduct.setVisibility(View.VISIBLE);
            //未登录先登录，否则跳转智能测算页
            tv_jump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackClickWithExtend(mData.get(position));
                    // An empty auth token is treated as logged out and sends the user to login
                    // first.
                    if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(context))) {
                        NewLoginActivity.start(context);
                    } else {
                        WebViewIntelligentPlanningActivity.start2IntelligentSelectionDetail(context, H5AddressConfig.getSmartSelectH5Url());
                    }
                }
            });
        }

        container.addView(view);
        return view;

    }

    /**
     * Searches the family members, excluding the default entry, for one whose insured code matches
     * this page's entry, and saves the first match as the current member. With an empty list or no
     * match, the current member stays unchanged.
     */
    public final void changeGlobalPerson(int position) {
        ArrayList<FamilyMemberInfo> data = FamilyMemberManager.getInstance().getMemberDataWithoutDefault();
        if (Utils.isEmptyList(data)) {
            return;
        }
        for (FamilyMemberInfo memberInfo : data) {
            if (FamilyMemberInfo.isSameMember(memberInfo.getInsuredCode(), mData.get(position).getInsuredCode())) {
                FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(context, memberInfo);
                break;
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setmData(List<PremiumCalculationData> mData) {
        // A null argument is replaced by an empty list, so getCount and clearData always have a
        // list to work on afterwards.
        this.mData = mData;
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public List<PremiumCalculationData> getmData() {
        return mData;
    }

    public void clearData() {
        if (null != mData) {
            // Empties the list in place, and that list is the same object last handed to setmData.
            mData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Picks the card label from the same three cases the page uses. Member relation, product type
     * name and pbId are added only when a product exists. The context must be a
     * CommonBaseEventActivity to supply the page name.
     */
    public final void trackClickWithExtend(PremiumCalculationData data) {
        String isFirst;
        if (data.getCalculationProductDTO() == null) {
            isFirst = "样板入口";
        } else if (data.getCalculationProductDTO().isSelfHistoryRecord()) {
            isFirst = "最近试算";
        } else {
            isFirst = "别人算过";
        }
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.cardC = isFirst;
        if (data.getCalculationProductDTO() != null) {
            extend.relShip = data.getFamilyMemberShip();
            extend.pbTypeName = data.getCalculationProductDTO().getProductTypeName();
            extend.pbId = String.valueOf(data.getCalculationProductDTO().getPbId());
        }
        TrackXYCommon4CManager.trackClick(context, "DBYC939797", ((CommonBaseEventActivity) context).getPageName(), extend);
    }


    @Override
    public void notifyDataSetChanged() {
        // Counts the pages before the parent notifies, because ViewPager calls getItemPosition for
        // each existing page during the update.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: with 3 entries, the first 3 calls return POSITION_NONE, so each page is
        // destroyed and rebuilt from current data. Later calls fall back to the default answer.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

}
