/*
 * Declares the shared shape of a transfer input screen binding: twelve public view references and
 * a protected RequestTransfersViewModel. A concrete subclass maps the views, passes them to this
 * constructor and implements setViewModel to store the model and schedule a rebind.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class TransferInputBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding can store the model in setViewModel and read it while
     * binding.
     */
    protected RequestTransfersViewModel viewModel;
    // views
    public final TextView titleText;
    public final EditText noteEdit;
    public final CurrencyEditText amountEditText;
    public final CustomEditTextClearable clearableInput;
    public final FrameLayout container;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final ImageView iconClear;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final GuideToolbar toolbar;

    /**
     * Stores each view exactly as given. _localFieldCount goes to ViewDataBinding and sets how
     * many observable slots the subclass can register.
     */
    protected TransferInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , EditText noteEdit
            , CurrencyEditText amountEditText
            , CustomEditTextClearable clearableInput
            , FrameLayout container
            , ImageView iconStart
            , ImageView iconEnd
            , ImageView iconClear
            , RelativeLayout rootLayout
            , RecyclerView recyclerView
            , ScrollView scrollView
            , GuideToolbar toolbar
             ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.noteEdit = noteEdit;
        this.amountEditText = amountEditText;
        this.clearableInput = clearableInput;
        this.container = container;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconClear = iconClear;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Each subclass supplies this; it is the typed way for callers to attach the model.
     */
    public abstract void setViewModel(RequestTransfersViewModel ViewModel);
}
