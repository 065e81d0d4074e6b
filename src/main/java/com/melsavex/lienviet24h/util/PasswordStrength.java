package com.melsavex.lienviet24h.util;

import android.content.Context;
import android.text.TextUtils;

import app.util.SharedPrefs;

/**
 * Rules that reject easily guessed passwords.
 */
public class PasswordStrength
{
	/**
	 * True when the password contains, ignoring case, one of the entries of the black list the
	 * server's mobile config stores under "BLACK_LIST_PASSWORD" ("|"-, "," or ";"-separated).
	 */
	public static boolean isWeakPassword(String password, Context context)
	{
		String blackList = SharedPrefs.getStringPref(context, "BLACK_LIST_PASSWORD");
		if(TextUtils.isEmpty(blackList) || TextUtils.isEmpty(password)) return false;
		String lower = password.toLowerCase();
		for(String entry : blackList.split("[|,;]"))
		{
			String weak = entry.trim().toLowerCase();
			if(!weak.isEmpty() && lower.contains(weak)) return true;
		}
		return false;
	}

	/**
	 * True when the whole password is one repeated character ("aaaaaa") or one run of
	 * consecutive characters, up or down ("123456", "abcdef", "987654").
	 */
	public static boolean isWeakPassword(String password)
	{
		if(TextUtils.isEmpty(password) || password.length() < 2) return false;
		boolean same = true, ascending = true, descending = true;
		for(int i = 1; i < password.length(); i++)
		{
			int step = password.charAt(i) - password.charAt(i - 1);
			same &= step == 0;
			ascending &= step == 1;
			descending &= step == -1;
		}
		return same || ascending || descending;
	}
}
