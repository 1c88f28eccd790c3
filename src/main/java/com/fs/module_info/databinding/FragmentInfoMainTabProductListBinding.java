/*
 * Declares the product-list tab fragment's binding: five final view fields covering the root
 * ConstraintLayout, header background, list, loading view and page-status view.
 * FragmentInfoMainTabProductListBindingImpl fills them once through the constructor.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.fs.module_info.home.ui.view.CommonLoadingView;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;

public abstract class FragmentInfoMainTabProductListBinding extends ViewDataBinding {

    public final ConstraintLayout clContent;
    public final FrameLayout flBgContentHeader;
    public final RecyclerView rvContent;
    public final CommonLoadingView vPageLoading;
    public final CommonPageLoadStatusView vPageStatus;

    /**
     * Order must match the subclass casts; bindings[4] goes to vPageLoading and bindings[3] to
     * vPageStatus, so the slot numbers run opposite to the parameters.
     */
    public FragmentInfoMainTabProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , FrameLayout flBgContentHeader
        , RecyclerView rvContent
        , CommonLoadingView vPageLoading
        , CommonPageLoadStatusView vPageStatus
    ) {
        // The subclass passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.flBgContentHeader = flBgContentHeader;
        this.rvContent = rvContent;
        this.vPageLoading = vPageLoading;
        this.vPageStatus = vPageStatus;
    }

}
