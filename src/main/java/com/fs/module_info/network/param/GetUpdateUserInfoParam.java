/*
 * Builds a profile update request in which type selects the single field that info fills: 1 for
 * headFile, 2 for nickName, 3 for gender.
 */
package com.fs.module_info.network.param;

import android.text.TextUtils;

import com.fs.lib_common.network.param.BaseParam;

public class GetUpdateUserInfoParam extends BaseParam {

    public int type;
    public String headFile;
    public String nickName;
    public int gender;

    public GetUpdateUserInfoParam(int type, String info){
        this.type = type;
        switch (type){
            case 1:
                headFile = info;
                break;
            case 2:
                nickName = info;
                break;
            case 3:
                // A null or empty info leaves gender at 0, while non-numeric text makes parseInt
                // throw NumberFormatException.
                if(!TextUtils.isEmpty(info))
                    gender = Integer.parseInt(info);
                break;
            // Any other type sets only type and leaves every other field unset.
            default:
                break;
        }
    }
}
