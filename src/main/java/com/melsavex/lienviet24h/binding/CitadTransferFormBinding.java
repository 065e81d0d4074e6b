package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

/**
 * Abstract holder for the CITAD transfer form views. Subclasses supply setViewModel and fill the
 * view model field. Each view reference is stored once and stays fixed for the binding's lifetime.
 */
public abstract class CitadTransferFormBinding extends ViewDataBinding {

    public abstract void setViewModel(CitadTransferPresenterImpl viewModel);

    /**
     * _localFieldCount goes straight to the superclass and must match the number of fields a
     * subclass observes. Views arrive in a fixed parameter order, so a subclass must pass them in
     * exactly this order. Swapping two of the same type, such as the EditText inputs, would still
     * compile but bind the wrong view.
     */
    protected CitadTransferFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText amountInput
        , android.widget.EditText descriptionInput
        , com.melsavex.lienviet24h.widget.customedittext.CustomEditText nameInput
        , com.melsavex.lienviet24h.widget.customedittext.InputAccountEditText accountInput
        , android.widget.EditText phoneInput
        , android.widget.EditText emailInput
        , android.widget.EditText addressInput
        , android.widget.ImageView iconImage
        , android.widget.ImageView helpImage
        , android.widget.LinearLayout container
        , android.widget.RelativeLayout headerLayout
        , android.widget.RelativeLayout footerLayout
        , android.widget.ScrollView scrollView
        , com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner sourceSpinner
        , com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner targetSpinner
        , com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine spinnerLine
        , com.melsavex.lienviet24h.widget.toolbar.GuideToolbar toolbar
        , android.widget.TextView titleView
        , android.widget.TextView hintView
        , android.widget.TextView valueView
        , android.widget.TextView infoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.descriptionInput = descriptionInput;
        this.nameInput = nameInput;
        this.accountInput = accountInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.iconImage = iconImage;
        this.helpImage = helpImage;
        this.container = container;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.targetSpinner = targetSpinner;
        this.spinnerLine = spinnerLine;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.hintView = hintView;
        this.valueView = valueView;
        this.infoView = infoView;
    }
    public final com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText amountInput;
    public final android.widget.EditText descriptionInput;
    public final com.melsavex.lienviet24h.widget.customedittext.CustomEditText nameInput;
    public final com.melsavex.lienviet24h.widget.customedittext.InputAccountEditText accountInput;
    public final android.widget.EditText phoneInput;
    public final android.widget.EditText emailInput;
    public final android.widget.EditText addressInput;
    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView helpImage;
    public final android.widget.LinearLayout container;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.RelativeLayout footerLayout;
    public final android.widget.ScrollView scrollView;
    public final com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner sourceSpinner;
    public final com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner targetSpinner;
    public final com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine spinnerLine;
    public final com.melsavex.lienviet24h.widget.toolbar.GuideToolbar toolbar;
    public final android.widget.TextView titleView;
    public final android.widget.TextView hintView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView infoView;
    /**
     * Protected so a subclass can store the model in setViewModel and read it while rebinding. It
     * stays null until then.
     */
    protected com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl viewModel;
}
