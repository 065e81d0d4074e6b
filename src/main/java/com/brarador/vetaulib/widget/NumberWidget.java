/*
 * A stepper that shows an integer between minus and plus buttons, built from vt_item_number. The
 * text in numberView holds the current value: each button parses it, moves it by one within
 * minNumber and maxNumber, and reports the step to an optional listener. updateButtonColors then
 * greys out whichever button sits at a bound. initAttributes, run by the attribute-taking
 * constructors, loads the title, colours, font size and the default, minimum and maximum values
 * from XML.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.LogUtils;

public class NumberWidget extends BaseWidget {

    private TextView titleView;
    private TextView numberView;
    private TextView minusView;
    private TextView plusView;
    private String title;
    /**
     * These initial values stay until initAttributes replaces them with the XML values or the
     * defaults 1, 0 and 999; the Context-only constructor keeps them.
     */
    private int defaultNumber = -111111;
    private int minNumber = -111111;
    private int maxNumber = -111111;
    /**
     * Chosen by updateButtonColors: the end colour is used at the minimum and the next colour
     * everywhere else.
     */
    private int numberEndColor = Color.BLACK;
    private int numberNextColor = Color.BLACK;
    private int minusDisabledColor = Color.GRAY;
    private int minusEnabledColor = Color.BLACK;
    private int plusDisabledColor = Color.GRAY;
    private int plusEnabledColor = Color.BLACK;

    public NumberWidget(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vt_item_number;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = null;
        try {
            // Needs bindViews to have set the views first. Any exception, including a failed
            // parse, is logged and the TypedArray is still recycled.
            a = this.context.obtainStyledAttributes(attrs, R.styleable.NumberWidget);
            if (a != null) {
                //text view
                title = a.getString(R.styleable.NumberWidget_title);
                int titleFontSize = a.getDimensionPixelSize(R.styleable.NumberWidget_titleFontSize, 0);
                if (titleFontSize > 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleFontSize);
                }
                boolean titleEnable = a.getBoolean(R.styleable.NumberWidget_titleEnable, true);
                titleView.setVisibility(titleEnable ? VISIBLE : GONE);

                numberEndColor = a.getColor(R.styleable.NumberWidget_numberEndColor, Color.BLACK);
                numberNextColor = a.getColor(R.styleable.NumberWidget_numberNextColor, Color.BLACK);
                minusDisabledColor = a.getColor(R.styleable.NumberWidget_buttonMinusDisenableColor, Color.GRAY);
                minusEnabledColor = a.getColor(R.styleable.NumberWidget_buttonMinusEnableColor, Color.BLACK);
                plusDisabledColor = a.getColor(R.styleable.NumberWidget_buttonPlusDisenableColor, Color.GRAY);
                plusEnabledColor = a.getColor(R.styleable.NumberWidget_buttonPlusEnableColor, Color.BLACK);

                int numberFontSize = a.getDimensionPixelSize(R.styleable.NumberWidget_numberFontSize, 0);
                if (numberFontSize > 0) {
                    numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberFontSize);
                }

                // The default is not clamped to the range. With the defaults 1, 0 and 999 the
                // display shows 1 and both buttons are enabled, while a default of 0 with a
                // minimum of 0 starts with minus greyed.
                defaultNumber = a.getInteger(R.styleable.NumberWidget_numberDefaultValue, 1);
                minNumber = a.getInteger(R.styleable.NumberWidget_numberMinValue, 0);
                maxNumber = a.getInteger(R.styleable.NumberWidget_numberMaxValue, 999);
            }
            if (title != null) {
                titleView.setText(Html.fromHtml(title));
            }
            numberView.setText(String.valueOf(defaultNumber));
            if (getCurrentNumber() == minNumber) {
                minusView.setTextColor(minusDisabledColor);
            } else {
                minusView.setTextColor(minusEnabledColor);
            }

            if (getCurrentNumber() == maxNumber) {
                plusView.setTextColor(plusDisabledColor);
            } else {
                plusView.setTextColor(plusEnabledColor);
            }

            // Also sets the number's colour, and its result is what the view finally shows.
            updateButtonColors();
        } catch (Exception e) {
            LogUtils.logException(NumberWidget.class.getSimpleName(), e);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    /**
     * Only exact equality with a bound counts. For example, with a minimum of 0 and a value of 0,
     * minus turns grey and the number uses numberEndColor. A value outside the range, set through
     * setNumber, falls to the last branch and leaves both buttons enabled.
     */
    private void updateButtonColors() {
        if (getCurrentNumber() == minNumber) {
            minusView.setTextColor(minusDisabledColor);
            plusView.setTextColor(plusEnabledColor);
            numberView.setTextColor(numberEndColor);
        } else if (getCurrentNumber() == maxNumber) {
            minusView.setTextColor(minusEnabledColor);
            plusView.setTextColor(plusDisabledColor);
            numberView.setTextColor(numberNextColor);
        }else {
            minusView.setTextColor(minusEnabledColor);
            plusView.setTextColor(plusEnabledColor);
            numberView.setTextColor(numberNextColor);
        }
    }

    @Override
    protected void bindViews() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        numberView = (TextView) findViewById(R.id.tvNumber);
        minusView = (TextView) findViewById(R.id.tvMinus);
        plusView = (TextView) findViewById(R.id.tvPlus);

        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.parseInt throws NumberFormatException if the shown text is not an
                // integer.
                int current = Integer.parseInt(numberView.getText().toString());
                int number = current - 1;
                // With a minimum of 0 and a value of 0, the result is -1, so the text stays, no
                // callback fires and only the colours are refreshed.
                if (number >= minNumber) {
                    numberView.setText(String.valueOf(number));
                    if (numberChangeListener != null) {
                        // Passes the step, -1, rather than the new value; callers can read
                        // getCurrentNumber for the total.
                        numberChangeListener.onNumberChanged(-1);
                    }
                }
                updateButtonColors();
            }
        });
        plusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = Integer.parseInt(numberView.getText().toString());
                int number = current + 1;
                // With a maximum of 999 and a value of 999, the result is 1000, so nothing changes
                // and no callback fires.
                if (number <= maxNumber) {
                    numberView.setText(String.valueOf(number));
                    if (numberChangeListener != null) {
                        numberChangeListener.onNumberChanged(1);
                    }
                }
                updateButtonColors();
            }
        });
    }

    public NumberWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public NumberWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public NumberWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }


    /**
     * Receives +1 or -1 from a button press; setNumber does not call it.
     */
    public interface NumberChangeListener {
        void onNumberChanged(int number);
    }

    private NumberChangeListener numberChangeListener;

    public void setNumberChangeListener(NumberChangeListener numberChangeListener) {
        this.numberChangeListener = numberChangeListener;
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on API 24 and later, and the one-argument form before that; it
     * does nothing before the views are bound.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            } else {
                titleView.setText(Html.fromHtml(title));
            }
        }
    }

    /**
     * Only stores the value: the shown number is not changed, and getCurrentNumber falls back to
     * it only while numberView is null.
     */
    public void setNumberDefault(int numberDefault) {
        this.defaultNumber = numberDefault;
    }

    public int getNumberDefault() {
        return defaultNumber;
    }

    /**
     * Parses the shown text once bound, so it throws NumberFormatException if that text is not an
     * integer.
     */
    public int getCurrentNumber() {
        if (numberView != null) {
            return Integer.parseInt(numberView.getText().toString());
        } else {
            return this.defaultNumber;
        }
    }

    public int getMin() {
        return this.minNumber;
    }

    /**
     * Button colours are not refreshed here; they update on the next button press.
     */
    public void setMin(int min) {
        this.minNumber = min;
    }

    public int getMax() {
        return this.maxNumber;
    }

    public void setMax(int max) {
        this.maxNumber = max;
    }

    /**
     * Shows the number with no range check, no colour refresh and no listener call.
     */
    public void setNumber(int number) {
        if (numberView != null) {
            numberView.setText(String.valueOf(number));
        }
    }
}
