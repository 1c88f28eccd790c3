/*
 * Holds insurance category display values: resolved text colours for codes 1 to 4, and a label
 * lookup for codes 1 to 6 with a generic fallback.
 */
package com.fs.module_info.home.constant;

import com.fs.lib_common.BaseApplication;
import com.fs.module_info.R;

/**
 * 保险类型
 *
 * 1  重疾险， 2 寿险， 3 医疗险， 4 意外险
 */
public class ProductTypeConfig {

    /**
     * The colours are read from resources when the interface is first initialized, so
     * BaseApplication.getInstance() must return a live application by then.
     */
    public interface ProductType {
        int COLOR_ZHONGJI = BaseApplication.getInstance().getResources().getColor(R.color.c_info_product_type_text_zhongji);     //1  重疾险
        int COLOR_SHOU = BaseApplication.getInstance().getResources().getColor(R.color.c_info_product_type_text_shou);           //2 寿险
        int COLOR_YILIAO = BaseApplication.getInstance().getResources().getColor(R.color.c_info_product_type_text_yiliao);        //3 医疗险
        int COLOR_YIWAI = BaseApplication.getInstance().getResources().getColor(R.color.c_info_product_type_text_yiwai);         //4 意外险
    }

    /**
     * Unlike CategoryConstant.getCategoryStrByType, unknown codes, including 0, return the generic
     * label "保险" rather than an empty string.
     */
    public static String getInsuranceCategoryName(int category) {
        switch (category) {
            case 1:
                return "重疾险";
            case 2:
                return "寿险";
            case 3:
                return "医疗险";
            case 4:
                return "意外险";
            case 5:
                return "防癌险";
            case 6:
                return "年金险";
            default:
                return "保险";
        }
    }
}
