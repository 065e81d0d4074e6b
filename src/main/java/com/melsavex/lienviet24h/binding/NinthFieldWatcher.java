package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

class NinthFieldWatcher implements InverseBindingListener {
    final TransferMoneyBinding binding;

    NinthFieldWatcher(TransferMoneyBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.infoView);
        CitadTransferPresenterImpl viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> ninthFieldText = viewModel.brand;
            if (ninthFieldText != null) {
                ninthFieldText.set(text);
            }
        }
    }
}
