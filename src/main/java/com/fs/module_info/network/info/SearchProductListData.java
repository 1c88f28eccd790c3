/*
 * Wraps one page of product search results as ProductInfoV1 entries, read through getList.
 */
package com.fs.module_info.network.info;

import com.fs.module_info.network.info.product.ProductInfoV1;

import java.util.List;

/**
 * One page of searched products.
 */
public class SearchProductListData {

    public List<ProductInfoV1> list;

    public List<ProductInfoV1> getList() {
        return list;
    }
}
