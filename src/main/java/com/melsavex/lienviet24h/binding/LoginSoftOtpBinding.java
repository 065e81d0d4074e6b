package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the OTP input layout. It holds the view references and a LoginPresenter in vi.
 */
public abstract class LoginSoftOtpBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleText;
    public final com.melsavex.lienviet24h.widget.otpinput.OtpInput otpInput;
    public final android.widget.ProgressBar progressBar;
    public final com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar;
    protected com.melsavex.lienviet24h.login.LoginPresenter vi;

    /**
     * The views come in already found. The fields are final, so they are assigned once here.
     */
    protected LoginSoftOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , com.melsavex.lienviet24h.widget.otpinput.OtpInput otpInput
        , android.widget.ProgressBar progressBar
        , com.melsavex.lienviet24h.widget.toolbar.CommonToolbar toolbar
    ) {
        // _localFieldCount is the number of observable slots that an implementing binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.otpInput = otpInput;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }


    public abstract void setViewModel(com.melsavex.lienviet24h.login.LoginPresenter vi);
}
