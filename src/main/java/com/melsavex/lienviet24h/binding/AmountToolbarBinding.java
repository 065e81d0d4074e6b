/*
 * Holds the primary and secondary buttons and the common toolbar of a layout, with a
 * SoftOtpHomePresenter slot. Subclasses supply the views through the constructor and implement
 * setViewModel, which takes the presenter or null.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.softotp.SoftOtpHomePresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class AmountToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPrimary;
    @NonNull
    public final Button btnSecondary;
    @NonNull
    public final CommonToolbar toolbar;

    /**
     * The three views become final fields, so they cannot be swapped after construction.
     */
    protected AmountToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPrimary
        , Button btnSecondary
        , CommonToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.toolbar = toolbar;
    }

    /**
     * Protected and nullable: it starts null and is written only by subclasses.
     */
    @Nullable
    protected SoftOtpHomePresenter viewModel;

    public abstract void setViewModel(@Nullable SoftOtpHomePresenter viewModel);
}
