package com.fs.module_info.home.ui.adapter;

/**
 * Tells MCommonAdapter which row layout and view type each item gets. getLayoutId and
 * getItemViewType must agree: items of one type share one layout.
 */
public interface MultiItemTypeSupport<T> {

    int getLayoutId(int position, T t);

    /**
     * @return a type in 0 .. getViewTypeCount() - 1
     */
    int getItemViewType(int position, T t);

    int getViewTypeCount();
}
