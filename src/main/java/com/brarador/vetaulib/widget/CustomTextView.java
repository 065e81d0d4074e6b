/*
 * An AppCompatTextView that, outside the layout editor, swaps its typeface for the VTFontConfig
 * font matching the bold and italic flags of the typeface set by its XML or theme.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarador.vetaulib.Config.VTFontConfig;
import com.brarador.vetaulib.Utils.Constant;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        // Skipped in edit mode, which leaves the preview with the default font.
        if (!isInEditMode()){
            applyTypeface();
        }
    }


    /**
     * Bold and italic together is checked first, so it maps to BOLD_ITALIC instead of BOLD; a null
     * typeface falls back to NORMAL.
     */
    private void applyTypeface() {
        Typeface tf = getTypeface();
        if (tf != null) {
            if (tf.isItalic() && tf.isBold()) {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.BOLD_ITALIC));
            } else if (tf.isBold()) {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.BOLD));
            } else if (tf.isItalic()) {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.ITALIC));
            } else {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.NORMAL));
            }
        } else {
            setTypeface(VTFontConfig.getFont(Constant.FontStyle.NORMAL));
        }
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()){
            applyTypeface();
        }
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()){
            applyTypeface();
        }
    }
}
