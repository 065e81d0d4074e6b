/*
 * Declares the abstract data-binding base for a transfer-entry screen with an amount field, a
 * check-number field, a text field, three generic spinners, a source-of-money spinner, a toolbar
 * and surrounding layout views. A concrete subclass resolves each view from the inflated layout
 * and hands them to the constructor, which stores them once in public final fields so screen code
 * can reach the views directly. The subclass also implements setViewModel, which fills the shared
 * presenter slot that its bindings read.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.autopayment.add.AddTransactionPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Every view field is final and marked non-null, so each must be resolved from the layout before
 * this constructor runs.
 */
public abstract class CurrencyTransferBinding extends ViewDataBinding {
    @NonNull
    public final CurrencyEditText currencyAmountInput;
    @NonNull
    public final CheckNumberEditText checkNumberInput;
    @NonNull
    public final CustomEditText customTextInput;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SourceMoneySpinner sourceMoneySpinner;
    @NonNull
    public final CustomSpinner firstSpinner;
    @NonNull
    public final CustomSpinner secondSpinner;
    @NonNull
    public final CustomSpinner thirdSpinner;
    @NonNull
    public final GuideToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View separatorView;

    /**
     * Written only by a subclass's setViewModel and may be null, since that setter accepts null.
     */
    protected AddTransactionPresenter viewModel;

    /**
     * The view arguments are stored in the fields of the same name; localFieldCount is passed
     * through unchanged to the data-binding base class.
     */
    protected CurrencyTransferBinding(Object bindingComponent, View root, int localFieldCount
        , CurrencyEditText currencyAmountInput
        , CheckNumberEditText checkNumberInput
        , CustomEditText customTextInput
        , ImageView imageView
        , LinearLayout containerLayout
        , NestedScrollView scrollView
        , SourceMoneySpinner sourceMoneySpinner
        , CustomSpinner firstSpinner
        , CustomSpinner secondSpinner
        , CustomSpinner thirdSpinner
        , GuideToolbar toolbar
        , TextView titleText
        , View separatorView
        ) {
        // Must run first, as Java requires, so the base class holds the root view and the
        // observable-field count before any field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.currencyAmountInput = currencyAmountInput;
        this.checkNumberInput = checkNumberInput;
        this.customTextInput = customTextInput;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.sourceMoneySpinner = sourceMoneySpinner;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.separatorView = separatorView;
    }

    /**
     * Implementations store the presenter and schedule a rebind; passing null clears the slot.
     */
    public abstract void setViewModel(@Nullable AddTransactionPresenter viewModel);

}
