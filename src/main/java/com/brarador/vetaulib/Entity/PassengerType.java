/*
 * Describes a passenger category parsed by Gson and picks a display label for it. Four known type
 * codes get a localized string; any other code falls back to the name sent by the server.
 */
package com.brarador.vetaulib.Entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.R;

public class PassengerType {

	@SerializedName("nhom")
	public String group;

	@SerializedName("maPT")
	public int passengerTypeCode;

	@SerializedName("tyLe")
	public int ratio;

	@SerializedName("tenPTOnline")
	public String onlineName;

	public int order;

	/**
	 * Copies each field, including order, which has no JSON key; a null argument throws
	 * NullPointerException.
	 */
	public PassengerType(PassengerType other) {
		this.group = other.group;
		this.passengerTypeCode = other.passengerTypeCode;
		this.ratio = other.ratio;
		this.onlineName = other.onlineName;
		this.order = other.order;
	}

	public String getLabel(Context context) {
		String result = onlineName;
		// For example, code 12 returns the localized student label, while code 5 matches no case
		// and returns onlineName unchanged.
		switch (passengerTypeCode) {
			case 1:
				result = context.getString(R.string.vt_nguoi_lon);
				break;
			case 2:
				result = context.getString(R.string.vt_label_Tre_em);
				break;
			case 12:
				result = context.getString(R.string.vt_Sinh_vien);
				break;
			case 13:
				result = context.getString(R.string.vt_Nguoi_cao_tuoi);
				break;
		}

		return result;
	}
}
