package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * <p>
 * 保险商品排行榜数据
 */
public class InsuranceProductLeaderBoardData extends ArrayList<InsuranceProductData> {
}
