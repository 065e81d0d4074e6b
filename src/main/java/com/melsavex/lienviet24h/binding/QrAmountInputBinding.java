package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;

/**
 * Base holding the views of an amount input row bound to a DetailRow.
 */
public abstract class QrAmountInputBinding extends ViewDataBinding {
    public final CurrencyEditText etAmount;
    public final LinearLayout llContainer;
    public final TextView tvLabel;
    public final TextView tvHint;
    public final TextView tvValue;

    protected DetailRow viewModel;

    /**
     * The parameters take tvValue before tvHint, which is not the field order, so subclasses must
     * pass them in this order.
     */
    protected QrAmountInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CurrencyEditText etAmount, LinearLayout llContainer, TextView tvLabel, TextView tvValue,
            TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.llContainer = llContainer;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.tvHint = tvHint;
    }

    public abstract void setViewModel(DetailRow viewModel);

}
