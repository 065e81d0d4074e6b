/*
 * Abstract data-binding base for a layout with two buttons, a LinearLayout container, a
 * RecyclerView and a CommonToolbar, plus a LinkCardOtpPresenter variable. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then stores each view once
 * in a public final field. setViewModel is left abstract for the concrete binding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.linkcard.otp.LinkCardOtpPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ButtonListToolbarBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    // variables
    protected LinkCardOtpPresenter viewModel;
    
    protected ButtonListToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , Button cancelButton
            , Button confirmButton
            , LinearLayout container
            , RecyclerView recyclerView
            , CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(LinkCardOtpPresenter viewModel);
}
