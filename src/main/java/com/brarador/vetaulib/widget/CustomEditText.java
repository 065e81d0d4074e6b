/*
 * An AutoCompleteTextView that, outside the layout editor, replaces its typeface with a
 * VTFontConfig font matching the bold and italic flags of the typeface it was built with. It also
 * fans its single focus-change slot out to a list of listeners. Paste, copy and cut menu actions
 * are reported to an optional listener after the framework has performed them.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.brarador.vetaulib.Config.VTFontConfig;
import com.brarador.vetaulib.Utils.Constant;

import java.util.ArrayList;

public class CustomEditText extends AutoCompleteTextView {

    /**
     * Null means menu actions run with no callback.
     */
    private TextContextMenuListener copyPasteCutListener;

    public interface TextContextMenuListener {
        void onPaste();

        void onCopy();

        void onCut();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In edit mode applyTypeface is skipped, so the preview keeps the default font and no
        // focus forwarding is installed.
        if (!isInEditMode()){
            applyTypeface();
        }
    }

    /**
     * Both flags are tested first, so a bold italic typeface maps to BOLD_ITALIC rather than BOLD,
     * and a null typeface maps to NORMAL. The focus listener set here is the view's only one, so
     * outside code must use addFocusChangeListener; a call to setOnFocusChangeListener would
     * replace the forwarding.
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

        // Forward focus changes to every registered listener
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Listeners must not add or remove themselves inside the callback, since changing
                // an ArrayList during this for-each loop throws ConcurrentModificationException.
                for (OnFocusChangeListener focusChangeListener : focusChangeListeners) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    /**
     * Read at each focus change. Duplicates are kept, so a listener added twice is called twice,
     * and remove drops one copy; removing an absent listener does nothing.
     */
    public  ArrayList<OnFocusChangeListener> focusChangeListeners = new ArrayList<>();

    public void removeFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        focusChangeListeners.remove(focusChangeListener);
    }

    public void addFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        focusChangeListeners.add(focusChangeListener);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass acts first, so callbacks see the result of the paste, copy or cut, and
        // its return value is passed back unchanged. Other menu ids trigger no callback.
        boolean consumed = super.onTextContextMenuItem(id);
        if(copyPasteCutListener != null) {
            switch (id) {
                case android.R.id.paste:
                    copyPasteCutListener.onPaste();
                    break;
                case android.R.id.copy:
                    copyPasteCutListener.onCopy();
                    break;
                case android.R.id.cut:
                    copyPasteCutListener.onCut();
                    break;
            }
        }
        return consumed;
    }

    public void setOnTextCopyPasteCutListener(TextContextMenuListener copyPasteCutListener) {
        this.copyPasteCutListener = copyPasteCutListener;
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()){
            applyTypeface();
        }
    }

    public CustomEditText(Context context) {
        super(context);
        if (!isInEditMode()){
            applyTypeface();
        }
    }
}
