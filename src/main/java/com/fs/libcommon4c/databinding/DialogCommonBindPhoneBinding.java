/*
 * Holds the bind-phone dialog's close icon and bind button as final fields, filled once by the
 * subclass constructor, so a caller can attach click handlers straight to them.
 */
package com.fs.libcommon4c.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the bind-phone dialog: close icon and bind button.
 */
public abstract class DialogCommonBindPhoneBinding extends ViewDataBinding {

    public final ImageView ivClose;
    public final TextView tvBtnBindPhone;

    public DialogCommonBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvBtnBindPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvBtnBindPhone = tvBtnBindPhone;
    }
}
