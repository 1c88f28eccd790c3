/*
 * Concrete list type whose elements are PremiumCalculationData; it adds no members.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class PremiumCalculationListData extends ArrayList<PremiumCalculationData> {

}
