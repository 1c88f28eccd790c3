/*
 * Holds an id, a trial amount kept as BigDecimal so decimal values stay exact, and a message.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.math.BigDecimal;

public class TrialActionData extends BaseInfo {

	public long pbId;
	public BigDecimal trialAmount;
	public String message;

	/**
	 * Returns the long boxed as a Long, so callers receive an Object.
	 */
	public Object getPbId() {
		return pbId;
	}

	public void setPbId(long pbId) {
		this.pbId = pbId;
	}

	public BigDecimal getTrialAmount() {
		return trialAmount;
	}

	public void setTrialAmount(BigDecimal trialAmount) {
		this.trialAmount = trialAmount;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
