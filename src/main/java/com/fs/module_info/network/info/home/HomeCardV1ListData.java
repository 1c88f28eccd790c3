/*
 * Gives a list of HomeCardInfoV1 cards its own named type; it adds no members.
 */
package com.fs.module_info.network.info.home;

import java.util.ArrayList;

public class HomeCardV1ListData extends ArrayList<HomeCardInfoV1> {
}
