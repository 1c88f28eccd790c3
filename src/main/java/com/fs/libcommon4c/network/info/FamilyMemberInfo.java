/*
 * Holds one family member from the list reply. Getters fill gaps: an empty insuredCode reads as
 * the default "0", and an unset age falls back to one computed from birthday. The static helpers
 * compare insured codes, and null, empty and "0" all count as the default member.
 */
package com.fs.libcommon4c.network.info;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;
import com.fs.lib_common.util.DateUtil;

public class FamilyMemberInfo extends BaseInfo  {


  public String memberName;
  public String familyMemberShip;
  public int gender; // 0 未知，1 男，2 女
  public int age;
  public String birthday;
  public String insuredCode;
  public String headFile;
  public String animalZodiac;

  public static final String DEFAULT_INSURED_CODE = "0";

  @SuppressWarnings("WeakerAccess")
  public FamilyMemberInfo() {

  }

  /**
   * Any genderName other than 男 gives 2, and a null genderName throws NullPointerException.
   */
  public FamilyMemberInfo(String familyMemberShip, int age, String genderName) {
    this.familyMemberShip = familyMemberShip;
    this.age = age;
    this.gender = genderName.equals("男") ? 1 : 2;
  }

  public String getInsuredCode() {
    if(TextUtils.isEmpty(insuredCode)){
      return DEFAULT_INSURED_CODE;
    }
    return insuredCode;
  }

  public int getGender() {
    return gender;
  }

  public String getGenderName() {
    // Every value except 1, including 0, reads as 女.
    return gender == 1 ? "男" : "女";
  }

  public int getAge() {
    // An age of 0 or less counts as unset. For example, age 0 passes birthday to DateUtil.getAge.
    if (age > 0) {
      return age;
    }
    return DateUtil.getAge(birthday);
  }

  public void setAge(int age) {
    this.age = age;
  }

  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public String getShengxiao() {
    return animalZodiac;
  }

  public void setShengxiao(String animalZodiac) {
    this.animalZodiac = animalZodiac;
  }

  public String getFamilyMemberShip() {
    return familyMemberShip;
  }

  public String getAvatarUrl(){
    return headFile;
  }

  public String getMemberName() {
    return memberName;
  }

  public void setInsuredCode(String insuredCode) {
    this.insuredCode = insuredCode;
  }

  public void setFamilyMemberShip(String familyMemberShip) {
    this.familyMemberShip = familyMemberShip;
  }

  public static boolean isSameMember(String a, String b) {
    // An empty a never matches, even when b is also empty.
    if (TextUtils.isEmpty(a)) {
      return false;
    }
    return a.equals(b);
  }

  public static boolean isDefaultMember(String insuredCode) {
    return TextUtils.isEmpty(insuredCode) || DEFAULT_INSURED_CODE.equals(insuredCode);
  }


}
