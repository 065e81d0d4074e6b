// Stand-in for the MobileFirst 8 client's settings (com.worklight.common.WLConfig): server address from assets/mfpclient.properties, app id and version, refresh-token store.
package com.ralsalor.common;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ClientSettings {

    /** Settings file in the app's assets: protocol, host, port, context. */
    public static final String SETTINGS_FILE = "mfpclient.properties";

    private static ClientSettings instance;

    private final Properties properties = new Properties();
    private final Map<String, String> refreshTokens = new HashMap<String, String>();
    private String appId = "";
    private String appVersion = "";

    public static synchronized ClientSettings createInstance(Context context) {
        ClientSettings settings = new ClientSettings();
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            settings.properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read assets/" + SETTINGS_FILE, e);
        }
        settings.appId = context.getPackageName();
        try {
            settings.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            settings.appVersion = "";
        }
        instance = settings;
        return settings;
    }

    public static synchronized ClientSettings getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ClientSettings.createInstance(Context) was not called");
        }
        return instance;
    }

    /** protocol://host:port/context, without a trailing slash. */
    public URL getServerUrl() throws MalformedURLException {
        String context = properties.getProperty("context", "").trim();
        if (context.endsWith("/")) {
            context = context.substring(0, context.length() - 1);
        }
        if (!context.isEmpty() && !context.startsWith("/")) {
            context = "/" + context;
        }
        return new URL(properties.getProperty("protocol", "http").trim(), properties.getProperty("host").trim(),
                Integer.parseInt(properties.getProperty("port").trim()), context);
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public synchronized void removeRefreshToken(String scope) {
        refreshTokens.remove(scope);
    }

    public synchronized void clearTokens() {
        refreshTokens.clear();
    }
}
