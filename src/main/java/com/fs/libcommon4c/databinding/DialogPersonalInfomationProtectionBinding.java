package com.fs.libcommon4c.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Views of the privacy dialog: the prompt with its links and the agree and disagree buttons.
 */
public abstract class DialogPersonalInfomationProtectionBinding extends ViewDataBinding {

    public final TextView tvAgree;
    public final TextView tvDisagree;
    public final TextView tvProtectionPrompt;

    public DialogPersonalInfomationProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAgree
        , TextView tvDisagree
        , TextView tvProtectionPrompt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.tvProtectionPrompt = tvProtectionPrompt;
    }
}
