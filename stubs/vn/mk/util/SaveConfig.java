// Stand-in for the soft-OTP token SDK's SaveConfig (vn.mk token SDK, not served by any registry): the token's stored values in SharedPreferences.
package vn.mk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveConfig {

    private static final String PREFS_NAME = "vn.mk.token.config";

    private final SharedPreferences prefs;

    public SaveConfig(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return prefs.getString(key, "");
    }

    private void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getTokenInfo() {
        return get("token_info");
    }

    public void setTokenInfo(String tokenInfo) {
        set("token_info", tokenInfo);
    }

    public String getTokenInfo_v2() {
        return get("token_info_v2");
    }

    public void setTokenInfo_v2(String tokenInfo) {
        set("token_info_v2", tokenInfo);
    }

    public String getTokenInfo_v3() {
        return get("token_info_v3");
    }

    public void setTokenInfo_v3(String tokenInfo) {
        set("token_info_v3", tokenInfo);
    }

    public String getTokenSn() {
        return get("token_sn");
    }

    public void setTokenSn(String tokenSn) {
        set("token_sn", tokenSn);
    }

    public String getPinNumber() {
        return get("pin_number");
    }

    public void setPinNumber(String pinNumber) {
        set("pin_number", pinNumber);
    }

    public String getUpdatedVersion() {
        return get("updated_version");
    }

    public void setUpdatedVersion(String version) {
        set("updated_version", version);
    }

    public String getActiveUrl() {
        return get("active_url");
    }

    public void setActiveUrl(String activeUrl) {
        set("active_url", activeUrl);
    }

    public long getTimeOffset() {
        return prefs.getLong("time_offset", 0L);
    }
}
