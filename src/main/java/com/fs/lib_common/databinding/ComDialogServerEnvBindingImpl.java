/*
 * Concrete binding for the environment picker layout. The static id table tells mapBindings which
 * array slot each button fills, and the constructor passes those slots to the base class. The
 * layout binds no variables, so the dirty-flag methods only record whether a rebind is pending,
 * and executeBindings just clears that flag.
 */
package com.fs.lib_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.R;

public class ComDialogServerEnvBindingImpl extends ComDialogServerEnvBinding   {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout, and slots 1 to 5 are the buttons, keyed by view id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_btn_dev, 1);
    sViewsWithIds.put(R.id.tv_btn_test, 2);
    sViewsWithIds.put(R.id.tv_btn_pre, 3);
    sViewsWithIds.put(R.id.tv_btn_edge, 4);
    sViewsWithIds.put(R.id.tv_btn_prod, 5);
  }
  public final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set. invalidateAll in the constructor narrows it to 0x1, and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;
  public ComDialogServerEnvBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ComDialogServerEnvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order (dev 1, edge 4, pre 3, prod 5, test 2), so the casts
    // must follow the id table above.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
