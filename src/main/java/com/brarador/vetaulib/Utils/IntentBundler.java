/*
 * Carries objects between activities as Gson JSON strings: putObjectExtra writes one, and the two
 * getObjectExtra overloads parse it back.
 */
package com.brarador.vetaulib.Utils;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class IntentBundler {

    // Stores the object as a JSON string extra under the given key
    public static void putObjectExtra(String key, Object data, Intent intent) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        Bundle bundle = new Bundle();
        bundle.putString(key, json);
        // putExtras merges the one-key bundle into the Intent's extras, so repeated calls build up
        // extras and a reused key replaces its earlier value.
        intent.putExtras(bundle);
    }

    public static <T> T getObjectExtra(Bundle bundle, String key, Class<T> clazz) {
        String json = bundle.getString(key);
        return clazz.cast(new GsonBuilder().disableHtmlEscaping().create()
                .fromJson(json, clazz));
    }

    /**
     * This overload parses with a full Type, which generic targets such as a list of stations
     * need; a Class alone loses the element type.
     */
    public static <T> T getObjectExtra(Bundle bundle, String key, Class<T> clazz, Type type) {
        String json = bundle.getString(key);
        return clazz.cast(new GsonBuilder().disableHtmlEscaping().create()
                .fromJson(json, type));
    }
}
