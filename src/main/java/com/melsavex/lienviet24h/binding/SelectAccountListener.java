/*
 * Two-way binding callback for a transfer screen: on each change it reads the receiver input's
 * text through ViewUtils.getInputText and stores it in the domestic transfer presenter's
 * accountNumber field. When the binding has no view model, or the model's accountNumber is null,
 * the text is not stored.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.transfer.domestic.DomesticTransferPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

class SelectAccountListener implements InverseBindingListener {
    final TransferWalletBinding binding;

    SelectAccountListener(TransferWalletBinding transferWalletBinding) {
        this.binding = transferWalletBinding;
    }

    @Override
    public void onChange() {
        String receiverEditTextGet = ViewUtils.getInputText(this.binding.receiverEditText);
        DomesticTransferPresenter viewModel = this.binding.viewModel;
        // The ternary is a plain null check on the view model.
        boolean viewModelJavaLangObjectNull = (viewModel != null ? 1 : 0) != 0;
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> viewModelAccountNumber = viewModel.accountNumber;
            boolean viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber != null ? 1 : 0) != 0;
            if (viewModelAccountNumberJavaLangObjectNull) {
                viewModelAccountNumber.set(receiverEditTextGet);
            }
        }
    }
}
