/*
 * Auto-complete text field that replaces its typeface with a VTFontConfig font matching the
 * current bold and italic flags, fans focus changes out to a list of listeners, and reports cut,
 * copy and paste menu actions to an optional listener. The font swap and the focus fan-out are
 * installed together at construction and are both skipped in the layout editor preview, where
 * isInEditMode is true.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.brarador.vetaulib.Config.VTFontConfig;
import com.brarador.vetaulib.Utils.Constant;

import java.util.ArrayList;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
        if (!isInEditMode()) applyTypeface();
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) applyTypeface();
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) applyTypeface();
    }

    /**
     * Bold with italic maps to BOLD_ITALIC, bold alone to BOLD, italic alone to ITALIC, and a
     * plain or null typeface to NORMAL.
     */
    private void applyTypeface() {
        Typeface t = getTypeface();
        if (t != null) {
            if (t.isItalic() && t.isBold()) {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.BOLD_ITALIC));
            } else if (t.isBold()) {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.BOLD));
            } else if (t.isItalic()) {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.ITALIC));
            } else {
                setTypeface(VTFontConfig.getFont(Constant.FontStyle.NORMAL));
            }
        } else {
            setTypeface(VTFontConfig.getFont(Constant.FontStyle.NORMAL));
        }
        // This one OnFocusChangeListener is what feeds focusListeners; a later
        // setOnFocusChangeListener call replaces it, after which the added focus listeners are no
        // longer called.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The loop runs over a copy, so a listener may add or remove listeners from inside
                // its own callback.
                for (OnFocusChangeListener listener : new ArrayList<>(focusListeners)) {
                    listener.onFocusChange(view, b);
                }
            }
        });
    }

    /**
     * Listeners are called in the order they were added; adding one twice calls it twice, and
     * removeFocusListener drops one occurrence.
     */
    public ArrayList<OnFocusChangeListener> focusListeners = new ArrayList<>();

    public void addFocusListener(OnFocusChangeListener focusListener) {
        focusListeners.add(focusListener);
    }

    public void removeFocusListener(OnFocusChangeListener focusListener) {
        focusListeners.remove(focusListener);
    }

    private TextCopyPasteCutListener copyPasteListener;

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass performs the action first, so the listener hears of it afterwards,
        // whatever the superclass returned; other ids pass through and the superclass result is
        // returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);

        if (copyPasteListener != null) {
            switch (id) {
                case android.R.id.cut:
                    copyPasteListener.onCut();
                    break;
                case android.R.id.copy:
                    copyPasteListener.onCopy();
                    break;
                case android.R.id.paste:
                    copyPasteListener.onPaste();
                    break;
            }
        }

        return consumed;
    }
    public void setOnTextCopyPasteCutListener(TextCopyPasteCutListener listener) {
        this.copyPasteListener = listener;
    }

    public interface TextCopyPasteCutListener {
        void onCut();
        void onCopy();
        void onPaste();
    }
}
