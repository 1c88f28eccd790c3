/*
 * Shows a bind-phone prompt dialog whose layout is inflated and data-bound in the constructor,
 * then forwards its two buttons to an optional listener. The close icon calls onCancelClick and
 * then always dismisses. The bind button only calls onViewClick and leaves dismissing to the
 * listener. Because each click reads the listener field when it fires, the listener can be set any
 * time before a click.
 */
package com.fs.libcommon4c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.fs.libcommon4c.R;
import com.fs.libcommon4c.databinding.DialogCommonBindPhoneBinding;

import java.io.Serializable;

/**
 * 绑定手机号弹窗
 */
public class BindPhoneDialog extends Dialog {
    public DialogCommonBindPhoneBinding viewBinding;
    public OnViewClickListener mSingleListener;

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.mSingleListener = listener;
    }

    public BindPhoneDialog(Context context) {
        super(context, R.style.CommonDialog);
        init();
    }

    /**
     * One flag controls both back-press cancel and touch-outside cancel; for example, show(false)
     * leaves the dialog closable only through its own buttons.
     */
    public BindPhoneDialog show(boolean isTouchOutside) {
        show(isTouchOutside, isTouchOutside);
        return this;
    }

    public final BindPhoneDialog show(boolean cancelable, boolean canceledOnTouchOutside) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        show();
        return this;
    }

    public final void init() {
        setContentView(R.layout.dialog_common_bind_phone);

        View view = findViewById(R.id.fl_container);
        // The binding starts from fl_container, which exists only after setContentView above has
        // inflated the layout.
        viewBinding = DataBindingUtil.bind(view);
        viewBinding.ivClose.setOnClickListener(v -> {
            if (mSingleListener != null) mSingleListener.onCancelClick(this, v);
            dismiss();
        });

        viewBinding.tvBtnBindPhone.setOnClickListener(v -> {
            if (mSingleListener != null) mSingleListener.onViewClick(this, v);
        });
    }

    public interface OnViewClickListener extends Serializable {
        void onViewClick(BindPhoneDialog dialog, View view);

        void onCancelClick(BindPhoneDialog dialog, View view);
    }
}
