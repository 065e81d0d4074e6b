/*
 * Keeps one lazily created KeyboardVisibilityHelper in a static field. Later calls return the same
 * helper and pass in the new activity only when the helper's stored context is null.
 */
package com.brarador.vetaulib.Component;

import android.app.Activity;
import android.content.Context;

public class KeyboardHelperProvider {
    private static KeyboardVisibilityHelper instance;

    public static KeyboardVisibilityHelper getInstance(Activity activity) {
        if (instance == null) {
            return instance = new KeyboardVisibilityHelper((Context) activity);
        }
        if (instance.getContext() == null) {
            instance.setContext(activity);
        }
        return instance;
    }
}
