/*
 * Holds the views of a form layout that offers amount and phone entry, an icon, a money-source
 * spinner, a toolbar and three labels, for Android data binding. It also declares the setter that
 * attaches a TransferToWalletPresenter. Concrete subclasses locate the views and pass them in,
 * together with the binding component, the root view and the number of observables they track.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.qr.TransferToWalletPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class AbstractFormBinding extends ViewDataBinding {

    public final CurrencyEditText amountInput;
    public final CustomEditText phoneInput;
    public final ImageView iconImage;
    public final LinearLayout layoutContainer;
    public final LinearLayout layoutBottom;
    public final ScrollView scrollContainer;
    public final SourceMoneySpinner sourceSpinner;
    public final CommonToolbar toolbar;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    /**
     * Stays null until a subclass's setViewModel stores a presenter, so generated reads of it must
     * check for null.
     */
    protected TransferToWalletPresenter viewModel;

    protected AbstractFormBinding(final Object bindingComponent, View root, int localFieldCount
            , CurrencyEditText amountInput
            , CustomEditText phoneInput
            , ImageView iconImage
            , LinearLayout layoutContainer
            , LinearLayout layoutBottom
            , ScrollView scrollContainer
            , SourceMoneySpinner sourceSpinner
            , CommonToolbar toolbar
            , TextView labelFirst
            , TextView labelSecond
            , TextView labelThird
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass registers,
        // so it can size its listener slots.
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.phoneInput = phoneInput;
        this.iconImage = iconImage;
        this.layoutContainer = layoutContainer;
        this.layoutBottom = layoutBottom;
        this.scrollContainer = scrollContainer;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }

    /**
     * Each subclass decides how storing the presenter into viewModel marks its bindings dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(TransferToWalletPresenter viewModel);

}
