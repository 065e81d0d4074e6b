package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.E.registersuccess.RegisterSuccessViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for the register success screen: an input, icon, title texts and toolbar inside a
 * scroll view, bound to RegisterSuccessViewModel.
 */
public abstract class RegisterSuccessScrollFormBinding extends ViewDataBinding {
    public final CustomEditTextClearable input;
    public final ImageView icon;
    public final LinearLayout container;
    public final ScrollView scrollView;
    public final CommonToolbar toolbar;
    public final TextView subtitleText;
    public final TextView titleText;
    protected RegisterSuccessViewModel mViewModel;

    /**
     * Subclasses must pass views in exactly this order. Swapping same-typed views, such as the
     * title and subtitle texts, still compiles but binds the wrong view.
     */
    protected RegisterSuccessScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditTextClearable input, ImageView icon, LinearLayout container,
        ScrollView scrollView, CommonToolbar toolbar, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.icon = icon;
        this.container = container;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(RegisterSuccessViewModel viewModel);
}
