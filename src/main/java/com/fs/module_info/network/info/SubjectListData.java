/*
 * Plain list type that lets a JSON array be read as SubjectData items.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class SubjectListData extends ArrayList<SubjectData> {
}
