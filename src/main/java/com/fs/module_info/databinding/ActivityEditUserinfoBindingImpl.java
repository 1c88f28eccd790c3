/*
 * Builds the user-info editing binding by finding the fifteen id-bearing views of the inflated
 * layout and handing them, cast, to the parent constructor. A static table maps each view id to an
 * array slot, and the constructor reads the slots in the parent's parameter order. The root
 * LinearLayout is kept separately. A dirty-flag word set by invalidateAll and cleared by
 * executeBindings tells hasPendingBindings whether a rebind is outstanding.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.EditUserInfoActivity;

public class ActivityEditUserinfoBindingImpl extends ActivityEditUserinfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fifteen ids fill slots 1 to 15 in the order they are listed. Slot 0 holds the root, which
     * has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.ll_avatar_edit, 2);
        sViewsWithIds.put(R.id.iv_avatar_edit, 3);
        sViewsWithIds.put(R.id.ll_name_edit, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ll_gender_edit, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.ll_phone_edit, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.ll_wx_edit, 10);
        sViewsWithIds.put(R.id.tv_wx, 11);
        sViewsWithIds.put(R.id.ll_policy_privacy, 12);
        sViewsWithIds.put(R.id.ll_policy_membership, 13);
        sViewsWithIds.put(R.id.tv_log_off, 14);
        sViewsWithIds.put(R.id.tv_log_out, 15);
    }
    // views
    public final LinearLayout mboundView0;

    public ActivityEditUserinfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots are the root plus the fifteen ids. Adding an id to the table means raising this
        // count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityEditUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. ivAvatarEdit
        // comes from slot 3 although llAvatarEdit is slot 2. Likewise R.id.tv_phone maps to 9, so
        // bindings[9] becomes tvPhone, the fourteenth view argument.
        super(bindingComponent, root, 0
            , (CommonTitleBarView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero matters to the other methods here.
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
    public void setCallback(EditUserInfoActivity callback) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
