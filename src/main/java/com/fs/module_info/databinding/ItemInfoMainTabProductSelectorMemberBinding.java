/*
 * Holds a member row's selection background, avatar, name and age/gender views as public final
 * fields that the generated implementation fills once from its bindings array.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a family member row: the selection background, avatar, name and age/gender line.
 */
public abstract class ItemInfoMainTabProductSelectorMemberBinding extends ViewDataBinding {

    public final ImageView ivMemberAvatar;
    public final TextView tvMemberName;
    public final TextView tvMemberOtherInfo;
    public final View vBgMemberInfo;

    /**
     * The local field count goes straight to ViewDataBinding; the implementation passes 0 because
     * no observable fields are tracked.
     */
    public ItemInfoMainTabProductSelectorMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMemberAvatar
        , TextView tvMemberName
        , TextView tvMemberOtherInfo
        , View vBgMemberInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMemberAvatar = ivMemberAvatar;
        this.tvMemberName = tvMemberName;
        this.tvMemberOtherInfo = tvMemberOtherInfo;
        this.vBgMemberInfo = vBgMemberInfo;
    }
}
