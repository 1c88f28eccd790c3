/*
 * Callback for a tapped ranking row, given its entry and its zero-based index in the list.
 */
package com.fs.module_info.product.listener;

import com.fs.module_info.network.info.product.ProductRankInfo;

public interface OnProductRankClickListener {
    void onClickProductRank(ProductRankInfo productRankInfo, int position);
}
