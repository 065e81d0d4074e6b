/*
 * Holds the view references of a layout with two linear layouts, a button, a currency input field,
 * a list and a guide toolbar, plus a view model slot for subclasses to fill. The constructor only
 * stores the views it is given, and this class declares no setter for the view model.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.fragment.setting.pin.TransAuthenViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class CurrencyInputBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final Button button;
    public final CurrencyEditText currencyInput;
    public final LinearLayout secondLinearLayout;
    public final RecyclerView recyclerView;
    public final GuideToolbar toolbar;
    protected TransAuthenViewModel mViewModel;

    protected CurrencyInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearLayout
            , Button button
            , CurrencyEditText currencyInput
            , LinearLayout secondLinearLayout
            , RecyclerView recyclerView
            , GuideToolbar toolbar
    ) {
        // The base class takes the binding component, the root view and the count of observed
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.button = button;
        this.currencyInput = currencyInput;
        this.secondLinearLayout = secondLinearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
