package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.transfer.citad.CitadTransferPresenterImpl;

class FourthFieldWatcher implements InverseBindingListener {
    final TransferMoneyBinding binding;

    FourthFieldWatcher(TransferMoneyBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.emailInput);
        CitadTransferPresenterImpl viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> fourthFieldText = viewModel.cmndNumber;
            if (fourthFieldText != null) {
                fourthFieldText.set(text);
            }
        }
    }
}
