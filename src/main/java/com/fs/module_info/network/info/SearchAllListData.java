/*
 * Concrete list type whose elements are SearchAllData; it adds no members.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class SearchAllListData extends ArrayList<SearchAllData> {
}
