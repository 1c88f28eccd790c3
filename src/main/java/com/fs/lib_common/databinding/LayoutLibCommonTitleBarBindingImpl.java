/*
 * Concrete title-bar binding built over an array of root views instead of a single root.
 * mapBindings fills nine slots, but only the right text and image buttons come through the id
 * table. The remaining slots are filled by the library from the views themselves. As with the
 * dialog binding, the dirty flag only records a pending rebind.
 */
package com.fs.lib_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.R;

public class LayoutLibCommonTitleBarBindingImpl extends LayoutLibCommonTitleBarBinding   {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are slots 7 and 8; slots 0 to 6 are not listed in this table.
    sViewsWithIds.put(R.id.tv_btn_right, 7);
    sViewsWithIds.put(R.id.iv_btn_right, 8);
  }

  public long mDirtyFlags = -1L;
  public LayoutLibCommonTitleBarBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }
  public LayoutLibCommonTitleBarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] goes to the base class as its root. Slot 0 becomes vBgStatus and slot 6
    // becomes vBottomDivide.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (View) bindings[0]
        , (View) bindings[1]
        , (View) bindings[6]
        );
    // Clears the tags on the seven views that are not in the id table; the two id-mapped buttons
    // keep theirs.
    this.ivBtnLeft.setTag(null);
    this.llRightContainer.setTag(null);
    this.tvTitle.setTag(null);
    this.tvTitleIcon.setTag(null);
    this.vBgStatus.setTag(null);
    this.vBgTitle.setTag(null);
    this.vBottomDivide.setTag(null);
    // Tags every root in the array with this binding, not just the first one.
    setRootTag(roots);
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
