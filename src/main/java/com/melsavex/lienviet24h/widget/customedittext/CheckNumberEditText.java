package com.melsavex.lienviet24h.widget.customedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ActionCallback;

/**
 * Compound field inflated from layout_check_number_edittext, holding a contact icon, a check
 * button and a clearable input. Every setter relies on initViews, which all constructors call.
 */
public class CheckNumberEditText extends RelativeLayout {

    private ImageView contactIcon;
    private Button checkButton;
    EditTextClearable numberInput;
    private KeyListener defaultKeyListener;

    public CheckNumberEditText(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public void setInputEnabled(boolean isEnabled) {
        numberInput.setEnabled(isEnabled);
    }

    /**
     * true sets the icon to GONE and false sets it to VISIBLE.
     */
    public void setContactVisible(boolean isGone) {
        contactIcon.setVisibility(isGone ? GONE : VISIBLE);
    }

    /**
     * As with the contact icon, true hides the button.
     */
    public void setCheckVisible(boolean isGone) {
        checkButton.setVisibility(isGone ? GONE : VISIBLE);
    }

    /**
     * Get value of number input
     */
    public String getInputValue() {
        // Returns an empty string, not null, when the input has no text.
        if (numberInput.getText() != null) {
            return numberInput.getText().toString();
        }
        return "";
    }

    /**
     * Set the label of the Check Button
     */
    public void setCheckLabel(String label) {
        checkButton.setText(label);
    }

    public void setHintText(String hint) {
        numberInput.setHint(hint);
    }

    /**
     * Set the value to the input
     */
    public void setInputValue(String value) {
        // A null value is ignored, and equal text is not set again, so text watchers only fire on
        // a real change.
        if (numberInput.getText() != null && value != null && !numberInput.getText().toString().equals(value)) {
            numberInput.setText(value);
        }
    }

    /**
     * Set the limit of max characters allowed for number input
     */
    public void setMaxLength(int maxLength) {
        // An existing LengthFilter is replaced, so the latest call sets the limit. Other filters
        // are kept.
        InputFilter[] f = numberInput.getFilters();
        for (int i = 0; i < f.length; i++) {
            if (f[i] instanceof InputFilter.LengthFilter) {
                f[i] = new InputFilter.LengthFilter(maxLength);
                numberInput.setFilters(f);
                return;
            }
        }
        InputFilter[] newFilters = new InputFilter[f.length + 1];
        System.arraycopy(f, 0, newFilters, 0, f.length);
        newFilters[f.length] = new InputFilter.LengthFilter(maxLength);
        numberInput.setFilters(newFilters);
    }

    /**
     * Set OnClickListener for the Check Button
     */
    public void setOnCheckClickListener(View.OnClickListener listener) {
        checkButton.setOnClickListener(new CheckClickAdapter(this, listener));
    }

    /**
     * Set OnClickListener for the Contact Button
     */
    public void setOnContactClickListener(View.OnClickListener listener) {
        contactIcon.setOnClickListener(new ContactClickAdapter(this, listener));
    }

    /**
     * Set a callback for the text change event
     */
    public void setOnTextChangeListener(ActionCallback onTextChangeListener) {
        numberInput.addTextChangedListener(new TextChangeWatcher(this, onTextChangeListener));
    }

    /**
     * Set Edit Text Input type in alphanumeric or not
     *
     * @param isAlphaNumericEnable true to accept letters and digits, false for numbers only
     */
    public void setTextInputType(boolean isAlphaNumericEnable) {
        // true limits keys to ASCII letters and digits. false restores the input's original key
        // listener and sets the raw input type to number.
        if (isAlphaNumericEnable) {
            numberInput.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
            numberInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            if (numberInput.getKeyListener() != defaultKeyListener) {
                numberInput.setKeyListener(defaultKeyListener);
            }
            numberInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public void setCheckEnabled(boolean flag) {
        checkButton.setEnabled(flag);
    }

    public CheckNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs, 0);
    }

    /**
     * Request focus for the number input field
     */
    public void requestInputFocus() {
        numberInput.requestFocus();
    }

    private void initViews(Context context, AttributeSet attrs, int defStyle) {
        RelativeLayout.inflate(context, R.layout.layout_check_number_edittext, this);
        contactIcon = findViewById(R.id.imgContact);
        checkButton = findViewById(R.id.btnCheck);
        numberInput = findViewById(R.id.edtNumber);
        defaultKeyListener = numberInput.getKeyListener();
        // Starts in numeric mode.
        setTextInputType(false);
    }

    public CheckNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews(context, attrs, defStyle);
    }
}
