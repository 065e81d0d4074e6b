package com.melsavex.lienviet24h.widget.customedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.melsavex.lienviet24h.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * EditText that holds a BigDecimal value and shows it formatted for the locale and currency.
 */
public class CurrencyEditText extends CustomEditText {
    private Locale locale;
    private Currency currency;
    private BigDecimal value = BigDecimal.ZERO;
    private final TextWatcher textWatcher = new CurrencyTextWatcher(this);
    private boolean hideSymbol;
    private boolean showZero;
    String formattedText = "";
    int maxLength = 0;

    public CurrencyEditText(Context context) {
        // With null attributes no styled attribute is found, so the locale and currency fall back
        // to their defaults.
        this(context, null);
    }

    /**
     * Initializes a new currency formatter.
     */
    private DecimalFormat getCurrencyFormatter() {
        // The cast assumes the locale's NumberFormat is a DecimalFormat. Fraction digits are
        // capped at the currency default, so with 0 digits 1234.6 shows as 1235.
        NumberFormat format = NumberFormat.getInstance(locale);
        format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
        return (DecimalFormat) format;
    }

    /**
     * Returns the currency set on this EditText.
     */
    public Currency getCurrency() {
        return currency;
    }

    /**
     * Returns the Locale set on this EditText.
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * Returns the monetary value in its raw form. Un-format the value and strip out the
     * non-numeric characters.
     * <p>
     * <b>Note:</b> This doesn't provide the value represented by this EditText as is.
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * Sets the currency to be shown and parsed.
     */
    public void setCurrency(Currency currency) {
        this.currency = currency;
        refreshText();
    }

    /**
     * Set the locale in which the amount would be displayed.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
        refreshText();
    }

    /**
     * Sets the raw numeric monetary value to be displayed by this EditText. The value is
     * rounded off based on the {@link #currency} associated with this EditText and this rounded
     * value is then displayed.
     */
    public void setValue(BigDecimal value) {
        // value must not be null, because refreshText formats it directly.
        this.value = value;
        refreshText();
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CurrencyEditText);
        final int count = attributes.getIndexCount();

        for (int i = 0; i < count; i++) {
            int attrResId = attributes.getIndex(i);

            // Indices follow the order of the CurrencyEditText styleable. The comments below name
            // each one.
            if (attrResId == 2) {
                // locale, written as "language_country"
                String localeName = attributes.getString(attrResId);
                if (localeName != null) {
                    String[] tokens = localeName.split("_");
                    locale = new Locale(tokens[0], tokens[1]);
                } else {
                    locale = Locale.getDefault();
                }

            } else if (attrResId == 0) {
                // currency code
                this.currency = Currency.getInstance(attributes.getString(attrResId));
            } else if (attrResId == 3) {
                // maximum length
                int length = attributes.getInt(attrResId, -1);
                // A negative or missing length leaves maxLength at 0.
                if (length > -1) {
                    maxLength = length;
                }
            } else if (attrResId == 4) {
                // show zero
                showZero = attributes.getBoolean(attrResId, false);
            } else if (attrResId == 1) {
                // hide currency symbol
                hideSymbol = attributes.getBoolean(attrResId, false);
            }
        }
        attributes.recycle();

        // Falls back to the device locale when no locale attribute was given.
        if (locale == null) {
            locale = Locale.getDefault();
        }

        // Without a currency attribute, the currency of the chosen locale is used.
        if (this.currency == null) {
            this.currency = NumberFormat.getCurrencyInstance(locale).getCurrency();
        }
        // Sets the input type to a decimal number, replacing whatever input type XML already set.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(textWatcher);
        setupSelectionCallback();

        // setCompoundDrawables uses each drawable's existing bounds, so scaleDrawable sets them to
        // intrinsic size first.
        if (!hideSymbol) {
            Drawable left = scaleDrawable(getDrawableLeft());
            Drawable right = scaleDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_currency_symbol));
            Drawable top = scaleDrawable(getDrawableTop());
            Drawable bottom = scaleDrawable(getDrawableBottom());
            setCompoundDrawables(left, top, right, bottom);
        }

        // Re-sets the XML text now that the watcher is attached, so that text passes through it.
        setText(getText());
    }

    /**
     * Refreshes the displayed text based on the currency and the value. This will set the
     * formatted value of the original value (set via {@link #setValue(BigDecimal)}) to the EditText.
     * This method is purely used for cosmetic purposes.
     */
    final void refreshText() {
        // Example: if the format gives "1.234.567", the replace turns it into "1,234,567". The
        // result is cut to at most 15 characters.
        formattedText = String.format("%s", getCurrencyFormatter().format(value));
        formattedText = formattedText.replace(".", ",");
        if (formattedText.length() > 15) {
            formattedText = formattedText.substring(0, 15);
        }
        // BigDecimal.equals also compares scale, so only a zero of scale 0 matches. parseInput
        // always produces scale 0.
        if (!showZero && value.equals(BigDecimal.ZERO)) {
            // Zero shows as empty text in the medium font. The watcher stays attached for this
            // setText.
            setText(null);
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.robotomedium));
        } else {
            // The watcher is detached so this programmatic setText does not reach it, and
            // reattached right after.
            removeTextChangedListener(textWatcher);
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.robotobold));
            setText(formattedText);
            setSelection(formattedText.length());
            addTextChangedListener(textWatcher);
        }
    }

    /**
     * Sets the raw value parsed from the input.
     */
    void parseInput(String input) {
        // Keeps digits only, so separators vanish: "1,234,567" becomes 1234567 and "12,50" becomes
        // 1250. Input with no digits gives ZERO.
        String cleanValue = input.replaceAll("[^\\d]", "");
        if (cleanValue.length() > 0) {
            value = new BigDecimal(cleanValue).setScale(0, RoundingMode.FLOOR);
        } else {
            value = BigDecimal.ZERO;
        }
    }

    /**
     * Installs the custom selection action mode callback on this EditText.
     */
    private void setupSelectionCallback() {
        this.setCustomSelectionActionModeCallback(new CurrencySelectionCallback(this));
    }

    private Drawable scaleDrawable(Drawable drawable) {
        if (drawable == null)
            return null;
        int height = drawable.getIntrinsicHeight();
        // Bounds are set to intrinsic size because setCompoundDrawables needs bounds already set.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), height);
        return drawable;
    }
}
