/*
 * Wires the main screen's four bottom tabs to MainXYActivity.onClickTab. The constructor gets six
 * slots from mapBindings, stores the tabs and root, and builds four OnClickListener objects, each
 * carrying a source id. invalidateAll then sets the 0x2 bit so executeBindings attaches them. A
 * tap reaches _internalCallbackOnClick with that id, which reads mCallback and calls onClickTab
 * with the tab's code. setCallback only stores the activity and flags bit 0x1; because the
 * listeners read mCallback on every click, a new callback takes effect without reattaching them.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.BR;
import com.fs.module_info.R;

/**
 * The Listener interface is what lets each OnClickListener pass its source id and the clicked view
 * back to _internalCallbackOnClick.
 */
public class ActivityXYMainBindingImpl extends ActivityXYMainBinding implements com.fs.module_info.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the container has an id; mapBindings places the four tabs at slots 1 to 4 from their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 5);
    }
    /**
     * Bit 0x1 marks a new callback and 0x2 a full rebind; executeBindings acts only on 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener is built with a fixed source id equal to its field's number, e.g. mCallback4
     * carries 4.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ActivityXYMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the tabs at 1 to 4 and fl_container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityXYMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to tab is 1 home, 2 product, 3 message, 4 mine; the casts are ordered by parameter,
        // so 3 and 4 come before 2.
        super(bindingComponent, root, 0
            , (com.fs.module_info.home.ui.view.MainBottomTabView) bindings[1]
            , (com.fs.module_info.home.ui.view.MainBottomTabView) bindings[3]
            , (com.fs.module_info.home.ui.view.MainBottomTabView) bindings[4]
            , (com.fs.module_info.home.ui.view.MainBottomTabView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Each stored view has its tag cleared once it is held in a field.
        this.clTabHome.setTag(null);
        this.clTabMessage.setTag(null);
        this.clTabMine.setTag(null);
        this.clTabProduct.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fs.module_info.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fs.module_info.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.fs.module_info.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fs.module_info.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, setting 0x2 so the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so a pending 0x1 bit is replaced; nothing is lost, because the
                // callback itself stays in mCallback.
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
    public void setCallback(com.fs.module_info.home.ui.MainXYActivity Callback) {
        this.mCallback = Callback;
        // ORs 0x1 under the lock so a bit set by a concurrent invalidateAll is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.callback before scheduling the rebind.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.callback is accepted, and any other id returns false so the caller knows nothing
        // was set; a value of another type fails the cast with ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.fs.module_info.home.ui.MainXYActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setCallback arriving during
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a pass with only 0x1 set changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clTabHome.setOnClickListener(mCallback1);
            this.clTabMessage.setOnClickListener(mCallback3);
            this.clTabMine.setOnClickListener(mCallback4);
            this.clTabProduct.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback.onClickTab(6)
        boolean callbackCallbackOnClick3JavaLangObjectNullCallback = false;
        // callback.onClickTab(2)
        boolean callbackCallbackOnClick4JavaLangObjectNullCallback = false;
        // callback.onClickTab(5)
        boolean callbackCallbackOnClick2JavaLangObjectNullCallback = false;
        // callback.onClickTab(3)
        boolean callbackCallbackOnClick1JavaLangObjectNullCallback = false;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.fs.module_info.home.ui.MainXYActivity callback = mCallback;


        // callback is copied from mCallback once, so the null check and the call use the same
        // reference even if setCallback runs meanwhile; with no callback, every tap is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Maps the listener's source id to a flag; an id outside 1 to 4 sets none, and nothing
            // is called.
            switch(sourceId) {
                case 3: {
                    callbackCallbackOnClick3JavaLangObjectNullCallback = true;
                    break;
                }
                case 4: {
                    callbackCallbackOnClick4JavaLangObjectNullCallback = true;
                    break;
                }
                case 1: {
                    callbackCallbackOnClick1JavaLangObjectNullCallback = true;
                    break;
                }
                case 2: {
                    callbackCallbackOnClick2JavaLangObjectNullCallback = true;
                    break;
                }
            }
        }
        // At most one flag is true, so at most one onClickTab runs. Tapping clTabMessage sends id
        // 3 through mCallback3, sets the first flag and calls onClickTab(6); home sends 1 and
        // gives 3, product sends 2 and gives 5, and mine sends 4 and gives 2.
        if (callbackCallbackOnClick3JavaLangObjectNullCallback) {
            callback.onClickTab(6);
        }
        else if (callbackCallbackOnClick4JavaLangObjectNullCallback) {
            callback.onClickTab(2);
        }
        else if (callbackCallbackOnClick1JavaLangObjectNullCallback) {
            callback.onClickTab(3);
        }
        else if (callbackCallbackOnClick2JavaLangObjectNullCallback) {
            callback.onClickTab(5);
        }
    }
}
