package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.transfer.domestic.DomesticTransferPresenter;

class TextInputListener implements InverseBindingListener {
    final TransferWalletBinding binding;

    TextInputListener(TransferWalletBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.textInput);
        DomesticTransferPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> purpose = viewModel.purpose;
            if (purpose != null) {
                purpose.set(text);
            }
        }
    }
}
