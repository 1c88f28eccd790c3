/*
 * Holds the bind-WeChat dialog's close icon and bind button as final fields; the subclass sets
 * them once from its mapped views, and callers use them to wire up clicks.
 */
package com.fs.libcommon4c.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the bind-WeChat dialog: close icon and bind button.
 */
public abstract class DialogCommonBindWxBinding extends ViewDataBinding {

    public final ImageView ivClose;
    public final TextView tvBtnBindWx;

    public DialogCommonBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvBtnBindWx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvBtnBindWx = tvBtnBindWx;
    }
}
