/*
 * Describes one insured family member for a premium calculation: name, relationship, gender code,
 * birthday, avatar file and insured code, plus the product held in calculationProductDTO. Two
 * values are derived rather than stored. getGenderName maps the gender code to a label, and getAge
 * computes years from birthday through DateUtil. animalZodiac is typed as Object, so its parsed
 * shape depends on the payload.
 */
package com.fs.module_info.network.info;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;
import com.fs.lib_common.util.DateUtil;
import com.fs.module_info.network.info.product.ProductInfoMine;

public class PremiumCalculationData extends BaseInfo {

    public Object animalZodiac;

    public String birthday;

    public String headFile;

    public String insuredCode;

    public String memberName;

    public String familyMemberShip;
    public int gender;

    public String getInsuredCode() {
        return insuredCode;
    }

    public void setInsuredCode(String insuredCode) {
        this.insuredCode = insuredCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getFamilyMemberShip() {
        return familyMemberShip;
    }

    public void setFamilyMemberShip(String familyMemberShip) {
        this.familyMemberShip = familyMemberShip;
    }



    public String getGenderName() {
        // Only gender 1 yields 男; 0, 2 or any other code yields 女.
        return gender == 1 ? "男" : "女";
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public ProductInfoMine calculationProductDTO;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Object getAnimalZodiac() {
        return animalZodiac;
    }

    public void setAnimalZodiac(Object animalZodiac) {
        this.animalZodiac = animalZodiac;
    }

    public String getHeadFile() {
        return headFile;
    }

    public void setHeadFile(String headFile) {
        this.headFile = headFile;
    }


    public ProductInfoMine getCalculationProductDTO() {
        return calculationProductDTO;
    }

    public void setCalculationProductDTO(ProductInfoMine calculationProductDTO) {
        this.calculationProductDTO = calculationProductDTO;
    }

    public int getAge() {
        // A null or empty birthday returns 0 without calling DateUtil, so a member with no
        // birthday reads as age 0.
        return TextUtils.isEmpty(birthday) ? 0 : DateUtil.getAge(birthday);
    }
}
