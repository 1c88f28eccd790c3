/*
 * Callback for a chosen sort option, giving its name and type.
 */
package com.fs.module_info.home.ui.interfaces;

public interface OnProductSortClickListener
{
    void onSortClick(String sortName, int sortType);
}
