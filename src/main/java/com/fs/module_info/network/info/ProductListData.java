/*
 * Concrete list type whose elements are InsuranceProductData; it adds no members.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class ProductListData extends ArrayList<InsuranceProductData> {
}
