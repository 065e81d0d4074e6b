package com.ibm;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.config.RequestContext;
import app.model.AccountResponse;
import app.util.DeviceUtils;

import com.melsavex.lienviet24h.d.database.AppDatabaseHelper;
import com.melsavex.lienviet24h.model.CategoryCode;
import com.melsavex.lienviet24h.util.FormatUtils;
import vn.mk.otp.OtpSdk;
import com.ralsalor.a.b.WL;

import java.util.List;

/**
 * The application: starts the MobileFirst client and the local database, and holds the state
 * shared by every screen (the signed-in session, the native/hybrid mode, the notification count
 * and the system code of the open web page).
 */
public class MFPApplication extends Application {

    private static MFPApplication instance;

    /**
     * Account, user and identity info of the signed-in customer. Login fills it; logout clears its
     * parts or sets it to null.
     */
    public static AccountResponse accountResponse = new AccountResponse();

    /**
     * Category packages of the signed-in customer, replaced by each response that carries them.
     */
    public static List<CategoryCode> categoryPackages;

    /**
     * Whether MainActivity shows its toolbar.
     */
    public static boolean isHeaderVisible = true;

    /**
     * Whether the main screen may show its prompts after login: true while the home is shown,
     * false while the identification screen opened at login covers it.
     */
    public static boolean mainScreenReady = true;

    /**
     * The store version is checked once per run; the check clears this.
     */
    public static boolean checkVersionPending = true;

    private static boolean loggedIn;

    private static boolean nativeMode;

    private static int notificationCount;

    private static String systemCode = "";

    private boolean clientStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        WL.createInstance(this);
        OtpSdk.init(this);
        initDatabase();
    }

    /**
     * Opens the app's greenDAO database helper with the application context.
     */
    private void initDatabase() {
        AppDatabaseHelper.getInstance();
    }

    public static MFPApplication getInstance() {
        return instance;
    }

    /**
     * Whether the MobileFirst client was already started for a main screen; false until then.
     */
    public boolean isClientStarted() {
        return clientStarted;
    }

    /**
     * The device id MobileFirst registered for this installation, sent in request headers.
     */
    public static String getUniqueDeviceId() {
        return DeviceUtils.getUniqueDeviceId(instance);
    }

    /**
     * The signed-in user's name, or the default user name when none is set.
     */
    public static String getUserName() {
        return FormatUtils.defaultIfEmpty(RequestContext.RequestPayload.userName, RequestContext.defaultUserName);
    }

    public static AccountResponse getAccountResponse() {
        if (accountResponse == null) {
            accountResponse = new AccountResponse();
        }
        return accountResponse;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void onLoggedIn() {
        loggedIn = true;
    }

    public static void onLoggedOut() {
        loggedIn = false;
    }

    /**
     * True while the native screens are shown, false while the hybrid web part is.
     */
    public static boolean isNativeMode() {
        return nativeMode;
    }

    public static void setNativeMode(boolean nativeMode) {
        MFPApplication.nativeMode = nativeMode;
    }

    /**
     * Number of unread notifications.
     */
    public static int getNotificationCount() {
        return notificationCount;
    }

    public static void setNotificationCount(int count) {
        notificationCount = count;
    }

    /**
     * The unread count for the toolbar badge; empty when nothing is unread.
     */
    public static String getNotificationText() {
        return notificationCount > 0 ? String.valueOf(notificationCount) : "";
    }

    /**
     * Code of the system (web page) currently opened from the menu; empty when none.
     */
    public static String getSystemCode() {
        return systemCode;
    }

    public static void setSystemCode(String code) {
        systemCode = code;
    }

    public static void clearSystemCode() {
        systemCode = "";
    }

    /**
     * True when no process of this app runs in the foreground.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(process.processName)) {
                return false;
            }
        }
        return true;
    }
}
