/*
 * Maps this module's two layouts to their generated bindings. getDataBinder turns a resource id
 * into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, from a root tag to a resource id.
 * collectDependencies lists the binding adapters library's mapper alongside this one.
 */
package com.fs.lib_common;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.lib_common.databinding.ComDialogServerEnvBindingImpl;
import com.fs.lib_common.databinding.LayoutLibCommonTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root tags to its binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMDIALOGSERVERENV = 1;

  private static final int LAYOUT_LAYOUTLIBCOMMONTITLEBAR = 2;

  /**
   * Maps a resource id to a local code. Any id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.lib_common.R.layout.com_dialog_server_env, LAYOUT_COMDIALOGSERVERENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fs.lib_common.R.layout.layout_lib_common_title_bar, LAYOUT_LAYOUTLIBCOMMONTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.com_dialog_server_env gives 1. A layout id not in the table gives 0, skips
    // the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag, "layout/<name>_0", must name the layout the id points to. A missing or
      // different tag throws rather than building the wrong binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMDIALOGSERVERENV: {
          if ("layout/com_dialog_server_env_0".equals(tag)) {
            return new ComDialogServerEnvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_dialog_server_env is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIBCOMMONTITLEBAR: {
          if ("layout/layout_lib_common_title_bar_0".equals(tag)) {
            // This binding takes an array of root views, so the single view is wrapped in one.
            return new LayoutLibCommonTitleBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_lib_common_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the first root only.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the title bar is built from several roots here. The server env dialog id matches no
      // case and gets null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLIBCOMMONTITLEBAR: {
          if ("layout/layout_lib_common_title_bar_0".equals(tag)) {
            return new LayoutLibCommonTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_lib_common_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the id lookup: root tag to R.layout id, 0 for a null or unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The binding adapters mapper is returned as this mapper's one dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/com_dialog_server_env_0", com.fs.lib_common.R.layout.com_dialog_server_env);
      sKeys.put("layout/layout_lib_common_title_bar_0", com.fs.lib_common.R.layout.layout_lib_common_title_bar);
    }
  }
}
