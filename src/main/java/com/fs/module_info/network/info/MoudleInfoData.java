package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * Element of MoudleInfoListData. No screen reads its fields, so none are declared.
 */
public class MoudleInfoData extends BaseInfo {
}
