package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * 方案列表
 */
public class ModelRoomSchemeListData extends ArrayList<ModelRoomSchemeData> {

}
