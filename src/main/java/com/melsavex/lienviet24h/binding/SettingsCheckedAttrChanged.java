/*
 * Mirrors the agreeCheckBox state of a SignUpBinding into the RegistrationPresenter's termsChecked
 * ObservableBoolean whenever the box is toggled, which completes the two-way checked binding.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.registration.RegistrationPresenter;

class SettingsCheckedAttrChanged implements InverseBindingListener {
    final SignUpBinding mboundView1;

    SettingsCheckedAttrChanged(SignUpBinding binding) {
        this.mboundView1 = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.termsChecked.get()
        boolean mboundView1Checked = false;
        // isChecked is read before the null checks; if the presenter or termsChecked is missing,
        // the toggle is not recorded and the presenter keeps its old value.
        mboundView1Checked = mboundView1.agreeCheckBox.isChecked();
        RegistrationPresenter viewModel = mboundView1.viewModel;
        boolean viewModelTermsCheckedJavaLangObjectNull = false;
        ObservableBoolean viewModelTermsChecked1 = null;
        viewModelTermsCheckedJavaLangObjectNull = (viewModel) != (null);
        if (viewModelTermsCheckedJavaLangObjectNull) {


            viewModelTermsChecked1 = viewModel.termsChecked;

            viewModelTermsCheckedJavaLangObjectNull = (viewModelTermsChecked1) != (null);
            if (viewModelTermsCheckedJavaLangObjectNull) {
                viewModelTermsChecked1.set(mboundView1Checked);
            }
        }
    }
}
