/*
 * Two-way binding callback for the password settings screen: when the OTP input changes, the text
 * read through ViewUtils.getInputText is stored in the presenter's otpCode observable.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.setting.password.SettingPasswordPresenter;

class TextInverseBindingListener implements InverseBindingListener {
    final SettingPasswordBinding binding;
    TextInverseBindingListener(SettingPasswordBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {


        ObservableField<String> ViewModelOtpCode = null;
        SettingPasswordPresenter viewModel = this.binding.mViewModel;
        String textValue  = com.melsavex.lienviet24h.util.ViewUtils.getInputText(this.binding.otpInput);



        boolean ViewModelJavaLangObjectNull = false;



        // If the presenter or its otpCode is missing, the entered code is not stored anywhere.
        ViewModelJavaLangObjectNull = (viewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModelOtpCode = viewModel.otpCode;
            boolean ViewModelOtpCodeNull = (ViewModelOtpCode) != (null);
            if (ViewModelOtpCodeNull) {




                // ObservableField.set fires change listeners only when the value differs from the
                // current one.
                ViewModelOtpCode.set(textValue);
            }
        }
    }
}
