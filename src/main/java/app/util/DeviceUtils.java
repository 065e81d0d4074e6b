/*
 * Gathers device identifiers and state: an ID from WLDeviceAuthManager, the IMEI, the Wi-Fi MAC
 * address, a hardware serial and a root check. The IMEI and serial lookups catch any exception and
 * fall back to "" or Build.SERIAL instead of throwing.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class DeviceUtils {

    public static String getUniqueDeviceId(Context context) {
        // Delegates entirely to WLDeviceAuthManager.getDeviceUUID, with no caching or fallback
        // here.
        String tempMfDeviceId = com.ralsalor.common.security.WLDeviceAuthManager.getInstance().getDeviceUUID(context);
        return tempMfDeviceId;
    }

    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        String deviceId = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception here, including a missing permission or a null manager, leaves the
            // result at "".
            deviceId = manager.getDeviceId();
        } catch (Exception e) {
        }
        return deviceId;
    }

    public static String getMacAddress(Context context) {
        String strMacId = "";
        // Below Android 6.0 the address is read from WifiInfo; from 6.0 on it is read from the
        // wlan0 network interface instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//Android ver < 6.0
            WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            try {
                // A null address makes toUpperCase throw, which is caught and leaves "".
                strMacId = wifiInf.getMacAddress().toUpperCase();
            } catch (Exception e) {
                e.getMessage();
            }
        } else {//Android ver >= 6.0
            strMacId = DeviceUtils.getWifiMacAddress();
        }
        return strMacId;
    }

    public static boolean isRooted(Context context) {
        // Uses the root check from Firebase Crashlytics' internal CommonUtils.
        boolean isRooted = CommonUtils.isRooted(context);
        return isRooted;
    }

    @SuppressLint("MissingPermission")
    public static String getSerialNumber() {
        String serialNumber;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // Reflection reaches the hidden SystemProperties.get(key, default). The static method
            // ignores the receiver, and "Error" is the default used to detect a missing property.
            serialNumber = (String) (get.invoke(c, "ril.serialnumber", "Error"));
            if ("Error".equals(serialNumber)) {
                // Falls back to "ro.serialno" only when "ril.serialnumber" is unset.
                serialNumber = (String) (get.invoke(c, "ro.serialno", "Error"));
            }
            if (StringUtils.isBlankOrNil(serialNumber) || "Error".equals(serialNumber)) {
                // Build.SERIAL is the last resort when both properties are blank, nil or unset,
                // and also when reflection fails.
                serialNumber = Build.SERIAL;
            }
        } catch (Exception ignored) {
            serialNumber = Build.SERIAL;
        }

        return serialNumber;
    }

    /**
     * Returns the MAC address of the wlan0 interface.
     *
     * @return mac address or empty string
     */
    private static String getWifiMacAddress() {
        String macAddress = "";
        try {
            String interfaceName = "wlan0";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface intf : interfaces) {
                    // Names are compared case-insensitively. The loop keeps going after a match,
                    // so if several interfaces match the last one wins, and "" is returned when
                    // none match.
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;

                    byte[] mac = intf.getHardwareAddress();
                    if (mac == null) return "";

                    StringBuilder buf = new StringBuilder();
                    // Each byte is printed as two uppercase hex digits plus a colon, and the
                    // trailing colon is then dropped: bytes 0x02 and 0xFF give "02:FF:" and then
                    // "02:FF".
                    for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                    if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                    macAddress = buf.toString();
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return macAddress;
    }
}
