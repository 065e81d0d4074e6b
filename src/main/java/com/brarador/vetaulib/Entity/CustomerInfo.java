/*
 * Carries a customer's identity and billing details for Gson, using the JSON keys in the
 * annotations. The Expose marks take effect only when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerInfo {

	/**
	 * Under that Gson setting, the nine exposed fields are written out but never read back, so
	 * parsed JSON leaves them null.
	 */
	@Expose(serialize = true, deserialize = false)
	@SerializedName("maKH")
	public String customerCode;

	@Expose(serialize = true, deserialize = false)
	@SerializedName("hoTen")
	public String fullName;

	@Expose(serialize = true, deserialize = false)
	@SerializedName("soGiayTo")
	public String idNumber;

	@Expose(serialize = true, deserialize = false)
	@SerializedName("email")
	public String email;

	@Expose(serialize = true, deserialize = false)
	@SerializedName("mobile")
	public String mobile;

	@Expose(serialize = true, deserialize = false)
	@SerializedName("congTy")
	public String company;

	@Expose(serialize = true, deserialize = false)
	@SerializedName("diaChi")
	public String address;

	@Expose(serialize = true, deserialize = false)
	@SerializedName("mST")
	public String taxCode;

	@Expose(serialize = true, deserialize = false)
	@SerializedName("bphone")
	public String billingPhone;

	/**
	 * No Expose mark, so under that Gson setting bookingCode and customerType are skipped in both
	 * directions.
	 */
	@SerializedName("bookingCode")
	public String bookingCode;

	public int customerType = 0;

	/**
	 * customerCode is not a parameter and stays null; customerType keeps its default of 0.
	 */
	public CustomerInfo(String fullName, String idNumber, String email, String mobilePhone, String company, String address, String taxCode, String billingPhone, String bookingCode) {
		this.fullName = fullName;
		this.idNumber = idNumber;
		this.email = email;
		this.mobile = mobilePhone;
		this.company = company;
		this.address = address;
		this.taxCode = taxCode;
		this.billingPhone = billingPhone;
		this.bookingCode = bookingCode;
	}

	public CustomerInfo() {

	}
}
