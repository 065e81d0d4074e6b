package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.cardactivate.CardActivatePresenter;

/**
 * Inverse binding for the terms checkbox: it copies the checked state back into the presenter's
 * termsAccepted. If the presenter or that field is null, the change is dropped.
 */
class CardActivateTermsCheckListener implements InverseBindingListener {
    final CardActivateBinding binding;

    CardActivateTermsCheckListener(CardActivateBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean termsAcceptedGet = binding.rememberCheckBox.isChecked();
        CardActivatePresenter viewModel = binding.viewModel;

        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelTermsAcceptedJavaLangObjectNull = false;
        ObservableBoolean viewModelTermsAccepted = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelTermsAccepted = viewModel.termsAccepted;

            viewModelTermsAcceptedJavaLangObjectNull = (viewModelTermsAccepted) != (null);
            if (viewModelTermsAcceptedJavaLangObjectNull) {


                viewModelTermsAccepted.set(termsAcceptedGet);
            }
        }
    }
}
