/*
 * Maps one gift record from JSON into four strings, each read and written through a plain getter
 * and setter.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftInfo {
	@SerializedName("giftCode")
	@Expose
	private String giftCode;
	@SerializedName("giftName")
	@Expose
	private String giftName;
	@SerializedName("giftTime")
	@Expose
	private String giftTime;
	/**
	 * Kept as a string even for a numeric value. Gson reads a JSON number into it as text, so
	 * callers must parse it before any arithmetic.
	 */
	@SerializedName("giftValue")
	@Expose
	private String giftValue;
	
	public GiftInfo() {
		
	}

	public String getGiftCode() {
		return giftCode;
	}

	public String getGiftName() {
		return giftName;
	}

	public String getGiftTime() {
		return giftTime;
	}

	public String getGiftValue() {
		return giftValue;
	}

	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public void setGiftTime(String giftTime) {
		this.giftTime = giftTime;
	}

	public void setGiftValue(String giftValue) {
		this.giftValue = giftValue;
	}
}
