/*
 * Copies the text of the owning binding's account input back into the view model's account number
 * field whenever the input reports a change, which completes the two-way binding. The text is read
 * first. It is then dropped without effect if either the view model or its accountNumber field is
 * null.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;

class AccountWatcher implements InverseBindingListener {
    /**
     * Binding whose accountInput view is read and whose viewModel receives the value; held for the
     * listener's whole lifetime.
     */
    final TransferMoneyBinding owner; // message target

    AccountWatcher(TransferMoneyBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountNumber = null;
        // com.melsavex.lienviet24h.util.ViewUtils.getInputText(ownerAccountInput)
        java.lang.String ownerAccountInputJavaLangStringViewModelAccountNumber = com.melsavex.lienviet24h.util.ViewUtils.getInputText(owner.accountInput);
        // ownerViewModel
        com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl ownerViewModel = owner.viewModel;


        boolean viewModelJavaLangObjectNull = false;
        // ownerViewModel != null
        viewModelJavaLangObjectNull = (ownerViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // ownerViewModel.accountNumber != null
            boolean viewModelAccountNumberJavaLangObjectNull = false;
            // ownerViewModel.accountNumber
            viewModelAccountNumber = ownerViewModel.accountNumber;

            viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber) != (null);
            if (viewModelAccountNumberJavaLangObjectNull) {




                viewModelAccountNumber.set(ownerAccountInputJavaLangStringViewModelAccountNumber);
            }
        }
    }
}
