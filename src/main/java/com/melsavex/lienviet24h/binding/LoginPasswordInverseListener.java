package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.login.input.LoginViewModel;

/**
 * Two-way binding: each edit to passwordInput is copied into viewModel.password.
 */
class LoginPasswordInverseListener implements InverseBindingListener {
    final LoginInputBindingImpl owner;

    LoginPasswordInverseListener(LoginInputBindingImpl _owner) {
        owner = _owner;
    }

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(owner.editThree);
        LoginViewModel viewModel = owner.mInputViewModel;
        // While the view model or its password field is null, the typed text is dropped.
        if ((viewModel != null ? true : false) != (false)) {
                ObservableField<String> value0 = null;
                if (viewModel != null) {
                    // read viewModel.password
                    value0 = viewModel.password;
                }
                if ((value0 == null ? false : true) != (false)) {
                    if (value0 != null) {
                        value0.set(value);
                    }
                }
        }
    }
}
