package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.feature.recharge.card.MobileCardPresenter;

class TopupAmountTextListener implements InverseBindingListener {
    final TopupAmountBinding binding;

    TopupAmountTextListener(TopupAmountBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.edtSearch);
        MobileCardPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> inputParamMobile = viewModel.phoneNumber;
            if (inputParamMobile != null) {
                inputParamMobile.set(text);
            }
        }
    }
}
