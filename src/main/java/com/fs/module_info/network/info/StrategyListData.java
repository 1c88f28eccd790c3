/*
 * Plain list type that lets a JSON array be read as StrategyData items.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class StrategyListData extends ArrayList<StrategyData> {
}
