/*
 * Plain list type that lets a JSON array be read as SubjectSelectorInfo items.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class SubjectSelectorData extends ArrayList<SubjectSelectorInfo> {
}
