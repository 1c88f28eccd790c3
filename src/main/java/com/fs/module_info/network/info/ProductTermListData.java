/*
 * Concrete list type whose elements are ProductTermData; it adds no members.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class ProductTermListData extends ArrayList<ProductTermData> {
}
