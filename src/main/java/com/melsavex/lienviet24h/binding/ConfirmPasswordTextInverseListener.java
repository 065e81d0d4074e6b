package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.registration.RegistrationPresenter;

/**
 * Inverse binding for the confirm input. On each text change it copies the input's current text
 * into presenter.confirmField.
 */
class ConfirmPasswordTextInverseListener implements InverseBindingListener {
    final SignUpBinding binding;

    ConfirmPasswordTextInverseListener(SignUpBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // copies the edited text back into presenter.confirmField
        String confirmTextValue = TextViewBindingAdapter.getTextString(binding.confirmInput);
        RegistrationPresenter presenter = binding.viewModel;
        ObservableField<String> confirmField = null;
        boolean viewModelJavaLangObjectNull = false;

        // The same flag guards both lookups. If the presenter or its confirmField is null, the
        // typed text is dropped without error.
        viewModelJavaLangObjectNull = presenter != null;
        if (viewModelJavaLangObjectNull) {
            // read presenter.confirmField
            confirmField = presenter.confirmField;

            // read presenter.confirmField != null
            viewModelJavaLangObjectNull = confirmField != null;
        }
        if (viewModelJavaLangObjectNull) {

            confirmField.set(confirmTextValue);
        }
    }
}
