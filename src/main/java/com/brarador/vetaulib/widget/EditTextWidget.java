/*
 * Pairs a title TextView with an EditText from vt_widget_edittext. The XML hint attribute fills
 * both the title and the field's hint. After every text change the title is shown only while the
 * field holds text, and the optional StringCallback receives the full text. The other setters pass
 * straight through to the EditText.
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
import android.widget.EditText;
import android.widget.TextView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.callback.StringCallback;

public class EditTextWidget extends BaseWidget {

    private TextView titleView;
    /**
     * Public, so callers can change the field directly, and the watcher still reports those
     * changes.
     */
    public EditText editText;

    public EditTextWidget(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vt_widget_edittext;
    }

    /**
     * Needs bindViews to have set titleView and editText first; the TypedArray is recycled once
     * the hint is read.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.EditTextWidget);
        if (typedArray != null) {
            String hint = typedArray.getString(R.styleable.EditTextWidget_hint);
            // Until the first text change, the title's visibility is whatever the layout gives it.
            this.titleView.setText(hint);
            this.editText.setHint(hint);
            typedArray.recycle();
        }
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setLines(int lines) {
        editText.setLines(lines);
    }

    /**
     * setInputType replaces the whole type, so when both this and setMultiLineInputType are
     * called, the last call wins.
     */
    public void setNumberInputType() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Replaces every existing input filter with this single length filter; for example, with 10,
     * new input beyond ten characters is dropped.
     */
    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setMultiLineInputType() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    protected void bindViews() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        editText = (EditText) findViewById(R.id.tvContent);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for typed and programmatic changes alike, before the title visibility is
                // updated; clearing the field sends an empty string and then hides the title.
                if (textChangeListener != null) {
                    textChangeListener.onString(s.toString());
                }
                if (TextUtils.isEmpty(s)) {
                    titleView.setVisibility(GONE);
                } else {
                    titleView.setVisibility(VISIBLE);
                }
            }
        });
    }

    public EditTextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public EditTextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public EditTextWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }


    /**
     * Null means text changes are not reported.
     */
    private StringCallback textChangeListener;

    public void setTextChangeListener(StringCallback textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
