/*
 * Holds a page of untyped entries in list together with the total count.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

public class ProblemListData extends BaseInfo {

    public ArrayList<Object> list;

    public int total;

}
