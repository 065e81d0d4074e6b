package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.model.EmailContact;

class EmailSelectTextListener implements InverseBindingListener {
    final EmailSelectBinding binding;

    EmailSelectTextListener(EmailSelectBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.input);
        EmailContact viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            viewModel.setEmail(text);
        }
    }
}
