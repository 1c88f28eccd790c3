package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * HomeSubjectData
 */
public class HomeSubjectData extends ArrayList<SubjectData> {
}
