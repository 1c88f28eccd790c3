/*
 * Request body for listing products when adding one to a comparison, in four shapes set by
 * whichever constructor is used. Filter codes, explicit product IDs and sort order are each
 * optional. Each constructor either keeps pageNo at 1 or sets it, and pageSize is 10.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

import java.util.ArrayList;

/**
 * 保险测款-添加产品-筛选项-点击确定按钮
 * 保险测款-添加产品-根据筛选项取产品列表
 */
public class GetFilterProductParam extends BaseParam {

    public String insuredCode;//被保人Code
    public int pbType;//险种类型code
    public ArrayList<Long> filter;//筛选项
    public String orderBy;//排序 热度：hot
    public ArrayList<Long> productIdList;//产品id 传入 productCode 值

    public int pageNo = 1;
    public int pageSize = 10;
    public static final int PAGE_SIZE = 10;

    /**
     * 在保险添加页面点击确定按钮
     * 或者在筛选列表页面筛选
     *
     * @param filter 筛选项code列表
     * @param pbType 险种类型
     */
    public GetFilterProductParam(String insuredCode, int pbType, ArrayList<Long> filter) {
        // Leaves orderBy and productIdList null, and pageNo at its default of 1.
        this.insuredCode = insuredCode;
        this.pbType = pbType;
        this.filter = filter;
    }

    public GetFilterProductParam(String insuredCode, int pbType, ArrayList<Long> filter, String orderBy, int pageNo) {
        this.insuredCode = insuredCode;
        this.pbType = pbType;
        this.filter = filter;
        this.orderBy = orderBy;
        this.pageNo = pageNo;
        pageSize = PAGE_SIZE;
    }

    /**
     * 不考虑筛选项
     */
    public GetFilterProductParam(String insuredCode, int pbType, int pageNo) {
        this.insuredCode = insuredCode;
        this.pbType = pbType;
        // With no filter given, the list is sorted by hot, the only orderBy value this class sets
        // itself.
        this.orderBy = "hot";
        this.pageNo = pageNo;
        pageSize = PAGE_SIZE;
    }

    public GetFilterProductParam(String insuredCode, int pbType, ArrayList<Long> productIdList, int pageNo) {
        this.insuredCode = insuredCode;
        this.pbType = pbType;
        // filter stays null here, because products are chosen by their IDs instead.
        this.productIdList = productIdList;
        this.orderBy = "hot";
        this.pageNo = pageNo;
        pageSize = PAGE_SIZE;
    }
}
