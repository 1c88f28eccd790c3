/*
 * Holds a one-tool card's title, subtitle and tool row views (background, icon and name) as final
 * public fields, assigned once by the Impl constructor. vToolsBg is typed as a plain View, so only
 * View methods apply to it without a cast.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the one-tool card: title, subtitle and the tool row (background, icon, name).
 */
public abstract class ItemInfoHomeToolsOneLineBinding extends ViewDataBinding {

    public final ImageView ivTools;
    public final TextView tvDesc;
    public final TextView tvTitle;
    public final TextView tvToolsName;
    public final View vToolsBg;

    /**
     * Parameters follow alphabetical field order, which differs from the slot order in the Impl's
     * ID table.
     */
    public ItemInfoHomeToolsOneLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTools
        , TextView tvDesc
        , TextView tvTitle
        , TextView tvToolsName
        , View vToolsBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTools = ivTools;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvToolsName = tvToolsName;
        this.vToolsBg = vToolsBg;
    }
}
