/*
 * Turns a home card's element images into a banner whose taps go to a card click listener with the
 * card position and tapped element index, and logs a view-show tracking event each time a page is
 * selected. The tracking helper needs the item view's context to be a CommonBaseEventActivity.
 */
package com.fs.module_info.home.ui.viewholder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.databinding.ItemInfoHomeCardBannerBinding;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.info.home.HomeCardInfoV1;
import com.fs.module_info.util.HomeBannerGlideLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页卡片-Banner位
 */
public class HomeCardBannerHolder extends RecyclerView.ViewHolder {

    public ItemInfoHomeCardBannerBinding viewBinding;
    public Context context;

    public HomeCardBannerHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
        context = itemView.getContext();
    }

    /**
     * Rebuilds the banner on every bind, releasing the old state before the new loader, images and
     * listeners are set, so a recycled holder never keeps the previous card's images or listeners.
     */
    public void updateData(HomeCardInfoV1 cardInfo, int cardPosition, OnHomeCardClickListener listener) {
        List<String> bannerList = new ArrayList<>();
        // Collects one image URL per element in order, so banner page i maps to element i;
        // getDetails must not be null, and an empty list yields no images.
        for (HomeCardInfoV1.ElementInfo elementInfo : cardInfo.getDetails()) {
            bannerList.add(elementInfo.getImg());
        }

        //设置图片加载器
        viewBinding.bannerHome.releaseBanner();
        viewBinding.bannerHome.setImageLoader(new HomeBannerGlideLoader());
        //设置图片集合
        viewBinding.bannerHome.setImages(bannerList);
        //设置点击监听
        viewBinding.bannerHome.setOnBannerListener((elementPos) -> {
            if (listener != null) {
                listener.onElementItemClick(viewBinding.bannerHome, cardInfo, cardPosition, elementPos);
            }
        });
        viewBinding.bannerHome.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The page position is zero-based, so 1 is added: selecting the first page
                        // logs index 1.
                        trackBannerShowWithExtend(context, null, position + 1);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                }

        );

        //Banner只有一张图时候去掉indicator(白点)
        if (bannerList.size() > 1) {
            //设置指示器的位置(居中)与圆点样式
            viewBinding.bannerHome.setIndicatorGravity(6);
            viewBinding.bannerHome.updateBannerStyle(1);
        } else {
            // One image or an empty list lands here.
            viewBinding.bannerHome.updateBannerStyle(0);
        }
    }

    public Banner getBannerView(){
        return viewBinding.bannerHome;
    }

    /**
     * Casts the context to CommonBaseEventActivity to read the page name, so it throws
     * ClassCastException when the item view was inflated with any other context.
     */
    public final void trackBannerShowWithExtend(Context context, GetTrackCommon4CParam.Extend extend, int idx){
        TrackXYCommon4CManager.trackViewShow(context, "DBYC143065",
                ((CommonBaseEventActivity) context).getPageName(), extend, idx);
    }
}
