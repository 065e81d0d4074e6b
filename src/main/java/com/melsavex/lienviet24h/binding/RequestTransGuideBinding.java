package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.requesttrans.RequestTransPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Base binding for the request transfer layout. It holds view references plus the
 * RequestTransPresenterImpl, and the subclass supplies setViewModel and the binding logic.
 */
public abstract class RequestTransGuideBinding
extends ViewDataBinding {
    public final CurrencyEditText amountInput;
    public final FrameLayout containerLayout;
    public final ImageView iconView;
    public final CustomEditText searchInput;
    public final ScrollView scrollView;
    public final SourceMoneySpinner sourceSpinner;
    public final GuideToolbar toolbar;
    public final TextView titleView;
    protected RequestTransPresenterImpl viewModel;

    /**
     * Views must arrive in this parameter order, not the field order. localFieldCount is the
     * number of observables the subclass registers.
     */
    protected RequestTransGuideBinding(Object bindingComponent, View view, int localFieldCount, CurrencyEditText currencyEditText, CustomEditText customEditText, FrameLayout frameLayout, ImageView imageView, ScrollView scrollView, SourceMoneySpinner sourceMoneySpinner, GuideToolbar guideToolbar, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.amountInput = currencyEditText;
        this.searchInput = customEditText;
        this.containerLayout = frameLayout;
        this.iconView = imageView;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceMoneySpinner;
        this.toolbar = guideToolbar;
        this.titleView = textView;
    }

    public abstract void setViewModel(RequestTransPresenterImpl viewModel);
}
