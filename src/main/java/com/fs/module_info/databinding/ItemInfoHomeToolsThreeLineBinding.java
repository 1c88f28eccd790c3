/*
 * Holds a three-tool card's views as eleven final public fields: the title and subtitle plus, for
 * each of the top, center and bottom rows, a background View, an icon and a name. The Impl
 * constructor supplies all of them once. The fields are sorted by name, so the three rows are
 * interleaved rather than listed row by row.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the three-tool card: title, subtitle and the top, center and bottom tool rows.
 */
public abstract class ItemInfoHomeToolsThreeLineBinding extends ViewDataBinding {

    public final ImageView ivBottomTools;
    public final ImageView ivCenterTools;
    public final ImageView ivTopTools;
    public final TextView tvBottomToolsName;
    public final TextView tvCenterToolsName;
    public final TextView tvDesc;
    public final TextView tvTitle;
    public final TextView tvTopToolsName;
    public final View vBottomToolsBg;
    public final View vCenterToolsBg;
    public final View vTopToolsBg;

    /**
     * Parameter order matches the field order, so the views of one row sit at three separate
     * positions in this list. For example, the top row's icon, name and background are the third,
     * eighth and eleventh arguments.
     */
    public ItemInfoHomeToolsThreeLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBottomTools
        , ImageView ivCenterTools
        , ImageView ivTopTools
        , TextView tvBottomToolsName
        , TextView tvCenterToolsName
        , TextView tvDesc
        , TextView tvTitle
        , TextView tvTopToolsName
        , View vBottomToolsBg
        , View vCenterToolsBg
        , View vTopToolsBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomTools = ivBottomTools;
        this.ivCenterTools = ivCenterTools;
        this.ivTopTools = ivTopTools;
        this.tvBottomToolsName = tvBottomToolsName;
        this.tvCenterToolsName = tvCenterToolsName;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvTopToolsName = tvTopToolsName;
        this.vBottomToolsBg = vBottomToolsBg;
        this.vCenterToolsBg = vCenterToolsBg;
        this.vTopToolsBg = vTopToolsBg;
    }
}
