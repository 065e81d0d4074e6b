package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.deposit.bankcard.DepositBankCardPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditTextClearable;
import com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binding for the bank card deposit form: an amount input, a searchable spinner, a toolbar, and
 * content and action layouts, with the deposit presenter as its variable.
 */
public abstract class DepositCardCurrencyFormBinding extends ViewDataBinding {
    @NonNull
    public final CurrencyEditTextClearable amountInput;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final SearchableSpinner spinner;

    @NonNull
    public final CommonToolbar toolbar;

    @Bindable
    protected DepositBankCardPresenterImpl viewModel;

    /**
     * Views are assigned once here and never replaced. localFieldCount goes straight to
     * ViewDataBinding and bounds the observable slots a subclass can register.
     */
    protected DepositCardCurrencyFormBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   CurrencyEditTextClearable amountInput,
                                   LinearLayout layoutContent,
                                   LinearLayout layoutActions,
                                   SearchableSpinner spinner,
                                   CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.layoutContent = layoutContent;
        this.layoutActions = layoutActions;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the concrete binding. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable DepositBankCardPresenterImpl viewModel);
}
