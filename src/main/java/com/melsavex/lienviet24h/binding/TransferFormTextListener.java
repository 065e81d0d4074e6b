/*
 * Copies the current text of the owning EwalletListTransferFormBinding's input view into its view
 * model's messageInput field each time the inverse binding fires. The owner's viewModel is read on
 * each call, so a view model set later still receives text. The write is skipped while the view
 * model or messageInput is null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.ObservableField;

class TransferFormTextListener implements androidx.databinding.InverseBindingListener {
    /**
     * Read on every change to get the current input view and viewModel.
     */
    final com.melsavex.lienviet24h.binding.EwalletListTransferFormBinding owner;

    TransferFormTextListener(com.melsavex.lienviet24h.binding.EwalletListTransferFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // owner.viewModel.messageInput
        ObservableField<java.lang.String> viewModelMessageInput = null;
        // owner.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // text of owner.inputText
        java.lang.String inputTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.input);
        // owner.viewModel
        com.melsavex.lienviet24h.h.K.c.ewallet.TransferListEwalletViewModel viewModel = this.owner.viewModel;



        // With no view model the typed text is dropped rather than stored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // read owner.viewModel.messageInput
            viewModelMessageInput = viewModel.messageInput;

            boolean viewModelMessageInputJavaLangObjectNull = false;
            // owner.viewModel.messageInput != null
            viewModelMessageInputJavaLangObjectNull = (viewModelMessageInput) != (null);
            if (viewModelMessageInputJavaLangObjectNull) {




                // ObservableField.set notifies messageInput's observers, so views bound to it see
                // the typed message.
                viewModelMessageInput.set(inputTextGet);
            }
        }
    }
}
