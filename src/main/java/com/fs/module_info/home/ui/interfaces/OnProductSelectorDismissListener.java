/*
 * Callback run when a product selector panel is dismissed.
 */
package com.fs.module_info.home.ui.interfaces;

public interface OnProductSelectorDismissListener
{
    void onDismiss();
}
