/*
 * ProductInfoV1 with an extra selfHistoryRecord flag. The constructor passes every value up
 * unchanged, and its int startPrice widens to double in the parent.
 */
package com.fs.module_info.network.info.product;

/**
 * 产品-我的HistoryRecord
 */
public class ProductInfoMine extends ProductInfoV1 {
    /**
     * 是否历史纪录
     */
    public boolean selfHistoryRecord;

    public ProductInfoMine(long pbId, String pbName, String pbType, String productPic,
                           String icName, long hot, int startPrice, int maxAmount, String tag, String recommendReason) {
        super(pbId, pbName, pbType, productPic, icName, hot, startPrice, maxAmount, tag, recommendReason);
    }

    public boolean isSelfHistoryRecord() {
        return selfHistoryRecord;
    }

    public void setSelfHistoryRecord(boolean selfHistoryRecord) {
        this.selfHistoryRecord = selfHistoryRecord;
    }
}
