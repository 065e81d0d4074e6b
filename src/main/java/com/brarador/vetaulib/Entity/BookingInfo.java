/*
 * Holds one booking record as read from JSON by Gson, with each field bound to the key in its
 * SerializedName annotation rather than to the field name. Every field is a String, so amount, the
 * times, dates and allowCancel reach callers as text and must be parsed by whoever needs numbers
 * or flags.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class BookingInfo  {
	@SerializedName("bookId")
	public String bookId;

	@SerializedName("bookCode")
	public String bookCode;

	@SerializedName("pickupTime")
	public String pickupTime;

	@SerializedName("dropOffTime")
	public String dropOffTime;

	@SerializedName("tripName")
	public String tripName;

	@SerializedName("ticketCode")
	public String ticketCode;

	@SerializedName("seatCode")
	public String seatCode;

	@SerializedName("status")
	public String status;

	@SerializedName("amount")
	public String amount;

	@SerializedName("paySource")
	public String paySource;

	/**
	 * The JSON key here is spelled paySatus while the field is payStatus; Gson matches only the
	 * exact key in the annotation, so a renamed key leaves this field null.
	 */
	@SerializedName("paySatus")
	public String payStatus;

	@SerializedName("pgTrandate")
	public String pgTransDate;

	/**
	 * Bound to the plain key name, so the customer name arrives here and not in a field called
	 * name.
	 */
	@SerializedName("name")
	public String customerName;

	@SerializedName("email")
	public String email;

	@SerializedName("customer_note")
	public String customerNote;

	@SerializedName("phone")
	public String phone;

	@SerializedName("payCode")
	public String payCode;

	@SerializedName("fromPoint")
	public String fromPoint;

	@SerializedName("toPoint")
	public String toPoint;

	@SerializedName("departureDate")
	public String departureDate;

	@SerializedName("companyName")
	public String companyName;

	@SerializedName("pickupName")
	public String pickupName;

	@SerializedName("pickupAddress")
	public String pickupAddress;

	@SerializedName("dropOffName")
	public String dropOffName;

	@SerializedName("dropOffAddress")
	public String dropOffAddress;

	@SerializedName("allowCancel")
	public String allowCancel;
}
