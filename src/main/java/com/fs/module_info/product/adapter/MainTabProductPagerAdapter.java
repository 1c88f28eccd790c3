/*
 * Supplies a ViewPager with a caller-owned list of product list fragments and returns each one by
 * its position; it never creates fragments itself.
 */
package com.fs.module_info.product.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fs.module_info.product.ui.MainTabProductListFragment;

import java.util.List;

public class MainTabProductPagerAdapter extends FragmentStatePagerAdapter {

    public List<MainTabProductListFragment> fragmentList;

    public MainTabProductPagerAdapter(FragmentManager fm, List<MainTabProductListFragment> fragmentList ) {
        super(fm);

        this.fragmentList = fragmentList;

    }

    @Override
    public MainTabProductListFragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager never calls getItem, which has no null
        // check.
        return fragmentList == null ? 0 : fragmentList.size();
    }

}
