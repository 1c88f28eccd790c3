/*
 * Holds the one view of the home banner card, bannerHome, which the subclass takes from slot 1 of
 * its mapped array and passes to this constructor.
 */
package com.fs.module_info.databinding;

public abstract class ItemInfoHomeCardBannerBinding extends android.databinding.ViewDataBinding {

    public final com.youth.banner.Banner bannerHome;
    public ItemInfoHomeCardBannerBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.youth.banner.Banner bannerHome
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerHome = bannerHome;
    }
}
