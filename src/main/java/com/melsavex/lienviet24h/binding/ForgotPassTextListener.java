package com.melsavex.lienviet24h.binding;

import com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass.SetNewPassPresenterImpl;

/**
 * Copies the text of owner.edtNewPass into viewModel.newPass on every call. It does nothing while the
 * view model or newPass is null.
 */
class ForgotPassTextListener implements androidx.databinding.InverseBindingListener {
    final SetNewPassBinding owner;

    ForgotPassTextListener(SetNewPassBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.edtNewPass);

        SetNewPassPresenterImpl viewModel = owner.viewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            androidx.databinding.ObservableField<String> newPass = viewModel.newPass;
            boolean viewModelNewPassJavaLangObjectNull = (newPass) != (null);
            if (viewModelNewPassJavaLangObjectNull) {
                newPass.set(text);
            }
        }
    }
}
