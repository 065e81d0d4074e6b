package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.form.AccountViewModel;

class InfoSyncListener implements InverseBindingListener {
    final PaymentInfoBinding binding;

    InfoSyncListener(PaymentInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.infoText);
        AccountViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> info = viewModel.info;
            if (info != null) {
                info.set(text);
            }
        }
    }
}
