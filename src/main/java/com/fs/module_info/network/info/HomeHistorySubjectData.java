package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * <p>
 * 首页已经更新历史
 */
public class HomeHistorySubjectData extends ArrayList<SubjectData> {
}
