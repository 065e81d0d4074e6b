package com.melsavex.lienviet24h.binding;

import androidx.databinding.h_2;
import androidx.databinding.m;

import com.melsavex.lienviet24h.ui.main.changepass.form.ChangePasswordPresenter;

/**
 * Reads a value from owner.rePassInput and passes it to presenter.rePass each time a() runs.
 */
class StatusTextCallback implements h_2 {
    final AmountInputBinding2 owner;

    StatusTextCallback(AmountInputBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String callbackArg0 = androidx.databinding.a.f_2.a(owner.rePassInput);
        // viewModel
        ChangePasswordPresenter viewModel = owner.presenter;
        // viewModel != null
        boolean javaLangObjectNull = (viewModel) != (null);
        // viewModel.rePass
        m<String> viewModelRePass = null;
        // viewModel.rePass != null
        boolean viewModelRePassJavaLangObjectNull = false;
        // With no presenter, or a null rePass field, the value read is dropped.
        if (javaLangObjectNull) {


            viewModelRePass = viewModel.rePass;

            viewModelRePassJavaLangObjectNull = (viewModelRePass) != (null);
        }
        if (viewModelRePassJavaLangObjectNull) {




            viewModelRePass.a(callbackArg0);
        }
    }
}
