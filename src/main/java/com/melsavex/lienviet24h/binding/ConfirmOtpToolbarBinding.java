package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.otp.confirm.ConfirmOtpPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Exposes the toolbar and holds a ConfirmOtpPresenter. Each subclass decides how setViewModel
 * stores it and refreshes the views.
 */
public abstract class ConfirmOtpToolbarBinding extends ViewDataBinding {

    public final CommonToolbar toolbar;

    protected ConfirmOtpToolbarBinding(Object bindingComponent, View root, int localFieldCount
                                  , CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    protected ConfirmOtpPresenter viewModel;

    public abstract void setViewModel(ConfirmOtpPresenter viewModel);

}
