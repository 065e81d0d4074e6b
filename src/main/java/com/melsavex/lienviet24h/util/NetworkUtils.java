package com.melsavex.lienviet24h.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state and permission checks for a screen.
 */
public class NetworkUtils
{
	/**
	 * True while the active network is connected; otherwise the screen shows the
	 * no-internet message and false is returned.
	 */
	public static boolean isNetworkAvailable(BaseActivity activity)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connectivityManager != null)
		{
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if(networkInfo != null && networkInfo.isConnected()) return true;
		}
		activity.showAlertDialog(activity.getString(R.string.common_error_no_internet));
		return false;
	}

	/**
	 * The first non-loopback IPv4 address of the device's interfaces, or "" when it has none.
	 */
	public static String getIpAddress()
	{
		try
		{
			for(NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
			{
				for(InetAddress address : Collections.list(networkInterface.getInetAddresses()))
				{
					if(!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
				}
			}
		} catch(Exception e)
		{
			e.printStackTrace();
		}
		return "";
	}

	public static boolean isPermissionGranted(String permission, Activity activity)
	{
		return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
	}
}
