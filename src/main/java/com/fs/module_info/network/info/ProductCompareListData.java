/*
 * Concrete list type whose elements are ProductCompareData; it adds no members.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class ProductCompareListData extends ArrayList<ProductCompareData> {


}
