/*
 * Declares the abstract binding for the authentication confirm screen, holding a reference to each
 * view it uses and a protected AuthenConfirmPresenter slot. A subclass passes the views in through
 * the constructor and implements setViewModel to store the presenter and refresh the views from
 * it.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.authenlpb.confirm.AuthenConfirmPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ActivityAuthenConfirmBinding extends ViewDataBinding {

    /**
     * Holds the presenter last given to setViewModel. It is protected so the implementing subclass
     * can read it when it writes values into the views below.
     */
    protected AuthenConfirmPresenter mViewModel;
    public final CurrencyEditText amountInput;
    public final RelativeLayout buttonsLayout;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final ImageView iconView;
    public final ScrollView scrollView;
    public final CommonToolbar toolbar;
    public final TextView titleText;

    /**
     * Each view argument is stored in the public final field of the same name, so callers reach
     * the views directly without a lookup by id. The argument order differs from the field order,
     * so a subclass must pass views by position as listed here.
     */
    protected ActivityAuthenConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView titleText, CurrencyEditText amountInput, ImageView iconView,
                                              LinearLayout contentLayout, RelativeLayout buttonsLayout,
                                              ScrollView scrollView, CommonToolbar toolbar,
                                              TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.buttonsLayout = buttonsLayout;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    public abstract void setViewModel(AuthenConfirmPresenter viewModel);
}
