package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.form.AccountViewModel;

class TitleSyncListener implements InverseBindingListener {
    final PaymentInfoBinding binding;

    TitleSyncListener(PaymentInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.titleText);
        AccountViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> title = viewModel.title;
            if (title != null) {
                title.set(text);
            }
        }
    }
}
