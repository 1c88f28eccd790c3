/*
 * Abstract binding type for the members main page. It holds typed references to the page's image,
 * find row and two recycler views, so screen code can reach them without findViewById. The
 * generated Impl fills these through the constructor and supplies setCallback.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fs.module_info.home.ui.MembersMainPageActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class ActivityMembersMainPageBinding extends ViewDataBinding {

    public final ImageView image;
    public final LinearLayout llFind;
    public final EasyRecyclerView recycle;
    public final RecyclerView recyclerMembers;

    /**
     * Parameters arrive by position from the Impl's casts, so their order must match it.
     */
    public ActivityMembersMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, LinearLayout llContent, LinearLayout llFind, EasyRecyclerView recycle
        , RecyclerView recyclerMembers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.llFind = llFind;
        this.recycle = recycle;
        this.recyclerMembers = recyclerMembers;
    }

    public abstract void setCallback(MembersMainPageActivity callback);
}
