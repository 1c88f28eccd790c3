package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * CategoryListData
 */
public class CategoryListData extends ArrayList<CategoryData> {
}
