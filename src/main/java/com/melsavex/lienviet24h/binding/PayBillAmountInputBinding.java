package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.DisplayColumn;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;

/**
 * Base for an amount-input layout with a DisplayColumn as view model.
 */
public abstract class PayBillAmountInputBinding extends ViewDataBinding {

    protected DisplayColumn mViewModel;
    public final CurrencyEditText amountEditText;
    public final CustomEditText descriptionInput;
    public final LinearLayout layout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final View divider;

    /**
     * Subclasses must keep this argument order. The three TextView labels are adjacent, so
     * swapping any two still compiles.
     */
    protected PayBillAmountInputBinding(final Object bindingComponent, final View root, final int localFieldCount, final CurrencyEditText amountEditText,
                                  final CustomEditText descriptionInput, final LinearLayout layout, final TextView labelOne, final TextView labelTwo,
                                  final TextView labelThree, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.amountEditText = amountEditText;
        this.descriptionInput = descriptionInput;
        this.layout = layout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider = divider;
    }

    /**
     * Implementations store the DisplayColumn in mViewModel.
     */
    public abstract void setViewModel(DisplayColumn viewModel);

}
