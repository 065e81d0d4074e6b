/*
 * Resolves the app language from the stored "pref_app_language" value, falling back to the device
 * locale and then to English.
 */
package app.util;

import android.content.Context;

import java.util.Locale;

public class LanguageUtils {
    private static final String[] SUPPORTED_LANGUAGES = new String[]{
            "en", "vi"
    };

    /**
     * Lay ngon ngu hien tai cua ung dung
     */
    public static String getAppLanguage(Context context) {
        String appLang = SharedPrefs.getStringPref(context, "pref_app_language");
        if (StringUtils.isBlankOrNil(appLang)) {
            appLang = Locale.getDefault().toString();
        }
        // Matching is by substring, with "vi" checked first: "vi_VN" gives "vi", "en_US" gives
        // "en", and "fr_FR" is left as it is.
        if (appLang.contains("vi")) appLang = "vi";
        else if (appLang.contains("en")) appLang = "en";

        boolean valid = false;
        for (String lang : SUPPORTED_LANGUAGES) {
            if (lang.equalsIgnoreCase(appLang)) {
                valid = true;
                break;
            }
        }

        // set mac dinh la tieng anh
        if (!valid) {
            // Values that matched neither code become "en"; an uppercase "EN" passes the
            // case-insensitive check above and is returned unchanged.
            appLang = "en";
        }

        return appLang;
    }
}
