package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.changepin.ChangePinPresenter;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base for the change-PIN layout binding. It holds the two views and the ChangePinPresenter, and a
 * subclass supplies setViewModel and the binding logic.
 */
public abstract class ChangePinBinding extends ViewDataBinding {
    public final OtpInput otpInput;
    public final CommonToolbar toolbar;
    // variables
    protected ChangePinPresenter viewModel;
    
    protected ChangePinBinding(Object bindingComponent, View root, int localFieldCount
            , OtpInput otpInput
            , CommonToolbar toolbar) {
        // localFieldCount is the number of observables the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.otpInput = otpInput;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(ChangePinPresenter viewModel);
}
