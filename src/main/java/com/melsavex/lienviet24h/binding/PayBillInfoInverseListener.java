/*
 * Copies the text typed into the binding's messageInput back into the presenter's message field,
 * the reverse direction of a two-way text binding. The binding is held so that each onChange reads
 * the current view and the current view model.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.qr.TransferToWalletPresenter;

class PayBillInfoInverseListener implements InverseBindingListener {
    final FragmentTransByQrBinding binding;

    PayBillInfoInverseListener(FragmentTransByQrBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into viewModel.message
        String message = TextViewBindingAdapter.getTextString(binding.messageInput);
        // localize variables for thread safety
        ObservableField<String> viewModelMessage = null;
        // The presenter is read once into a local. Both it and its message field must be non-null,
        // otherwise the edited text is not stored anywhere.
        TransferToWalletPresenter viewModel = binding.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.message != null
            viewModelJavaLangObjectNull = (viewModel.message) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.message;

                viewModelMessage.set(message);
            }
        }
    }
}
