/*
 * Formats epoch milliseconds with the given pattern in the device's default locale, building a new
 * formatter on each call.
 */
package com.melsavex.lienviet24h.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils
{
	public static String formatDate(long date, String pattern)
	{
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(date));
	}
}
