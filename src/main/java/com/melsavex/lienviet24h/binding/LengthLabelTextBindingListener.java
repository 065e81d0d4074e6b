package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.K.transfer.TransferInputPresenter;

/**
 * Inverse-binding listener for WalletTransferBinding. On each text change it copies
 * labelCardNumber's text into the presenter.
 */
class LengthLabelTextBindingListener implements InverseBindingListener {

    final WalletTransferBinding binding;

    LengthLabelTextBindingListener(WalletTransferBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the label text back into viewModel.lengthLabel
        String newValue = TextViewBindingAdapter.getTextString(binding.labelCardNumber);
        TransferInputPresenter viewModel = binding.viewModel;
        ObservableField<String> viewModelLengthLabel = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelLengthLabelJavaLangObjectNull = false;

        // With no view model or no lengthLabel field, the change is dropped and not queued.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelLengthLabel = viewModel.lengthLabel;

            viewModelLengthLabelJavaLangObjectNull = (viewModelLengthLabel) != (null);
            if (viewModelLengthLabelJavaLangObjectNull) {
                // set() notifies the observers of lengthLabel, so any binding that reads it is
                // rebound.
                viewModelLengthLabel.set(newValue);
            }
        }
    }
}
