package app.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Debug logging and the app's version name.
 */
public class AppUtils {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The installed version name, or an empty string when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
