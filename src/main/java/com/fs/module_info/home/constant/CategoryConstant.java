/*
 * Maps a numeric insurance category code to its display label, text colour resource and background
 * drawable resource. Codes 1 to 6 are covered. The three methods share one numbering and fall back
 * to the first entry's resources for anything else.
 */
package com.fs.module_info.home.constant;

import com.fs.module_info.R;

public class CategoryConstant {

    /**
     * Codes 1 to 6 each get a label. Code 0 and any unlisted code return the empty string, so
     * callers can show nothing for them.
     */
    public static String getCategoryStrByType(int type) {
        String temp = "";
        switch (type) {
            case 1:
                temp = "重疾险";
                break;
            case 2:
                temp = "寿险";
                break;
            case 3:
                temp = "医疗险";
                break;
            case 4:
                temp = "意外险";
                break;
            case 5:
                temp = "防癌险";
                break;
            case 6:
                temp = "年金险";
                break;
            case 0:
                temp = "";
                break;
        }
        return temp;
    }

    /**
     * Only codes 2, 3 and 4 get their own colour. Every other code, including 0 and unknown
     * values, uses c_6461ff. Example: 3 gives c_2ecfa9, 7 gives c_6461ff.
     */
    public static int getCategoryTextColorByType(int type) {
        int temp = R.color.c_6461ff;
        switch (type) {
            case 1:
                temp = R.color.c_6461ff;
                break;
            case 2:
                temp = R.color.c_01aeed;
                break;
            case 3:
                temp = R.color.c_2ecfa9;
                break;
            case 4:
                temp = R.color.c_ff6957;
                break;
            case 5:
                temp = R.color.c_6461ff;
                break;
            case 6:
                temp = R.color.c_6461ff;
                break;
            case 0:
                temp = R.color.c_6461ff;
                break;
        }
        return temp;
    }

    /**
     * Mirrors the colour lookup: codes 2, 3 and 4 get their own shape, and all other codes use
     * shape_zj_radious2.
     */
    public static int getCategoryBgPYByType(int type) {
        int temp = R.drawable.shape_zj_radious2;
        switch (type) {
            case 1:
                temp = R.drawable.shape_zj_radious2;
                break;
            case 2:
                temp = R.drawable.shape_sx_radious2;
                break;
            case 3:
                temp = R.drawable.shape_yl_radious2;
                break;
            case 4:
                temp = R.drawable.shape_yw_radious2;
                break;
            case 5:
                temp = R.drawable.shape_zj_radious2;
                break;
            case 6:
                temp = R.drawable.shape_zj_radious2;
                break;
            case 0:
                temp = R.drawable.shape_zj_radious2;
                break;
        }
        return temp;
    }

}
