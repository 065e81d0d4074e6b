/*
 * Declares the view handles and a view-model slot for a screen with an amount field, a
 * money-source spinner and a guide toolbar inside a scrolling container. A subclass finds the five
 * views and passes them to the constructor. setViewModel is abstract, so each subclass decides how
 * a BuyTicketViewModel or null is stored and bound.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.w.buyticket.BuyTicketViewModel;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class AmountInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtAmount;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final SourceMoneySpinner spnSource;
    @NonNull
    public final GuideToolbar toolbar;

    /**
     * All five view fields are final, so the views handed in here stay fixed for the binding's
     * lifetime; the three leading arguments go straight to ViewDataBinding.
     */
    protected AmountInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtAmount
        , LinearLayout llContainer
        , ScrollView svContent
        , SourceMoneySpinner spnSource
        , GuideToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAmount = edtAmount;
        this.llContainer = llContainer;
        this.svContent = svContent;
        this.spnSource = spnSource;
        this.toolbar = toolbar;
    }

    /**
     * Protected and nullable: it starts null and only subclasses can write it.
     */
    @Nullable
    protected BuyTicketViewModel viewModel;

    public abstract void setViewModel(@Nullable BuyTicketViewModel viewModel);
}
