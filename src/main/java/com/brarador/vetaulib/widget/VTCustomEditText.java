/*
 * Wraps an EditText with a title label on top of BaseWidget, which supplies the layout through
 * getLayoutId and calls bindViews to find the two views and attach a text watcher. The hint
 * attribute fills both the title and the edit hint. On each change, the watcher passes the new
 * string to the StringCallback and hides the title while the field is empty. The setters change
 * input type, IME action and maximum length on the inner EditText.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.callback.StringCallback;

public class VTCustomEditText extends BaseWidget {
    private TextView titleView;
    /**
     * Public, so callers can change the EditText directly, for example replacing the watcher
     * behaviour or the filters.
     */
    public EditText contentEdit;
    private StringCallback textChangeListener;

    public VTCustomEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    public VTCustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public VTCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public VTCustomEditText(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vt_custom_edit_text;
    }

    public void setNumericInputType() {
        // This replaces the whole input type with plain digits, with no sign or decimal flags.
        contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public String getText() {
        return contentEdit.getText().toString();
    }

    public void setImeOptions(int imeOptions) {
        contentEdit.setImeOptions(imeOptions);
    }

    public void setMaxLength(int maxLength) {
        // This replaces any filters already set. A maxLength of 10 rejects input beyond ten
        // characters.
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // titleView and contentEdit must already be bound by bindViews here, otherwise these calls
        // throw.
        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.EditTextWidget);
        if (null != a) {
            String hint = a.getString(R.styleable.EditTextWidget_hint);
            titleView.setText(hint);
            contentEdit.setHint(hint);
        }
    }

    @Override
    protected void bindViews() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        contentEdit = (EditText) findViewById(R.id.tvContent);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onString(s.toString());
                }

                // TextUtils.isEmpty treats empty text as empty, so the title shows only while the
                // field holds at least one character.
                if (TextUtils.isEmpty(s))
                    titleView.setVisibility(View.GONE);
                else titleView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setOnTextChangeListener(StringCallback textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
