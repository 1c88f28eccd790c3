/*
 * Request body with fixed values: sort, rule and currentPage default to 1, and pageSize defaults
 * to 3.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetHomeAllSubjectDataParam implements Serializable {

    public int sort = 1;
    public int rule = 1;
    public int currentPage = 1;
    public int pageSize = 3;

}
