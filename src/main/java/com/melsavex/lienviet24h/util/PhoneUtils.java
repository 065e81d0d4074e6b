package com.melsavex.lienviet24h.util;

/**
 * Vietnamese mobile numbers.
 */
public class PhoneUtils
{
	/**
	 * Digits only, with the country code 84 turned into the leading 0: "+84 912 345 678" gives
	 * "0912345678". Null gives "".
	 */
	public static String normalize(String phone)
	{
		if(phone == null) return "";
		String digits = phone.replaceAll("\\D", "");
		if(digits.startsWith("84") && digits.length() == 11) digits = "0" + digits.substring(2);
		return digits;
	}

	/**
	 * Ten digits starting with 0.
	 */
	public static boolean isValid(String phone)
	{
		return phone != null && phone.matches("0\\d{9}");
	}
}
