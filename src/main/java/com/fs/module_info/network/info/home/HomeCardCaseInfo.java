/*
 * Describes one case entry: the insured person's details, the deal time, the products and two
 * totals. Each total arrives as a single string that may have a unit glued to it. The amount and
 * premium getters split that string at its first multi-byte character. The part before it becomes
 * the number and the rest becomes the unit.
 */
package com.fs.module_info.network.info.home;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class HomeCardCaseInfo extends BaseInfo {
    public String id;

    public String userId;

    public int age;

    public String city;

    public String dealTime;

    public String insuredSex;

    public String insured;

    public String headUrl;

    public String insurancePremiumTotal;

    public String insureAmountTotal;

    public List<ProductInfo> products;

    public String getId() {return id;}

    public String getAvatar() {return headUrl;}

    public String getInsuredSex() {return insuredSex;}

    public String getInsuredName() {return insured;}

    public String getInsuredCity() {return city;}

    public String getUserId() {return userId;}

    public int getAge() {return age;}

    /**
     * Returns true when the char's UTF-8 encoding needs more than one byte. That covers every
     * non-ASCII char, not only Chinese ones; for example 'é' takes two bytes. If the encoding
     * lookup throws, the result stays false.
     */
    public boolean isChineseChar(char a) {
        boolean flag = false;
        try {
            byte[] bb = String.valueOf(a).getBytes("UTF-8");
            if (bb.length > 1) {
                flag = true;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Returns the index of the first multi-byte char, or the string's length when there is none.
     * With the length, substring(0, i) keeps the whole string and substring(i) yields "". The
     * caller must pass a non-null string.
     */
    public int getFirstChineseCharIndex(String str) {
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (isChineseChar(str.charAt(i))) {
                return i;
            }
        }
        return str.length();
    }

    /**
     * Example: "50万" gives index 2, since '万' takes three bytes, so this returns "50" and
     * getInsureAmountUnit returns "万". For "300" this returns "300" and the unit is "". Null or
     * empty input gives "".
     */
    public String getInsureAmountTotal() {
        if(TextUtils.isEmpty(insureAmountTotal)) {
            return "";
        }
        return insureAmountTotal.substring(0, getFirstChineseCharIndex(insureAmountTotal));
    }

    public String getInsureAmountUnit() {
        if(TextUtils.isEmpty(insureAmountTotal)) {
            return "";
        }
        return insureAmountTotal.substring(getFirstChineseCharIndex(insureAmountTotal));
    }

    public String getInsurancePremiumTotal() {
        if(TextUtils.isEmpty(insurancePremiumTotal)) {
            return "";
        }
        return insurancePremiumTotal.substring(0, getFirstChineseCharIndex(insurancePremiumTotal));
    }

    public String getInsurancePremiumUnit() {
        if(TextUtils.isEmpty(insurancePremiumTotal)) {
            return "";
        }
        return insurancePremiumTotal.substring(getFirstChineseCharIndex(insurancePremiumTotal));
    }


    public String getDealTime() {return dealTime;}

    public List<ProductInfo> getProducts() {return products;}

    public static class ProductInfo {

        public String productName;

        public int pbType;

        public String getProductName() {return productName;}

        public int  getPbType() {return pbType;}

    }

}
