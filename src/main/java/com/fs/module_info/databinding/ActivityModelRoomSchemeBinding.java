/*
 * Abstract binding type for the model room scheme screen. It gives typed access to the plan and
 * member lists, the product list, the totals, the more-product row, the empty-state layout and the
 * layoutFirstIn overlay with its tvSure text. The generated Impl hands the views in, in a fixed
 * parameter order, and they are stored as final fields that stay the same for the binding's life.
 * setCallback is left to the Impl.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.module_info.home.ui.ModelRoomSchemeActivity;
import com.fs.module_info.home.ui.view.UnScrolledEasyRecycleView;

public abstract class ActivityModelRoomSchemeBinding extends ViewDataBinding {

    public final ConstraintLayout layoutFirstIn;
    public final LinearLayout llContent;
    public final LinearLayout llFind;
    public final LinearLayout llMoreProduct;
    public final UnScrolledEasyRecycleView recycle;
    public final RecyclerView recyclePlan;
    public final RecyclerView recyclerMembers;
    public final RelativeLayout rlEmpty;
    public final TextView tvMore;
    public final TextView tvMoreProductDesc;
    public final TextView tvNjbfTotal;
    public final TextView tvSure;
    public final TextView tvbeTotal;

    /**
     * Each argument is taken by position, so the Impl's sixteen casts must line up one to one with
     * these sixteen parameters. For example, the fourth argument is the LinearLayout from slot 2,
     * which lands in llContent.
     */
    public ActivityModelRoomSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, ImageView imageView, ConstraintLayout layoutFirstIn
        , LinearLayout llContent, LinearLayout llFind, LinearLayout llMoreProduct
        , UnScrolledEasyRecycleView recycle, RecyclerView recyclePlan, RecyclerView recyclerMembers
        , RelativeLayout rlEmpty, TextView textView, TextView tvMore, TextView tvMoreProductDesc
        , TextView tvNjbfTotal, TextView tvSure, TextView tvbeTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirstIn = layoutFirstIn;
        this.llContent = llContent;
        this.llFind = llFind;
        this.llMoreProduct = llMoreProduct;
        this.recycle = recycle;
        this.recyclePlan = recyclePlan;
        this.recyclerMembers = recyclerMembers;
        this.rlEmpty = rlEmpty;
        this.tvMore = tvMore;
        this.tvMoreProductDesc = tvMoreProductDesc;
        this.tvNjbfTotal = tvNjbfTotal;
        this.tvSure = tvSure;
        this.tvbeTotal = tvbeTotal;
    }

    public abstract void setCallback(ModelRoomSchemeActivity callback);
}
