package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.login.input.LoginViewModel;

/**
 * Copies text typed into owner.textView into viewModel.captcha, the reverse direction of the
 * two-way binding.
 */
class LoginCaptchaTextListener implements InverseBindingListener {
    final LoginInputBindingImpl owner;

    LoginCaptchaTextListener(LoginInputBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.captcha.get()
        //         is viewModel.captcha.set((java.lang.String) text)
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.editTwo);
        // owner.viewModel
        LoginViewModel viewModel = owner.mInputViewModel;
        // owner.viewModel.captcha
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha1 = null;
        // owner.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // owner.viewModel.captcha != null
        boolean viewModelCaptchaJavaLangObjectNull = false;



        // With no view model or a null captcha field, the typed text is not stored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelCaptchaJavaLangObjectNull = (viewModel.captcha) != (null);
            if (viewModelCaptchaJavaLangObjectNull) {



                viewModelCaptcha1 = viewModel.captcha;

                viewModelCaptcha1.set(text);
            }
        }
    }
}
