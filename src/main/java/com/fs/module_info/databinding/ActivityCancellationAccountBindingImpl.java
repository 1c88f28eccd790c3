/*
 * Builds the cancellation-screen binding by mapping the inflated view tree into an array indexed
 * through a static id table, then casting the entries into the parent constructor. A dirty-flag
 * word records whether a rebind is pending. The constructor ends by marking everything dirty and
 * requesting a rebind. executeBindings then only clears the flags, since no view here receives a
 * bound value.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.R;
import com.fs.module_info.home.CancellationAccountActivity;

public class ActivityCancellationAccountBindingImpl extends ActivityCancellationAccountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so these
     * four ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_customer_qrcode, 2);
        sViewsWithIds.put(R.id.tv_customer_prompt, 3);
        sViewsWithIds.put(R.id.tv_cancellation_account, 4);
    }
    // views
    public final RelativeLayout mboundView0;

    public ActivityCancellationAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 5 is the root plus the four ids in sViewsWithIds. mapBindings walks root
        // and stores each matching view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCancellationAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. tv_cancellation_account
        // sits in slot 4 and tv_customer_prompt in slot 3, so bindings[4] goes to
        // tvCancellationAccount and bindings[3] to tvCustomerPrompt.
        super(bindingComponent, root, 0
            , (CommonTitleBarView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending, and executeBindings
                // resets it to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCallback(CancellationAccountActivity callback) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
