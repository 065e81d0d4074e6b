package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

/**
 * Inverse binding for receiverInput: copies the typed text into
 * CitadTransferPresenterImpl.receiver. Text typed while the presenter or its receiver field is
 * null is not stored.
 */
class ReceiverNameFieldTextListener
implements InverseBindingListener {
    final TransferMoneyBinding binding;

    ReceiverNameFieldTextListener(TransferMoneyBinding transferMoneyBinding) {
        this.binding = transferMoneyBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.addressInput);
        CitadTransferPresenterImpl citadTransferPresenterImpl = this.binding.viewModel;
        boolean nonNull = citadTransferPresenterImpl != null;
        if (!nonNull) return;
        ObservableField<String> receiverField = citadTransferPresenterImpl.receiverName;
        nonNull = receiverField != null;
        if (!nonNull) return;
        receiverField.set(text);
    }
}
