package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetProblemListParam extends BaseParam{

    public String categoryCode;//问题分类id
    public int pageNo;
    public int pageSize ;
    public String questionCode;//问题id

    /**
     * @param categoryCode 问题分类id
     * @param pageNo  页数
     * @param questionCode 问题code
     */
    public GetProblemListParam(String categoryCode,int pageNo,String questionCode){
        this.categoryCode=categoryCode;
        this.pageNo=pageNo;
        // Page size is 30 here, not 10. The field has no default, so this assignment is what sets
        // it.
        this.pageSize=30;
        this.questionCode=questionCode;

    }
}
