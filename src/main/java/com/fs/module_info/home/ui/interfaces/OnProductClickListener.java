/*
 * Callback for a tapped product, with its position in the list.
 */
package com.fs.module_info.home.ui.interfaces;

import com.fs.module_info.network.info.product.ProductInfoV1;

public interface OnProductClickListener
{
    void onProductClick(ProductInfoV1 productInfo, int position);
}
