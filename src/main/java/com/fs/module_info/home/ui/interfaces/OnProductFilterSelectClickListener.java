/*
 * Callbacks from a product filter panel: a confirmed selection of filter values, or a reset.
 */
package com.fs.module_info.home.ui.interfaces;

import com.fs.module_info.network.info.ProductFilterChildInfo;

import java.util.List;

public interface OnProductFilterSelectClickListener
{
    void onFilterSelected(List<ProductFilterChildInfo> selectedPositions);

    void onResetClicked();
}
