/*
 * Holds the bind-WeChat page's root ConstraintLayout, its CommonTitleBarView and the bind button
 * as final fields. Unlike the dialog bindings, the root here is itself exposed, as clRoot, next to
 * the title bar and the button.
 */
package com.fs.libcommon4c.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;

/**
 * Views of the bind-WeChat page: the root, the title bar and the bind button.
 */
public abstract class FragmentCommonBindWxBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;
    public final CommonTitleBarView clTitle;
    public final TextView tvBtnBindWx;

    public FragmentCommonBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , CommonTitleBarView clTitle
        , TextView tvBtnBindWx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clTitle = clTitle;
        this.tvBtnBindWx = tvBtnBindWx;
    }
}
