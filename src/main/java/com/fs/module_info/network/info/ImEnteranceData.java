/*
 * Describes the style of a message entrance: a numeric resource code, a title, a description, an
 * operation label and a text, each with a getter and setter. getEntranceType maps the numeric code
 * to a type string.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * <p>
 * E信消息的入口样式
 */
public class ImEnteranceData extends BaseInfo {

    /**
     * Primitive int, so it reads as 0 until set, and getEntranceType treats 0 like any unlisted
     * value.
     */
    public int mesEntranceRes;

    public String mesEntranceTitle;

    public String mesEntranceDesc;

    public String mesEntranceOperation;

    public String mesEntranceText;


    public int getMesEntranceRes() {
        return mesEntranceRes;
    }

    public void setMesEntranceRes(int mesEntranceRes) {
        this.mesEntranceRes = mesEntranceRes;
    }

    public String getMesEntranceTitle() {
        return mesEntranceTitle;
    }

    public void setMesEntranceTitle(String mesEntranceTitle) {
        this.mesEntranceTitle = mesEntranceTitle;
    }

    public String getMesEntranceDesc() {
        return mesEntranceDesc;
    }

    public void setMesEntranceDesc(String mesEntranceDesc) {
        this.mesEntranceDesc = mesEntranceDesc;
    }

    public String getMesEntranceOperation() {
        return mesEntranceOperation;
    }

    public void setMesEntranceOperation(String mesEntranceOperation) {
        this.mesEntranceOperation = mesEntranceOperation;
    }

    public String getMesEntranceText() {
        return mesEntranceText;
    }

    public void setMesEntranceText(String mesEntranceText) {
        this.mesEntranceText = mesEntranceText;
    }

    /**
     * Only code 4 yields "nianjin", and codes 1 to 3, 0 and any other value return the empty
     * string. For the sample below, mesEntranceRes 2 gives "".
     */
    public String getEntranceType() {
        String type = "";
        switch (mesEntranceRes) {
            // Cases 1 to 3 break without changing type, so they behave the same as no match.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                type = "nianjin";
                break;
        }
        return type;
    }

    /*

   {
        "mesEntranceDesc": "问问您出台了吗 " ,
        "mesEntranceOperation": "立即查看 ",
        "mesEntranceRes": 2,
        "mesEntranceText": "5 ",
        "mesEntranceTitle": "2章消息待回复 "

    }
     */

}
