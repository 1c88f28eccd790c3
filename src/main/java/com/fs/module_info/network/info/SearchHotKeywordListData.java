package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * @Description: 搜索热门关键字
 */
public class SearchHotKeywordListData extends ArrayList<String> {

}
