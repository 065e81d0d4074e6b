package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersViewModel;

class DepositFormNoteListener implements InverseBindingListener {
    final DepositFormBinding binding;

    DepositFormNoteListener(DepositFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.noteEdit);
        RequestTransfersViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> description = viewModel.description;
            if (description != null) {
                description.set(text);
            }
        }
    }
}
