/*
 * Holds a name and a Bitmap, both set once in the constructor and read only through getters.
 */
package com.melsavex.lienviet24h.util;

import android.graphics.Bitmap;

public class NamedBitmap {
    private String name;
    private Bitmap bitmap;

    public NamedBitmap(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getName() {
        return name;
    }
}
