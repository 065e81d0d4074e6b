/*
 * Pushes the text of the owning SoftOtpActivateBinding's otpInput into the presenter's pinInput
 * field each time the inverse binding fires. The text is read through ViewUtils.getInputText
 * before any null check. The write is skipped when the owner has no ActivateSoftOtpPresenter or
 * its pinInput is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.ObservableField;

class SoftOtpActivateTextListener implements androidx.databinding.InverseBindingListener {
    /**
     * The owner's viewModel field and otpInput are read on each change, so a presenter set after
     * construction is used.
     */
    final com.melsavex.lienviet24h.binding.SoftOtpActivateBinding owner;

    SoftOtpActivateTextListener(com.melsavex.lienviet24h.binding.SoftOtpActivateBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // owner.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // owner.viewModel.pinInput
        ObservableField<java.lang.String> viewModelPinInput = null;
        // owner.viewModel.pinInput != null
        boolean viewModelPinInputJavaLangObjectNull = false;
        // owner.pinEditText.getText()
        java.lang.String pinEditTextGetText = com.melsavex.lienviet24h.util.ViewUtils.getInputText(this.owner.otpInput);
        // owner.viewModel
        com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpPresenter viewModel = this.owner.viewModel;



        // A missing presenter drops the entered PIN text without storing it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // read owner.viewModel.pinInput
            viewModelPinInput = viewModel.pinInput;

            viewModelPinInputJavaLangObjectNull = (viewModelPinInput) != (null);
            if (viewModelPinInputJavaLangObjectNull) {




                // ObservableField.set notifies pinInput's observers, so anything bound to it sees
                // the new PIN text.
                viewModelPinInput.set(pinEditTextGetText);
            }
        }
    }
}
