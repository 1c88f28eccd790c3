/*
 * Turns a layout resource id plus the inflated root view's tag into the binding object for one of
 * four layouts, and turns a tag string back into a layout id. getDataBinder first maps the
 * resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * tag before it builds the matching Impl class. getLayoutId goes the other way through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of the base adapters library and of
 * lib_common, so that layouts not listed here can be resolved by those mappers.
 */
package com.fs.libcommon4c;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.libcommon4c.databinding.DialogCommonBindPhoneBindingImpl;
import com.fs.libcommon4c.databinding.DialogCommonBindWxBindingImpl;
import com.fs.libcommon4c.databinding.DialogPersonalInfomationProtectionBindingImpl;
import com.fs.libcommon4c.databinding.FragmentCommonBindWxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root tags to its binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the id is not one of this module's layouts.
   */
  private static final int LAYOUT_DIALOGCOMMONBINDPHONE = 1;

  private static final int LAYOUT_DIALOGCOMMONBINDWX = 2;

  private static final int LAYOUT_DIALOGPERSONALINFOMATIONPROTECTION = 3;

  private static final int LAYOUT_FRAGMENTCOMMONBINDWX = 4;

  /**
   * The keys are R.layout ids and the values are the local constants above; the capacity of 4
   * matches the four entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.libcommon4c.R.layout.dialog_common_bind_phone, LAYOUT_DIALOGCOMMONBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.libcommon4c.R.layout.dialog_common_bind_wx, LAYOUT_DIALOGCOMMONBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.libcommon4c.R.layout.dialog_personal_infomation_protection, LAYOUT_DIALOGPERSONALINFOMATIONPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.libcommon4c.R.layout.fragment_common_bind_wx, LAYOUT_FRAGMENTCOMMONBINDWX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, which skips the whole branch and returns null, so another
    // mapper can answer for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root inflated from one of these layouts carries a string tag naming the layout file and
      // its variant, for example "layout/dialog_common_bind_wx_0" for the only variant of
      // dialog_common_bind_wx; a root without that tag cannot be told apart and is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMONBINDPHONE: {
          // The tag must match exactly; a view whose tag names some other layout gets an
          // IllegalArgumentException rather than a binding built over views of the wrong types.
          if ("layout/dialog_common_bind_phone_0".equals(tag)) {
            return new DialogCommonBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONBINDWX: {
          if ("layout/dialog_common_bind_wx_0".equals(tag)) {
            return new DialogCommonBindWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_bind_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERSONALINFOMATIONPROTECTION: {
          if ("layout/dialog_personal_infomation_protection_0".equals(tag)) {
            return new DialogPersonalInfomationProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_infomation_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONBINDWX: {
          if ("layout/fragment_common_bind_wx_0".equals(tag)) {
            return new FragmentCommonBindWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_bind_wx is invalid. Received: " + tag);
        }
      }
    }
    // A known layout id always either returns or throws inside the switch, so only an unknown id
    // reaches this null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts is a merge layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested class, so Java builds it only when getLayoutId first touches it; a
    // tag not in it gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fs.lib_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_common_bind_phone_0", com.fs.libcommon4c.R.layout.dialog_common_bind_phone);
      sKeys.put("layout/dialog_common_bind_wx_0", com.fs.libcommon4c.R.layout.dialog_common_bind_wx);
      sKeys.put("layout/dialog_personal_infomation_protection_0", com.fs.libcommon4c.R.layout.dialog_personal_infomation_protection);
      sKeys.put("layout/fragment_common_bind_wx_0", com.fs.libcommon4c.R.layout.fragment_common_bind_wx);
    }
  }
}
