/*
 * Inverse-binding listener for a ChangePasswordInputBinding. On each text change it reads the text
 * of the owner's newPasswordInput and writes it into the owner presenter's newPass field. The
 * write happens only when both the presenter and its newPass field are non-null; otherwise the
 * edit is dropped without error.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.changepass.form.ChangePasswordPresenter;

class OtpTextWatcher implements InverseBindingListener {
    final ChangePasswordInputBinding owner;

    OtpTextWatcher(ChangePasswordInputBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into viewModel.newPass
        String otpInputGetTextString = TextViewBindingAdapter.getTextString(owner.newPasswordInput);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChangePasswordPresenter viewModel = owner.presenter;
        // viewModel.newPass
        ObservableField<String> viewModelNewPass = null;
        // viewModel.newPass != null
        boolean viewModelNewPassJavaLangObjectNull = false;

        // The presenter is read when the change happens, not when the listener is built, so a
        // presenter attached later still receives edits.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelNewPass = viewModel.newPass;

            viewModelNewPassJavaLangObjectNull = (viewModelNewPass) != (null);
            if (viewModelNewPassJavaLangObjectNull) {
                // set stores the new text and notifies the field's observers.
                viewModelNewPass.set(otpInputGetTextString);
            }
        }
    }
}
