package com.melsavex.lienviet24h.binding;

import com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass.SetNewPassPresenterImpl;

/**
 * Copies the text of owner.input into viewModel.newPass on every call. It does nothing while the
 * view model or newPass is null.
 */
class ForgotPassTextListener implements androidx.databinding.h_2 {
    final ForgotPassBinding owner;

    ForgotPassTextListener(ForgotPassBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String callbackArg_0 = androidx.databinding.a.f_2.a(this.owner.input);

        SetNewPassPresenterImpl viewModel = owner.viewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            androidx.databinding.m<String> newPass = viewModel.newPass;
            boolean viewModelNewPassJavaLangObjectNull = (newPass) != (null);
            if (viewModelNewPassJavaLangObjectNull) {
                newPass.a(callbackArg_0);
            }
        }
    }
}
