/*
 * Serializable request body holding a list of category codes; the constructor keeps the caller's
 * list reference, so later changes to that list show up here.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;
import java.util.ArrayList;

public class GetSubjectDataBySubjectCodeListParam implements Serializable {

    public ArrayList<String> categoryCodeList;      //话题编码

    public GetSubjectDataBySubjectCodeListParam(ArrayList<String> categoryCodeList) {
        this.categoryCodeList = categoryCodeList;
    }
}
