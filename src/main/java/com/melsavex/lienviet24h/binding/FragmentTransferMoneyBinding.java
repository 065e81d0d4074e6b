/*
 * Base type for a money-transfer screen binding. It keeps the amount input, two spinners, two
 * inner layouts, a container and a toolbar as public final fields. It declares setViewModel for a
 * CardRefillPresenterImpl, and the presenter is held in the protected mViewModel field for
 * subclasses.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.cardrefill.CardRefillPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class FragmentTransferMoneyBinding extends ViewDataBinding {

    protected CardRefillPresenterImpl mViewModel;
    public final CurrencyEditText amountInput;
    public final FrameLayout containerLayout;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final SourceMoneySpinner sourceSpinner;
    public final CustomSpinner spinner;
    public final CommonToolbar toolbar;

    /**
     * Views arrive already cast; this constructor only stores them, and localFieldCount goes on to
     * ViewDataBinding to size its observable slots.
     */
    protected FragmentTransferMoneyBinding(final Object bindingComponent, final View root, final int localFieldCount, final CurrencyEditText amountInput,
                                           final FrameLayout containerLayout, final RelativeLayout firstLayout, final RelativeLayout secondLayout,
                                           final SourceMoneySpinner sourceSpinner, final CustomSpinner spinner, final CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.containerLayout = containerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.sourceSpinner = sourceSpinner;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

    /**
     * The only entry point for the presenter; each subclass decides which views refresh when it
     * changes.
     */
    public abstract void setViewModel(CardRefillPresenterImpl viewModel);

}
