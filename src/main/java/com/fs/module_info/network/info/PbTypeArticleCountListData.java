/*
 * Concrete list type whose elements are PbTypeArticleCountData; it adds no members.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class PbTypeArticleCountListData extends ArrayList<PbTypeArticleCountData> {
}
