/*
 * Declares the abstract splash screen binding, holding the logo view and a protected
 * SplashPresenter slot that subclasses fill through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.splash.SplashPresenter;

public abstract class SplashBaseBinding extends ViewDataBinding {

    public final ImageView logo;
    protected SplashPresenter mViewModel;

    protected SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
    }
    public abstract void setViewModel(SplashPresenter viewModel);
}
