/*
 * Wraps org.json and Gson lookups: a missing key yields null instead of an exception, and each
 * conversion builds a new Gson.
 */
package app.util;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static String getStringOrNull(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public static <T> T fromJson(String json, Class clazz) {
        // The cast is unchecked, so if T differs from clazz the ClassCastException appears where
        // the caller uses the result.
        return (T) new Gson().fromJson(json, clazz);
    }
}
