/*
 * A CurrencyEditText that can also hold a clear drawable given at construction, while all
 * formatting and parsing come from the parent class.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class CurrencyEditTextClearable extends CurrencyEditText {
    private Drawable clearDrawable;

    /**
     * This constructor leaves clearDrawable null.
     */
    public CurrencyEditTextClearable(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The parent's single-argument constructor passes null attributes, so the locale and currency
     * fall back to the defaults.
     */
    public CurrencyEditTextClearable(Context context, Drawable clearDrawable) {
        super(context);
        this.clearDrawable = clearDrawable;
    }

    public CurrencyEditTextClearable(Context context, AttributeSet attributeSet, Drawable clearDrawable) {
        super(context, attributeSet);
        this.clearDrawable = clearDrawable;
    }
}
