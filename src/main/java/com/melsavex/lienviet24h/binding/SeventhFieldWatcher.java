package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

class SeventhFieldWatcher implements InverseBindingListener {
    final TransferMoneyBinding binding;

    SeventhFieldWatcher(TransferMoneyBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.hintView);
        CitadTransferPresenterImpl viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> seventhFieldText = viewModel.province;
            if (seventhFieldText != null) {
                seventhFieldText.set(text);
            }
        }
    }
}
