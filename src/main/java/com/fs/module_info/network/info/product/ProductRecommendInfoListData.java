package com.fs.module_info.network.info.product;

import java.util.ArrayList;

/**
 * 保险测款-添加产品-推荐产品列表数据结构
 */
public class ProductRecommendInfoListData extends ArrayList<ProductInfoV1> {
}
