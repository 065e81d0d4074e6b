/*
 * A password field with a lock icon on the left and a right icon chosen by setPasswordShown. The
 * right icon is a clear icon while the password is shown, a check icon while it is hidden, and
 * none when the text is blank. A tap on the right icon empties the text only while showingPassword
 * is true and the view is enabled. A PassWordTextWatcher is also attached to text changes.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.SideListener;
import com.melsavex.lienviet24h.util.FormatUtils;

public class PassWordEditTextClearable extends CustomEditText {
    /**
     * Set only by setPasswordShown; it decides which right icon appears and whether a right-side
     * tap clears the text.
     */
    boolean showingPassword;

    Drawable clearIcon;
    Drawable checkIcon;

    public PassWordEditTextClearable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupIcons();
    }

    private void setupIcons() {
        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_close_black);
        Drawable leftIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_lock_gray);
        checkIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_check_green);
        setDrawableLeft(leftIcon);
        addTextChangedListener(new PassWordTextWatcher(this));
        setDrawableClickListener(whichSide -> {
            if (whichSide == SideListener.Side.RIGHT) {
                if (!isEnabled())
                    return;
                // While the check icon is showing, the tap does nothing.
                if (!showingPassword)
                    return;
                if (getDefaultEditable()) {
                    setText("");
                }
            }
        });
    }

    final void refreshDrawables() {
        Drawable left = scaleDrawable(getDrawableLeft());
        Drawable right = scaleDrawable(getDrawableRight());
        Drawable top = scaleDrawable(getDrawableTop());
        Drawable bottom = scaleDrawable(getDrawableBottom());
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public PassWordEditTextClearable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupIcons();
    }

    public void setPasswordShown(boolean showingPassword) {
        this.showingPassword = showingPassword;

        // Blank text removes the right icon whatever the flag says, but the flag is still stored
        // for later taps and calls.
        if (FormatUtils.isBlankSequence(getText())) {
            setDrawableRight(null);
            refreshDrawables();
            return;
        }

        if (showingPassword) {
            setDrawableRight(clearIcon);
        } else {
            setDrawableRight(checkIcon);
        }
        refreshDrawables();
    }

    private Drawable scaleDrawable(Drawable drawable) {
        if (drawable == null)
            return null;
        // Square bounds sized to the view's height
        int height = getHeight();
        drawable.setBounds(0, 0, getHeight(), height);
        return drawable;
    }
}
