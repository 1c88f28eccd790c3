/*
 * Describes one row of an insurance comparison layer: a category name, a centre label, a compare
 * type, and left and right lists of ItemListBean entries. It also has flags for showing a tip and
 * for marking the first item of the second section. All fields are public. Only isSecondSatgeFirst
 * and insuranceSortName have setters that store a value, while setInsuranceSort discards its
 * argument, so the other fields are filled directly.
 */
package com.fs.module_info.network.info;

import java.util.List;

/**
 * <p>
 * 险种PK浮层数据
 */
public class CompareItemBean {

    public String insuranceSortName;       // 保险分类名称

    public boolean isShowTip;           //用来控制，是否需要显示浮层

    public String tipId;           //用来生成记录到SP中的key的

    /**
     * Defaults to false and is set through setSecondSatgeFirst.
     */
    public boolean isSecondSatgeFirst; // 新增的一个属性，用来标识第二段的第一个item，只在第二段添加


    public String centerName;              // 中间部分字符串
    public int compareType;                // 险种分类，甲类险，主险之类
    /**
     * The two lists are independent and may differ in length or be null, and nothing here pairs
     * their entries.
     */
    public List<ItemListBean> leftItemList;
    public List<ItemListBean> rightItemList;


    public boolean isSecondSatgeFirst() {
        return isSecondSatgeFirst;
    }

    public void setSecondSatgeFirst(boolean secondSatgeFirst) {
        isSecondSatgeFirst = secondSatgeFirst;
    }

    public String getCenterName() {
        return centerName;
    }

    public boolean isIsShowTip() {
        return isShowTip;
    }

    public String getTipId() {
        return tipId;
    }

    public int getCompareType() {
        return compareType;
    }

    public List<ItemListBean> getLeftItemList() {
        return leftItemList;
    }

    public List<ItemListBean> getRightItemList() {
        return rightItemList;
    }

    /**
     * 保险等级数据没有意义了
     */
    public void setInsuranceSort(String insuranceSort) { }

    public String getInsuranceSortName() {
        return insuranceSortName;
    }

    public void setInsuranceSortName(String insuranceSortName) {
        this.insuranceSortName = insuranceSortName;
    }


    /**
     * Offers getters only over public fields, and isDetail and isAdditional read as false until
     * set.
     */
    public static class ItemListBean {

        public String pbIpNo;              // 险种责任主键

        public String name;                // 险种条目名字
        public boolean isDetail;           // 是否需要显示蓝色的已开通详情

        public String extraInfo;           // 险种条目内容 随意定义

        public String insuranceSort;       // 险种等级

        public boolean isAdditional;       // 是否附加险，附加险特殊处理

        public String getName() {
            return name;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public boolean isIsDetail() {
            return isDetail;
        }

        public String getPbIpNo() {
            return pbIpNo;
        }

        public String getInsuranceSort() {
            return insuranceSort;
        }

        public boolean isAdditional() {
            return isAdditional;
        }
    }

}
