/*
 * Typed list of HotTopicGuidelineInfo entries, with no extra fields or methods.
 */
package com.fs.module_info.network.info.topic;

import java.util.ArrayList;

public class HotTopicGuidelineListData extends ArrayList<HotTopicGuidelineInfo> {

}
