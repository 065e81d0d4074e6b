package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpPresenter;

/**
 * Reads a value from owner.codeInput and passes it to presenter.registrationCode each time a()
 * runs.
 */
class RegistrationCodeTextCallback implements InverseBindingListener {
    final SoftOtpActivateBinding owner;

    RegistrationCodeTextCallback(SoftOtpActivateBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.codeInput);
        // presenter
        ActivateSoftOtpPresenter presenter = owner.viewModel;
        // presenter != null
        boolean javaLangObjectPresenter = (presenter) != (null);
        // presenter.registrationCode
        ObservableField<String> presenterRegistrationCode = null;
        // presenter.registrationCode != null
        boolean presenterRegistrationCodeJavaLangObjectNull = false;
        // If the presenter or its registrationCode is null, the value read is dropped and nothing
        // is written.
        if (javaLangObjectPresenter) {


            presenterRegistrationCode = presenter.registrationCode;

            presenterRegistrationCodeJavaLangObjectNull = (presenterRegistrationCode) != (null);
        }
        if (presenterRegistrationCodeJavaLangObjectNull) {




            presenterRegistrationCode.set(callbackArg0);
        }
    }
}
