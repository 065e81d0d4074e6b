package com.melsavex.lienviet24h.widget.customedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ActionCallback;

/**
 * Account field inflated from layout_input_account_edittext, holding a contact icon and a
 * clearable input. Unlike CheckNumberEditText, it sets no input type at creation.
 */
public class InputAccountEditText extends RelativeLayout
{

    private ImageView contactIcon;
    EditTextClearable accountInput;
    private Context context;

    public InputAccountEditText(Context context)
    {
        super(context);
        initViews(context, null, 0);
    }

    /**
     * Get value of number input
     */
    public String getInputValue() {
        // Returns an empty string, not null, when there is no text.
        if (accountInput.getText() != null) {
            return accountInput.getText().toString();
        }
        return "";
    }

    public void setHintText(String hint) {
        accountInput.setHint(hint);
    }

    /**
     * Set the value to the input
     */
    public void setInputValue(String value) {
        // Unlike CheckNumberEditText, null is not filtered out: equals(null) is false, so null
        // goes to setText.
        if (accountInput.getText() != null && !accountInput.getText().toString().equals(value)) {
            accountInput.setText(value);
        }
    }

    /**
     * Set the limit of max characters allowed for number input
     */
    public void setMaxLength(int maxLength) {
        // An existing LengthFilter is replaced, so the latest call sets the limit. Other filters
        // are kept.
        InputFilter[] f = accountInput.getFilters();
        for (int i = 0; i < f.length; i++) {
            if (f[i] instanceof InputFilter.LengthFilter) {
                f[i] = new InputFilter.LengthFilter(maxLength);
                accountInput.setFilters(f);
                return;
            }
        }
        InputFilter[] newFilters = new InputFilter[f.length + 1];
        System.arraycopy(f, 0, newFilters, 0, f.length);
        newFilters[f.length] = new InputFilter.LengthFilter(maxLength);
        accountInput.setFilters(newFilters);
    }

    /**
     * Set OnClickListener for the Contact Button
     */
    public void setOnContactClickListener(View.OnClickListener listener) {
        contactIcon.setOnClickListener(new InputAccountClickAdapter(this, listener));
    }

    /**
     * Set a callback for the text change event
     */
    public void setOnTextChangeListener(ActionCallback onTextChangeListener) {
        accountInput.addTextChangedListener(new InputAccountTextWatcher(this, onTextChangeListener));
    }

    /**
     * Set Edit Text Input type in alphanumeric or not
     * @param isAlphaNumericEnable true to accept letters and digits; false leaves the input type unchanged
     */
    public void setTextInputType(boolean isAlphaNumericEnable) {
        // false does nothing here, so an earlier call with true cannot be undone through this
        // method.
        if (isAlphaNumericEnable) {
            accountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
            accountInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public InputAccountEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.initViews(context, attrs, 0);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyle)
    {
        this.context = context;
        RelativeLayout.inflate(context, R.layout.layout_input_account_edittext, this);
        contactIcon = findViewById(R.id.iv_contact);
        accountInput = findViewById(R.id.et_account_number);
    }

    public InputAccountEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.initViews(context, attrs, defStyle);
    }
}
