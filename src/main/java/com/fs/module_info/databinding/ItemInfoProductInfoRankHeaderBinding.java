package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Views of the rank list header: the TOP tips, the rank name and its description.
 */
public abstract class ItemInfoProductInfoRankHeaderBinding extends ViewDataBinding {

    public final TextView tvRankDesc;
    public final TextView tvRankName;
    public final TextView tvRankTips;

    public ItemInfoProductInfoRankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRankDesc
        , TextView tvRankName
        , TextView tvRankTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRankDesc = tvRankDesc;
        this.tvRankName = tvRankName;
        this.tvRankTips = tvRankTips;
    }
}
