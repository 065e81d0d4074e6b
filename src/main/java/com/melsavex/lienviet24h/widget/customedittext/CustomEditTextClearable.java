/*
 * An editable text field whose right-side compound drawable works as a clear button: a tap on it
 * empties the text, but only when the view is enabled and editable by default. Both constructors
 * run the same setup after the parent has built the view. Pressing back drops focus before the
 * keyboard receives the key.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.SideListener;

public class CustomEditTextClearable extends CustomEditText {

    Drawable clearIcon;

    public CustomEditTextClearable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClearIcon();
    }

    /**
     * Clears focus when the back key is pressed before the IME handles it.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }
        // Returning false lets the back key still reach the IME and normal handling, so the
        // keyboard closes as usual.
        return false;
    }

    private void setupClearIcon() {
        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_close_small);
        // Removes any right drawable and keeps the other three; clearIcon is loaded here but not
        // shown.
        setCompoundDrawables(getDrawableLeft(), getDrawableTop(), null, getDrawableBottom());
        addTextChangedListener(new ClearableTextWatcher(this));
        setDrawableClickListener(whichSide -> {
            if (whichSide == SideListener.Side.RIGHT) {
                if (!isEnabled()) {
                    return;
                }
                if (getDefaultEditable()) {
                    setText("");
                }
            }
        });
    }

    public CustomEditTextClearable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupClearIcon();
    }

    final Drawable scaleDrawable(Drawable drawable) {
        if (drawable == null)
            return null;
        int height = drawable.getIntrinsicHeight();
        // Keeps the drawable at its intrinsic size, anchored at the top-left corner.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), height);
        return drawable;
    }
}
