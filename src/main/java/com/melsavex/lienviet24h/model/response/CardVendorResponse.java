package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class wraps card and vendor information.
 */
public class CardVendorResponse extends BaseResponse {

	/**
	 * Card and vendor values are kept as the server's strings. Each getter returns null when its
	 * key is absent, so check before display or comparison.
	 */
	@Expose
	@SerializedName("cardNumber")
	private String cardNumber;
	
	@Expose
	@SerializedName("cardNumberDesc")
	private String cardNumberDesc;
	
	@Expose
	@SerializedName("vendorId")
	private String vendorId;
	
	@Expose
	@SerializedName("vendorType")
	private String vendorType;
	
	@Expose
	@SerializedName("vendorName")
	private String vendorName;

	/**
	 * gets card number.
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * Gets card number's description.
	 * @return the cardNumberDesc
	 */
	public String getCardNumberDesc() {
		return cardNumberDesc;
	}

	/**
	 * gets vendor id.
	 * @return the vendorId
	 */
	public String getVendorId() {
		return vendorId;
	}

	/**
	 * gets vendor's name.
	 * @return the vendorName
	 */
	public String getVendorName() {
		return vendorName;
	}

	/**
	 * gets vendor's type.
	 * @return the vendorType
	 */
	public String getVendorType() {
		return vendorType;
	}
	
}
