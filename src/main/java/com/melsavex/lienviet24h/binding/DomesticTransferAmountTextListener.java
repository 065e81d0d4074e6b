package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.domestic.DomesticTransferPresenter;

// Writes the edited amount back into the presenter's field.
class DomesticTransferAmountTextListener implements InverseBindingListener {
    final TransferWalletBinding owner;

    DomesticTransferAmountTextListener(TransferWalletBinding value) {
        this.owner = value;
    }

    @Override
    public void onChange() {
        String boundValue_0;
        boundValue_0 = TextViewBindingAdapter.getTextString(owner.amountInput);
        DomesticTransferPresenter boundVMData;
        boundVMData = owner.viewModel;
        boolean boundVariableVMDataNonNull_0 = (boundVMData != null);
        if (boundVariableVMDataNonNull_0) {
            ObservableField<String> boundPresenterMDataD7 = null;
            boundPresenterMDataD7 = boundVMData.amount;
            boolean boundPresenterMDataD7NonNull_1 = (boundPresenterMDataD7 != null);
            if (boundPresenterMDataD7NonNull_1) {
                boundPresenterMDataD7.set(boundValue_0);
            }
        }
    }
}
