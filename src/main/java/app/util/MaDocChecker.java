package app.util;

import android.content.Context;
import android.text.TextUtils;

public class MaDocChecker {

    /**
     * Checks whether the url contains one of the "|"-separated entries stored under "Ma_doc".
     */
    public static boolean matchesMaDoc(String url, Context context) {

        String maDocUrls = SharedPrefs.getStringPref(context, "Ma_doc");

        if (TextUtils.isEmpty(maDocUrls) || TextUtils.isEmpty(url)) {
            return false;
        }

        String[] data = maDocUrls.split("\\|");
        for (String maDocUrl : data) {
            if (url.contains(maDocUrl)) {
                return true;
            }
        }

        return false;
    }
}
