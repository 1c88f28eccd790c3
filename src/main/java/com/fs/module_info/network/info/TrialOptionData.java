/*
 * Holds one insured member with the plans that can be offered for them. Profile fields arrive as
 * strings and ints, and getAge and getGenderName derive display values from birthday and gender.
 * The options form a tree: each InsuranceOptionsBean is one plan with its default duration, its
 * default amount and the allowed amounts. Each ItemBean under a plan pairs one insurance duration
 * with its default and allowed payment periods.
 */
package com.fs.module_info.network.info;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;
import com.fs.lib_common.util.DateUtil;

import java.util.List;

public class TrialOptionData extends BaseInfo {

	public String insuredCode;
	public String memberName;
	public String familyMemberShip;
	public int gender;
	public String genderChName;
	public String birthday;
	public String animalZodiac;
	public int sort;
	public String defaultPlan;
	/**
	 * Kept as a String here, unlike the BigDecimal in TrialActionData.
	 */
	public String trialAmount;
	public int productRateStatus;
	public String rateImgUrl;
	public List<InsuranceOptionsBean> insuranceOptions;

	/**
	 * Returns 0 for a null or empty birthday so DateUtil.getAge never receives an empty string;
	 * otherwise the age comes from DateUtil.
	 */
	public int getAge() {
		if (TextUtils.isEmpty(birthday)) return 0;
		return DateUtil.getAge(birthday);
	}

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

	public int getGender() {
		return gender;
	}

	/**
	 * Derives the label from the numeric gender alone: 1 gives 男, 2 gives 女, and any other value,
	 * including the default 0, gives 未知. It does not read genderChName.
	 */
	public String getGenderName() {
		if (gender == 1) {
			return "男";
		} else if (gender == 2) {
			return "女";
		} else {
			return "未知";
		}
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getGenderChName() {
		return genderChName;
	}

	public void setGenderChName(String genderChName) {
		this.genderChName = genderChName;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getAnimalZodiac() {
		return animalZodiac;
	}

	public void setAnimalZodiac(String animalZodiac) {
		this.animalZodiac = animalZodiac;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public String getDefaultPlan() {
		return defaultPlan;
	}

	public void setDefaultPlan(String defaultPlan) {
		this.defaultPlan = defaultPlan;
	}

	public String getTrialAmount() {
		return trialAmount;
	}

	public void setTrialAmount(String trialAmount) {
		this.trialAmount = trialAmount;
	}

	public List<InsuranceOptionsBean> getInsuranceOptions() {
		return insuranceOptions;
	}

	public void setInsuranceOptions(List<InsuranceOptionsBean> insuranceOptions) {
		this.insuranceOptions = insuranceOptions;
	}

	public int getProductRateStatus() {
		return productRateStatus;
	}

	public void setProductRateStatus(int productRateStatus) {
		this.productRateStatus = productRateStatus;
	}

	public String getRateImgUrl() {
		return rateImgUrl;
	}

	public void setRateImgUrl(String rateImgUrl) {
		this.rateImgUrl = rateImgUrl;
	}

	/**
	 * One plan in insuranceOptions; its lists stay null when the JSON omits them, because no
	 * defaults are set.
	 */
	public static class InsuranceOptionsBean {

		public String plan;
		public String defaultInsureDuration;
		public String defaultInsureAmount;
		public List<String> insureAmount;
		public List<ItemBean> item;

		public String getPlan() {
			return plan;
		}

		public String getDefaultInsureDuration() {
			return defaultInsureDuration;
		}

		public List<String> getInsureAmount() {
			return insureAmount;
		}

		public String getDefaultInsureAmount() {
			return defaultInsureAmount;
		}

		public List<ItemBean> getItem() {
			return item;
		}

		/**
		 * One duration entry: insureDuration with the payment periods allowed for it and the one
		 * picked by default.
		 */
		public static class ItemBean {

			public String insureDuration;
			public String defaultPaymentPeriod;
			public List<String> paymentPeriod;

			public String getInsureDuration() {
				return insureDuration;
			}

			public String getDefaultPaymentPeriod() {
				return defaultPaymentPeriod;
			}

			public List<String> getPaymentPeriod() {
				return paymentPeriod;
			}
		}
	}
}
