/*
 * A CustomEditText whose right-side drawable clears the text when tapped, with an
 * EditTextClearableWatcher attached to text changes. CheckNumberEditText and InputAccountEditText
 * each use one as their input.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.SideListener;

public class EditTextClearable extends CustomEditText
{

    Drawable clearIcon;

    public EditTextClearable(Context context, AttributeSet set)
    {
        super(context, set);
        setupClearIcon();
    }

    private void setupClearIcon()
    {
        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_close_small);
        setCompoundDrawables(getDrawableLeft(), getDrawableTop(), null, getDrawableBottom());
        addTextChangedListener(new EditTextClearableWatcher(this));
        setDrawableClickListener(whichSide ->
        {
            if (whichSide == SideListener.Side.RIGHT) {
                // A disabled field ignores the tap, so its text can't be cleared while input is
                // turned off.
                if (!isEnabled())
                    return;
                if (getDefaultEditable()) {
                    EditTextClearable.this.setText("");
                }
            }
        });
    }

    public EditTextClearable(Context context, AttributeSet set, int i)
    {
        super(context, set, i);
        setupClearIcon();
    }

    final Drawable scaleDrawable(Drawable drawable) {
        if (drawable == null)
            return null;
        // Square bounds sized to the view's height
        int height = getHeight();
        // Before the first layout getHeight() is 0, which gives empty bounds; a 48px-tall view
        // gets bounds of 0,0,48,48.
        drawable.setBounds(0, 0, getHeight(), height);
        return drawable;
    }
}
