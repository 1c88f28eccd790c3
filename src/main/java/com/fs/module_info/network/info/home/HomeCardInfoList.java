/*
 * Wraps the home page card list; size() gives 0 and get() gives null when the list is missing,
 * while an out-of-range position still throws.
 */
package com.fs.module_info.network.info.home;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

public class HomeCardInfoList extends BaseInfo {

    public ArrayList<HomeCardInfo> homepage;

    public int size() {
        return homepage != null ? homepage.size() : 0;
    }

    public HomeCardInfo get(int position) {
        return homepage != null ? homepage.get(position) : null;
    }

}
