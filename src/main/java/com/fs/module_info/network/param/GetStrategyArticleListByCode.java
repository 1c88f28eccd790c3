package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetStrategyArticleListByCode implements Serializable {

    public long categoryCode;
    //当前页数
    public int currentPage = 1;
    //每页条数
    public int pageSize = 5;
    //排序： 1喜欢倒序 2喜欢正序 3发布倒序 4发布正序
    public int sort = 3;
    //规则: 0返回所有发布 1本人不可见 2仅保险管家可见 3他人和本人可见
    public int rule;

    public GetStrategyArticleListByCode(long categoryCode,int currentPage){
        // Overrides the default rule of 0 with 2; sort stays 3 and pageSize stays 5.
        rule = 2;
        this.categoryCode = categoryCode;
        this.currentPage = currentPage;
    }
}
