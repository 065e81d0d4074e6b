package com.melsavex.lienviet24h.util;

import android.os.Build;
import android.os.Debug;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The form in which a password leaves the device, and the check that the device is fit to run the
 * app.
 */
public class Lv24hSecurity
{
	private static final String[] SU_PATHS = {
			"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su",
			"/system/usr/we-need-root/su", "/system/app/Superuser.apk", "/data/local/su",
			"/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"
	};

	private static Lv24hSecurity instance;

	public static synchronized Lv24hSecurity getInstance()
	{
		if(instance == null) instance = new Lv24hSecurity();
		return instance;
	}

	/**
	 * The SHA-256 digest of the UTF-8 password as lower-case hex; null gives "".
	 */
	public String generatePassword(String password)
	{
		if(password == null) return "";
		try
		{
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for(byte b : digest) hex.append(String.format("%02x", b));
			return hex.toString();
		} catch(NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * False on a rooted device (an su binary, a build signed with test keys) or with a debugger
	 * attached.
	 */
	public boolean isSecure()
	{
		if(Build.TAGS != null && Build.TAGS.contains("test-keys")) return false;
		for(String path : SU_PATHS)
		{
			if(new File(path).exists()) return false;
		}
		return !Debug.isDebuggerConnected();
	}
}
