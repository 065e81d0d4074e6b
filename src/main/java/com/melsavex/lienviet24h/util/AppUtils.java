/*
 * Static helpers for the Android app: a connectivity check through the MFPApplication instance,
 * reading a Base64-encoded text asset, lenient number parsing that falls back to zero,
 * installed-package queries, clipboard and bitmap decoding, and spacing out a six-character OTP.
 * None of the methods keeps state, so they can be called from anywhere that has a Context, or once
 * MFPApplication is set up.
 */
package com.melsavex.lienviet24h.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.ibm.MFPApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class AppUtils
{
	public static boolean isNetworkConnected()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) MFPApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns true as soon as any network reports CONNECTED; a missing service or an empty
		// array gives false.
		if(connectivityManager != null && connectivityManager.getAllNetworkInfo() != null)
		{
			NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
			for(NetworkInfo networkInfo : networkInfos) if(networkInfo.getState() == NetworkInfo.State.CONNECTED) return true;
		}
		return false;
	}
	
	public static String loadAssetText(Context context, String assetName)
	{
		StringBuilder buf = new StringBuilder();
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName), StandardCharsets.UTF_8));
			String line;
			while((line = in.readLine()) != null) buf.append(line);
			
		} catch(IOException e)
		{
			e.printStackTrace();
		} finally
		{
			if(in != null)
			{
				try
				{
					in.close();
				} catch(IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		// Lines are joined without separators, so Base64 split over several lines is rejoined, and
		// "==" padding is appended before decoding; after an IOException, whatever was read so
		// far, possibly nothing, is still decoded.
		return decodeBase64(buf.append("==").toString());
	}
	
	/**
	 * Safe parse double
	 *
	 * @param number the string must parse to double
	 */
	
	public static Double parseDoubleSafe(String number)
	{
		Double result;
		try
		{
			// Any failure, null input included, gives 0.0 rather than an exception.
			result = Double.parseDouble(number);
		} catch(Exception e)
		{
			result = Double.valueOf(0);
		}
		return result;
	}
	
	/**
	 * Safe parse float
	 *
	 * @param number the string must parse to float
	 */
	public static Float parseFloatSafe(String number)
	{
		Float result;
		try
		{
			result = Float.parseFloat(number);
			
		} catch(Exception e)
		{
			result = 0f;
		}
		return result;
	}
	
	public static Integer parseIntSafe(String number)
	{
		Integer result;
		try
		{
			// Out-of-range text also falls back: "3000000000" overflows int, throws
			// NumberFormatException and returns 0, as does null.
			result = Integer.parseInt(number);
		} catch(Exception e)
		{
			result = 0;
		}
		return result;
	}
	
	public static Long parseLongSafe(String number)
	{
		Long result;
		try
		{
			result = Long.parseLong(number);
		} catch(Exception e)
		{
			result = 0L;
		}
		return result;
	}
	
	private static String decodeBase64(String text)
	{
		// Malformed Base64 makes decode throw IllegalArgumentException, which is not caught here
		// or in loadAssetText.
		byte[] decoded = Base64.decode(text, Base64.DEFAULT);
		return new String(decoded, StandardCharsets.UTF_8);
	}
	
	public static long getAppVersionCode(Context context, String packageName)
	{
		try
		{
			String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
			// A missing package, or a result that parseIntSafe cannot read, gives 0.
			return AppUtils.parseIntSafe(FormatUtils.extractDigits(versionName));
		} catch(Exception e)
		{
			return 0;
		}
	}
	
	public static boolean isAppInstalled(Context context, String packageName)
	{
		try
		{
			context.getPackageManager().getApplicationInfo(packageName, 0);
			return true;
		} catch(Exception e)
		{
			return false;
		}
	}
	
	public static String getShortClassName(Class clazz)
	{
		String name = clazz.getSimpleName();
		// Names longer than 23 characters are cut to their first 23.
		return name.length() > 23 ? name.substring(0,23) : name;
	}
	
	public static void copyToClipboard(Context context, String toCopy)
	{
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("Smart OTP", toCopy);
		clipboard.setPrimaryClip(clip);
	}
	
	public static Bitmap decodeBase64Bitmap(String base64str)
	{
		try
		{
			byte[] decode = Base64.decode(base64str, Base64.DEFAULT);
			return BitmapFactory.decodeByteArray(decode, 0, decode.length);
		}
		catch (Exception e) { }
		return null;
	}

	public static String formatOtpDigits(String rawString)
	{
		try
		{
			// "123456" becomes "1 2 3 4 5 6"; characters after the sixth are dropped, and a
			// shorter or null input throws, is caught and comes back unchanged.
			return rawString.substring(0,1)
					.concat(" ")
					.concat(rawString.substring(1,2))
					.concat(" ")
					.concat(rawString.substring(2,3))
					.concat(" ")
					.concat(rawString.substring(3,4))
					.concat(" ")
					.concat(rawString.substring(4,5))
					.concat(" ")
					.concat(rawString.substring(5,6));
		}
		catch (Exception e) { }
		return rawString;
	}
}
