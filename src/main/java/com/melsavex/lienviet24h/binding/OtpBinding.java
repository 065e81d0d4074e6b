/*
 * Abstract base for a binding that exposes a code EditText, a container, an OtpInput widget and a
 * CommonToolbar. It keeps an ActivateSoftOtpPresenter as its bound variable, which is set through
 * setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpPresenter;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class OtpBinding extends ViewDataBinding {

    public final EditText codeInput;
    public final LinearLayout layout;
    public final OtpInput otpInput;
    public final CommonToolbar toolbar;

    /**
     * Protected so that subclass binding code can read the presenter; outside code sets it only
     * through setViewModel.
     */
    protected ActivateSoftOtpPresenter viewModel;

    protected OtpBinding(Object bindingComponent, View root, int localFieldCount,
            EditText codeInput,
            LinearLayout layout,
            OtpInput otpInput,
            CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.codeInput = codeInput;
        this.layout = layout;
        this.otpInput = otpInput;
        this.toolbar = toolbar;
    }

    /**
     * Left abstract, so the concrete binding decides how storing a new presenter marks its views
     * for rebinding.
     */
    public abstract void setViewModel(
            ActivateSoftOtpPresenter viewModel);
}
