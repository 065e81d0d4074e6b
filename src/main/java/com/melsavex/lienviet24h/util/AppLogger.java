package com.melsavex.lienviet24h.util;

import android.util.Log;

/**
 * Log lines tagged with the simple name of the class that writes them.
 */
public class AppLogger
{
	public static void log(Class<?> source, String message)
	{
		Log.d(source.getSimpleName(), String.valueOf(message));
	}

	public static void error(Class<?> source, String message)
	{
		Log.e(source.getSimpleName(), String.valueOf(message));
	}

	public static void logException(Class<?> source, Exception e)
	{
		Log.e(source.getSimpleName(), String.valueOf(e.getMessage()), e);
	}
}
