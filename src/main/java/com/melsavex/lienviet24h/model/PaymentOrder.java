/*
 * Holds one payment order as strings parsed by Gson: merchant site identity, order number and
 * description, transaction reference, session value, discount and total. The getters and setters
 * store and return values without validation or conversion.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOrder {
	@SerializedName("agentSession")
	@Expose
	private String agentSession;
	
	/**
	 * discount and totalAmount are strings, and a JSON number is read into them as its text. Any
	 * sum or comparison needs explicit parsing and a null check.
	 */
	@SerializedName("discount")
	@Expose
	private String discount;
	
	/**
	 * merchTxnRef, orderNo and merchantSiteId come from separate keys; nothing here checks that
	 * they refer to the same order.
	 */
	@SerializedName("merchTxnRef")
	@Expose
	private String merchTxnRef;
	
	@SerializedName("merchantSiteId")
	@Expose
	private String merchantSiteId;
	
	@SerializedName("merchantSiteName")
	@Expose
	private String merchantSiteName;
	
	@SerializedName("orderDesc")
	@Expose
	private String orderDesc;
	
	@SerializedName("orderNo")
	@Expose
	private String orderNo;
	
	@SerializedName("totalAmount")
	@Expose
	private String totalAmount;
	
	public PaymentOrder() {
		
	}

	public String getAgentSession() {
		return agentSession;
	}

	public String getDiscount() {
		return discount;
	}

	public String getMerchTxnRef() {
		return merchTxnRef;
	}

	public String getMerchantSiteId() {
		return merchantSiteId;
	}

	public String getMerchantSiteName() {
		return merchantSiteName;
	}

	public String getOrderDesc() {
		return orderDesc;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setAgentSession(String agentSession) {
		this.agentSession = agentSession;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setMerchTxnRef(String merchTxnRef) {
		this.merchTxnRef = merchTxnRef;
	}

	public void setMerchantSiteId(String merchantSiteId) {
		this.merchantSiteId = merchantSiteId;
	}

	public void setMerchantSiteName(String merchantSiteName) {
		this.merchantSiteName = merchantSiteName;
	}

	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
}
