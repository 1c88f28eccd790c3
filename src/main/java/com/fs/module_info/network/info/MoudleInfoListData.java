/*
 * Concrete list type whose elements are MoudleInfoData; it adds no members.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class MoudleInfoListData extends ArrayList<MoudleInfoData> {

}
