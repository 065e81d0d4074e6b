/*
 * Shows a labelled, tappable text row built on BaseWidget, which gets its layout from getLayoutId
 * and calls bindViews to find the title, content and arrow views. bindViews also forwards taps on
 * the main layout to the click listener and watches the content text. On each text change, the
 * watcher passes the new string to the StringCallback and hides the title while the content is
 * empty. The hint attribute fills both the title and the content hint. A separate code string
 * travels with the text and is cleared whenever empty text is set.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.callback.OnViewClickListener;
import com.brarador.vetaulib.callback.StringCallback;

public class TextViewWidget extends BaseWidget {
    private TextView titleView, contentView;
    private ImageView arrowImage;
    private OnViewClickListener clickListener;
    private StringCallback textChangeListener;
    /**
     * Held alongside the displayed text. setText clears it to "" when given null or empty text and
     * otherwise leaves it alone.
     */
    private String code;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(int resId) {
        arrowImage.setImageResource(resId);
    }

    public void setOnClickTextView(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public String getText() {
        return contentView.getText().toString();
    }

    /**
     * The content TextView's watcher runs on this call too, so the text-change callback fires and
     * the title's visibility updates.
     */
    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            code = "";
        }
        contentView.setText(text);
    }

    public TextViewWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    public TextViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public TextViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * No attributes are read here, so the title and the hint keep whatever the layout defines.
     */
    public TextViewWidget(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vt_widget_textview;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The attributes come from the EditTextWidget styleable shared with VTCustomEditText.
        // titleView and contentView must already be bound at this point or these calls throw.
        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.EditTextWidget);
        if (null != a) {
            String hint = a.getString(R.styleable.EditTextWidget_hint);
            titleView.setText(hint);
            contentView.setHint(hint);
        }
    }

    @Override
    protected void bindViews() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        contentView = (TextView) findViewById(R.id.tvContent);
        arrowImage = (ImageView) findViewById(R.id.ivArow);

        // Taps on the layMain view are dropped while no click listener is set.
        findViewById(R.id.layMain).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onViewClick(v);
                }
            }
        });

        contentView.addTextChangedListener(new TextWatcher() {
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

                // The title appears only once there is content, so with empty text the row shows
                // just the hint.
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
