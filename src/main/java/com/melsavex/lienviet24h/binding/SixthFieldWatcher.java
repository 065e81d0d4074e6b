package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

class SixthFieldWatcher implements InverseBindingListener {
    final TransferMoneyBinding binding;

    SixthFieldWatcher(TransferMoneyBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.titleView);
        CitadTransferPresenterImpl viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> sixthFieldText = viewModel.issueDate;
            if (sixthFieldText != null) {
                sixthFieldText.set(text);
            }
        }
    }
}
