package com.melsavex.lienviet24h.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Reverse listener for edtEmail on EditPersonalInfoBinding.
 */
class ProfileEmailTextListener implements androidx.databinding.InverseBindingListener {

    final EditPersonalInfoBinding _binding;

    ProfileEmailTextListener(EditPersonalInfoBinding binding) {
        this._binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into viewModel.email
        java.lang.String text = TextViewBindingAdapter.getTextString(_binding.tvTargetValueField5);
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        EditPersonalInfoViewModel viewModel = _binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelEmailJavaLangObjectNull = false;

        // If the view model or its email field is null, the edited text is dropped and nothing is
        // written.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelEmail = viewModel.email;

            viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
            if (viewModelEmailJavaLangObjectNull) {

                viewModelEmail.set(text);
            }
        }
    }
}
