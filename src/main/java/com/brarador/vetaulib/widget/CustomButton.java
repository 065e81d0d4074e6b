/*
 * Button that, outside the layout editor preview, replaces its typeface at construction with a
 * VTFontConfig font chosen by the bold and italic flags of the typeface it started with.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.brarador.vetaulib.Config.VTFontConfig;
import com.brarador.vetaulib.Utils.Constant;

public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) applyTypeface();
    }

    public CustomButton(Context context) {
        super(context);
        if (!isInEditMode()) applyTypeface();
    }

    public CustomButton(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) applyTypeface();
    }


    /**
     * Bold with italic maps to BOLD_ITALIC, bold to BOLD, italic to ITALIC, and a plain or null
     * typeface to NORMAL; this runs only at construction, so a later setTypeface call is not
     * remapped.
     */
    private void applyTypeface() {
        Typeface typeface = getTypeface();
        if(typeface != null) {
            if (typeface.isItalic() && typeface.isBold()) {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.BOLD_ITALIC));
            } else if (typeface.isBold()) {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.BOLD));
            } else if (typeface.isItalic()) {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.ITALIC));
            } else {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.NORMAL));
            }
        } else {
            setTypeface(VTFontConfig.getFont(Constant.FontStyle.NORMAL));
        }
    }
}
