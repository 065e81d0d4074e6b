/*
 * Abstract data-binding holder for a money-source selection layout. It keeps two icons, a spinner
 * row holding a source spinner and a currency spinner, a GuideToolbar and a label, plus a bindable
 * AddTransListPresenter. A concrete subclass passes the views through the protected constructor
 * and implements setViewModel to attach the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.autopayment.AddTransListPresenter;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class SourceMoneyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final LinearLayout spinnerLayout;
    @NonNull
    public final SourceMoneySpinner sourceSpinner;
    @NonNull
    public final CustomSpinner currencySpinner;
    @NonNull
    public final GuideToolbar toolbar;
    @NonNull
    public final TextView label;


    @Bindable
    protected AddTransListPresenter mViewModel;

    protected SourceMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconFirst
            , ImageView iconSecond
            , LinearLayout spinnerLayout
            , SourceMoneySpinner sourceSpinner
            , CustomSpinner currencySpinner
            , GuideToolbar toolbar
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.spinnerLayout = spinnerLayout;
        this.sourceSpinner = sourceSpinner;
        this.currencySpinner = currencySpinner;
        this.toolbar = toolbar;
        this.label = label;
    }

    /**
     * Accepts null, so implementations must evaluate their expressions with no presenter attached.
     */
    public abstract void setViewModel(@Nullable AddTransListPresenter viewModel);

}
