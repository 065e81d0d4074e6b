/*
 * A row of a left icon, a title, a value with a hint and a drop-down icon, built from
 * vt_item_drop_down. bindViews finds the child views and routes clicks on the llContains container
 * to a listener that can be set at any time. The attribute-taking constructors then run
 * initAttributes, which styles those views from the DropDownWidget XML attributes and fills the
 * initial texts as HTML. The Context-only constructor applies no attributes. setTitleText and
 * setValueText can replace the texts later.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.LogUtils;

public class DropDownWidget extends BaseWidget {
    private ImageView leftImage;

    private ImageView dropDownImage;

    private TextView titleView;

    private TextView valueView;

    private LinearLayout containsLayout;

    /**
     * Read at click time, so it can be set before or after binding; null means clicks are ignored.
     */
    private View.OnClickListener containsClickListener;

    /**
     * Filled only from XML and used once to set the views; setTitleText and setValueText do not
     * update these fields.
     */
    private String title;
    private String value;
    private String valueHint;

    public DropDownWidget(Context context) {
        super(context);
    }

    @Override
    protected void bindViews() {
        leftImage = findViewById(R.id.ivImageLeft);
        dropDownImage = findViewById(R.id.ivImageDropDown);
        titleView = findViewById(R.id.tvTitle);
        valueView = findViewById(R.id.tvValue);
        containsLayout = findViewById(R.id.llContains);
        // The wrapper is installed once, so swapping containsClickListener later takes effect
        // without rebinding.
        containsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(containsClickListener != null) {
                    containsClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vt_item_drop_down;
    }

    public void setOnContainsClickListener(OnClickListener containsClickListener) {
        this.containsClickListener = containsClickListener;
    }

    /**
     * Text is parsed as HTML, so tags such as bold render as styling; calls made before the views
     * are bound are ignored.
     */
    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(Html.fromHtml(text));
        }
    }

    public void setValueText(String text) {
        if (valueView != null) {
            valueView.setText(Html.fromHtml(text));
        }
    }

    /**
     * Expects bindViews to have set every view field before it runs. Any exception is logged and
     * the remaining attributes are skipped, while finally still recycles the TypedArray.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = this.context.obtainStyledAttributes(attrs, R.styleable.DropDownWidget);
            if (a != null) {
                LinearLayout.LayoutParams layoutParams;
                //text view
                title = a.getString(R.styleable.DropDownWidget_title);
                // getDimensionPixelSize has already converted the value to pixels, so it is
                // applied with COMPLEX_UNIT_PX to avoid scaling twice. For example, 16sp with a
                // scaled density of 2 gives 32px. A value of 0, which is also what an absent
                // attribute yields, keeps the layout's size.
                int titleFontSize = a.getDimensionPixelSize(R.styleable.DropDownWidget_titleFontSize, 0);
                if (titleFontSize > 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleFontSize);
                }
                // Defaults to visible; false uses GONE, so no space is reserved.
                boolean titleEnable = a.getBoolean(R.styleable.DropDownWidget_titleEnable, true);
                titleView.setVisibility(titleEnable ? VISIBLE : GONE);
                // An absent colour becomes black, which overrides any colour from the layout.
                int titleColor = a.getColor(R.styleable.DropDownWidget_titleColor, Color.BLACK);
                titleView.setTextColor(titleColor);

                value = a.getString(R.styleable.DropDownWidget_value);
                valueHint = a.getString(R.styleable.DropDownWidget_valueHint);
                int valueFontSize = a.getDimensionPixelSize(R.styleable.DropDownWidget_valueFontSize, 0);
                if (valueFontSize > 0) {
                    valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueFontSize);
                }
                // This flag hides the value's parent container rather than the text view alone, so
                // anything else in that container is hidden as well.
                boolean valueEnable = a.getBoolean(R.styleable.DropDownWidget_valueEnable, true);
                ((View) valueView.getParent()).setVisibility(valueEnable ? VISIBLE : GONE);

                int valueColor = a.getColor(R.styleable.DropDownWidget_valueColor, Color.BLACK);
                valueView.setTextColor(valueColor);

                int valueHintColor = a.getColor(R.styleable.DropDownWidget_valueHintColor, Color.BLACK);
                valueView.setHintTextColor(valueHintColor);
                // Applied as top padding on the parent, which sets the left, right and bottom
                // padding to 0.
                int valueMarginTop = a.getDimensionPixelSize(R.styleable.DropDownWidget_valueMarginTop, 0);
                if (valueMarginTop > 0) {
                    ((View) valueView.getParent()).setPadding(0, valueMarginTop, 0, 0);
                }
                //image view left
                Drawable drawable = a.getDrawable(R.styleable.DropDownWidget_imageLeft);
                if (drawable != null) {
                    leftImage.setImageDrawable(drawable);
                }
                boolean imageLeftEnable = a.getBoolean(R.styleable.DropDownWidget_imageLeftEnable, true);
                leftImage.setVisibility(imageLeftEnable ? VISIBLE : GONE);

                // The params start as WRAP_CONTENT and become a square when a size is given; for
                // example, 24dp at density 3 gives 72 by 72 pixels. The new params carry only size
                // and margins, and they replace those from the layout file.
                int imageLeftSize = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageLeftSize, 0);
                layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (imageLeftSize > 0) {
                    layoutParams = new LinearLayout.LayoutParams(imageLeftSize, imageLeftSize);
                    leftImage.setLayoutParams(layoutParams);
                }
                int marginLeft = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageLeftMarginLeft, 0);
                int marginTop = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageLeftMarginTop, 0);
                int marginRight = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageLeftMarginRight, 0);
                int marginBottom = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageLeftMarginBottom, 0);
                // Margins go on whichever params were chosen and are set again below, so they take
                // effect even when no size was given.
                layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                leftImage.setLayoutParams(layoutParams);

                //image view drop down
                Drawable dropDownDrawble = a.getDrawable(R.styleable.DropDownWidget_imageDropDown);
                if (dropDownDrawble != null) {
                    dropDownImage.setImageDrawable(dropDownDrawble);
                }
                boolean ivDropDownEnable = a.getBoolean(R.styleable.DropDownWidget_imageDropDownEnable, true);
                dropDownImage.setVisibility(ivDropDownEnable ? VISIBLE : GONE);

                int ivDropDownSize = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageDropDownSize, 0);
                layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (ivDropDownSize > 0) {
                    layoutParams = new LinearLayout.LayoutParams(ivDropDownSize, ivDropDownSize);
                    dropDownImage.setLayoutParams(layoutParams);
                }

                int ivDropDownMarginLeft = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageDropDownMarginLeft, 0);
                int ivDropDownMarginTop = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageDropDownMarginTop, 0);
                int ivDropDownMarginRight = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageDropDownMarginRight, 0);
                int ivDropDownMarginBottom = a.getDimensionPixelSize(R.styleable.DropDownWidget_imageDropDownMarginBottom, 0);
                layoutParams.setMargins(ivDropDownMarginLeft, ivDropDownMarginTop, ivDropDownMarginRight, ivDropDownMarginBottom);
                dropDownImage.setLayoutParams(layoutParams);
            }
            // This runs even when no attributes were read; a null string clears the text instead
            // of being passed to Html.fromHtml.
            titleView.setText(title == null ? null : Html.fromHtml(title));
            valueView.setText(value == null ? null : Html.fromHtml(value));
            valueView.setHint(valueHint == null ? null : Html.fromHtml(valueHint));
        } catch (Exception e) {
            // The error is not rethrown, so a bad attribute leaves the widget constructed but
            // partly styled.
            LogUtils.logException(DropDownWidget.class.getSimpleName(), e);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    public DropDownWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DropDownWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public DropDownWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

}
