package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.K.transfer.TransferInputPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Holds the views of the transfer input form, with a TransferInputPresenter set by the subclass.
 */
public abstract class MyWalletCurrencyFormBinding extends ViewDataBinding {

    protected TransferInputPresenter viewModel;

    public final CurrencyEditText currencyInput;

    public final CustomEditText nameInput;

    public final FrameLayout layout;

    public final ScrollView scrollView;

    public final SourceMoneySpinner spinner;

    public final GuideToolbar toolbar;

    public final TextView labelText;

    /**
     * localFieldCount is the number of observables the subclass registers. View arguments must
     * keep this order because the subclass casts each one from its binding array by index. A
     * mismatch shows up at run time as a ClassCastException or as the wrong view.
     */
    protected MyWalletCurrencyFormBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   CurrencyEditText currencyInput,
                                   CustomEditText nameInput,
                                   FrameLayout layout,
                                   ScrollView scrollView,
                                   SourceMoneySpinner spinner,
                                   GuideToolbar toolbar,
                                   TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.currencyInput = currencyInput;
        this.nameInput = nameInput;
        this.layout = layout;
        this.scrollView = scrollView;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.labelText = labelText;
    }

    public abstract void setViewModel(TransferInputPresenter viewModel);

}
