/*
 * Shows a bind-WeChat prompt dialog, built in the constructor from a data-bound layout, and routes
 * its bind button to an optional single listener. The close icon dismisses without telling the
 * listener. The bind button leaves the dialog open, so the caller decides when to dismiss once the
 * bind flow ends.
 */
package com.fs.libcommon4c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.fs.libcommon4c.R;
import com.fs.libcommon4c.databinding.DialogCommonBindWxBinding;

import java.io.Serializable;

public class BindWxDialog extends Dialog {
    public DialogCommonBindWxBinding viewBinding;
    public OnSingleViewClickListener mSingleListener;

    public static BindWxDialog newInstance(Context context) {
        return new BindWxDialog(context);
    }

    public void setOnSingleViewClickListener(OnSingleViewClickListener listener) {
        this.mSingleListener = listener;
    }

    public BindWxDialog(Context context) {
        super(context, R.style.CommonDialog);
        init();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void init() {
        setContentView(R.layout.dialog_common_bind_wx);

        // cl_root is looked up only after setContentView has inflated the layout, so init must
        // keep this order.
        View view = findViewById(R.id.cl_root);
        viewBinding = DataBindingUtil.bind(view);

        viewBinding.ivClose.setOnClickListener(v -> dismiss());
        viewBinding.tvBtnBindWx.setOnClickListener(v -> {
            if (mSingleListener != null) mSingleListener.onViewClick(this, v);
        });
    }

    public interface OnSingleViewClickListener extends Serializable {
        void onViewClick(BindWxDialog dialog, View view);
    }
}
