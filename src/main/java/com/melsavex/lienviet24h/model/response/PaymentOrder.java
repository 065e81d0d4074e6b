package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class wraps all info for a received payment order.
 */
public class PaymentOrder extends BaseResponse {

	@Expose
	@SerializedName("merchantSiteName")
	private String merchantSiteName;

	@Expose
	@SerializedName("merchantSiteId")
	private String merchantSiteId;

	@Expose
	@SerializedName("orderNo")
	private String orderNo;

	@Expose
	@SerializedName("orderDesc")
	private String orderDesc;

	/**
	 * Amounts arrive as text and are kept unparsed. Any arithmetic or formatting needs the caller
	 * to parse them and to handle null when a key is absent.
	 */
	@Expose
	@SerializedName("totalAmount")
	private String totalAmount;

	@Expose
	@SerializedName("discount")
	private String discount;

	/**
	 * There are only getters, so these fields are set solely by Gson from the keys named here.
	 */
	@Expose
	@SerializedName("agentSession")
	private String agentSession;

	/**
	 * Gets agent session code.
	 * 
	 * @return the agentSession
	 */
	public String getAgentSession() {
		return agentSession;
	}

	/**
	 * Gets transaction discount total
	 * 
	 * @return current transaction discount
	 */
	public String getDiscount() {
		return discount;
	}

	/**
	 * Gets merchant site ID
	 * 
	 * @return the merchantSiteId
	 */
	public String getMerchantSiteId() {
		return merchantSiteId;
	}

	/**
	 * Gets merchant site name
	 * 
	 * @return the merchantSiteName
	 */
	public String getMerchantSiteName() {
		return merchantSiteName;
	}

	/**
	 * Gets order description
	 * 
	 * @return the orderDesc
	 */
	public String getOrderDesc() {
		return orderDesc;
	}

	/**
	 * Gets order number
	 * 
	 * @return the orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * Gets current total amount of this order.
	 * 
	 * @return the totalAmount
	 */
	public String getTotalAmount() {
		return totalAmount;
	}

}
