/*
 * Describes one member of a scheme: name, relationship, gender code, age, birthday, zodiac, avatar
 * and insured code. Its getters derive display values. They give a gender label, an age that falls
 * back to the birthday, and a relationship label that falls back to the member name.
 */
package com.fs.module_info.network.info;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;
import com.fs.lib_common.util.DateUtil;

public class SchemeMemberInfo extends BaseInfo {

    public void setInsuredCode(String insuredCode) {
        this.insuredCode = insuredCode;
    }

    public void setFamilyMemberShip(String familyMemberShip) {
        this.familyMemberShip = familyMemberShip;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getInsuredCode() {
        return insuredCode;
    }

    public String insuredCode;

    public SchemeMemberInfo() {

    }

    /**
     * Builds a member from a relationship, an age and a gender label. gender must be non-null; 男
     * maps to code 1 and any other string maps to 2.
     */
    public SchemeMemberInfo(String familyMemberShip, int age, String gender) {
        this.familyMemberShip = familyMemberShip;
        this.age = age;
        this.gender = gender.equals("男") ? 1 : 2;
    }

    /**
     * headFile :
     * gender : 1
     * birthday : 1992-01-01
     * age : 30
     * animalZodiac : 龙
     * familyMemberShip : 本人
     */

    public String memberName;

    public int gender;

    public int getGender() {
        return gender;
    }

    public String getGenderName() {
        return gender == 1 ? "男" : "女";
    }

    public int getAge() {
        // A stored age above 0 is returned as is. An age of 0 or below makes the result come from
        // DateUtil.getAge on birthday instead.
        if (age > 0) {
            return age;
        } else {
            return DateUtil.getAge(birthday);
        }
    }

    public int age;

    public String birthday;

    public String animalZodiac;

    public String familyMemberShip;


    public String headFile;

    public String getBirthday() {
        return birthday;
    }

    public String getShengxiao() {
        return animalZodiac;
    }

    public String getFamilyMemberShip() {
        // A null or empty familyMemberShip falls back to memberName.
        return TextUtils.isEmpty(familyMemberShip) ? memberName : familyMemberShip;
    }

    public String getAvatarUrl() {
        return headFile;
    }

    public String getMemberName() {
        return memberName;
    }

}
