package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.otherbank.otp.ConfirmPresenterImpl;

/**
 * Exposes a container layout and a CommonToolbar for a layout bound to a ConfirmPresenterImpl;
 * subclasses implement setViewModel.
 */
public abstract class OtherBankConfirmToolbarListBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar;
    protected ConfirmPresenterImpl mViewModel;

    protected OtherBankConfirmToolbarListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(ConfirmPresenterImpl ViewModel);

}
