package com.melsavex.lienviet24h.binding;

import androidx.databinding.h_2;
import androidx.databinding.m;

import com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpPresenter;

/**
 * Reads a value from owner.codeInput and passes it to presenter.registrationCode each time a()
 * runs.
 */
class SearchTextCallback2 implements h_2 {
    final SoftOtpActivateBinding owner;

    SearchTextCallback2(SoftOtpActivateBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String callbackArg0 = androidx.databinding.a.f_2.a(owner.codeInput);
        // presenter
        ActivateSoftOtpPresenter presenter = owner.presenter;
        // presenter != null
        boolean javaLangObjectPresenter = (presenter) != (null);
        // presenter.registrationCode
        m<String> presenterRegistrationCode = null;
        // presenter.registrationCode != null
        boolean presenterRegistrationCodeJavaLangObjectNull = false;
        // If the presenter or its registrationCode is null, the value read is dropped and nothing
        // is written.
        if (javaLangObjectPresenter) {


            presenterRegistrationCode = presenter.registrationCode;

            presenterRegistrationCodeJavaLangObjectNull = (presenterRegistrationCode) != (null);
        }
        if (presenterRegistrationCodeJavaLangObjectNull) {




            presenterRegistrationCode.a(callbackArg0);
        }
    }
}
