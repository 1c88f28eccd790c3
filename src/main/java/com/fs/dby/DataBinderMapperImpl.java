/*
 * Data-binding mapper for this module. It has no layouts of its own: both lookup tables are
 * created empty. So getDataBinder returns null, getLayoutId returns 0, and binding is resolved
 * through the five library mappers from collectDependencies.
 */
package com.fs.dby;

import android.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);
  
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // check if layoutId is 0(not found) for future support
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // check if layoutId is 0(not found) for future support
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or a tag missing from sKeys both yield 0, the not-found layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed module's mapper is asked in turn for layouts this module does not hold.
    ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(5);
    results.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    results.add(new com.fs.lib_common.DataBinderMapperImpl());
    results.add(new com.fs.libcommon4c.DataBinderMapperImpl());
    results.add(new com.fs.module4c.DataBinderMapperImpl());
    results.add(new com.fs.module_info.DataBinderMapperImpl());
    return results;
  }
  
    public static class InnerLayoutIdLookup {
        /**
         * Maps layout tags to layout ids for getLayoutId. It starts empty.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
