package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

class FirstFieldWatcher implements InverseBindingListener {
    final TransferMoneyBinding binding;

    FirstFieldWatcher(TransferMoneyBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.descriptionInput);
        CitadTransferPresenterImpl viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> firstFieldText = viewModel.issuePlaceOrAddress;
            if (firstFieldText != null) {
                firstFieldText.set(text);
            }
        }
    }
}
