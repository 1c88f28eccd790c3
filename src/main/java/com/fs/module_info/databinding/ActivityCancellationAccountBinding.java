/*
 * Gives typed access to the account-cancellation screen's views: a subclass finds the views by id
 * and passes them through the constructor, and it implements setCallback, which takes the
 * CancellationAccountActivity. Only the cancellation-account text view is exposed as a field.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.home.CancellationAccountActivity;

public abstract class ActivityCancellationAccountBinding extends ViewDataBinding {

    public final TextView tvCancellationAccount;

    /**
     * The views arrive in a fixed order sorted by parameter name, and the implementing subclass
     * must cast and pass them in exactly this order.
     */
    public ActivityCancellationAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView clTitle
        , ImageView ivCustomerQrcode
        , TextView tvCancellationAccount
        , TextView tvCustomerPrompt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancellationAccount = tvCancellationAccount;
    }

    public abstract void setCallback(CancellationAccountActivity callback);
}
