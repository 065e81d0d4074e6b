/*
 * Keeps a registry of typefaces keyed by the int value of a font style and returns them, falling
 * back to the platform default typeface for that style when none was registered. Each lookup also
 * sets the shared typeface1 field.
 */
package com.brarador.vetaulib.Config;

import android.graphics.Typeface;

import com.brarador.vetaulib.Utils.Constant;

import java.util.HashMap;
import java.util.Map;

public class VTFontConfig {

    public static Typeface typeface1;
    /**
     * Keyed by FontStyle.getValue(), so styles with equal values share one entry.
     */
    private static Map<Integer, Typeface> mapFont = new HashMap<>();

    public static void addFont(Constant.FontStyle fontStyle, Typeface fontPath) {
        // Registering a style again replaces the earlier typeface; a null stored here reads back
        // as unregistered.
        mapFont.put(fontStyle.getValue(), fontPath);
    }

    public static Typeface getFont(Constant.FontStyle fontStyle) {
        Typeface result = mapFont.get(fontStyle.getValue());
        // With no entry the style picks its matching default, e.g. BOLD returns the bold default
        // while typeface1 is set to the normal default.
        if (result == null) {
            switch (fontStyle) {
                case NORMAL:
                    typeface1 = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.NORMAL);
                case BOLD:
                    typeface1 = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.BOLD);
                case ITALIC:
                    typeface1 = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.ITALIC);
                case BOLD_ITALIC:
                    typeface1 = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
                default:
                    typeface1 = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.NORMAL);
            }
        } else {
            typeface1 = result;
            return result;
        }
    }

}
