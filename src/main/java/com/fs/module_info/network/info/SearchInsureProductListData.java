package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * @Description: 搜索出来的产品
 */
public class SearchInsureProductListData extends ArrayList<InsureProductInfo> {

}
