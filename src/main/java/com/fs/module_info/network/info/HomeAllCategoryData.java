/*
 * Typed list of CategoryData entries, usable wherever an ArrayList of them is expected.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class HomeAllCategoryData extends ArrayList<CategoryData> {
}
