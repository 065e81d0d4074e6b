package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.melsavex.lienviet24h.h.I.h.softotpsecurity.SoftOtpSecurityPresenter;

/**
 * View references for a layout bound to SoftOtpSecurityPresenter, set once in the constructor.
 */
public abstract class SoftOtpSecurityImageToolbarBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final CommonToolbar toolbar;

    protected SoftOtpSecurityPresenter viewModel;

    /**
     * leftIcon and rightIcon share a type, so swapping their arguments compiles but wires the
     * wrong views.
     */
    protected SoftOtpSecurityImageToolbarBinding(Object bindingComponent, View root,
            int localFieldCount, FrameLayout container, ImageView leftIcon, ImageView rightIcon,
            CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SoftOtpSecurityPresenter viewModel);
}
