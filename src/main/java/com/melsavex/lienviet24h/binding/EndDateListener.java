package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.accounthistory.presenter.AccountHistoryPresenter;

class EndDateListener implements InverseBindingListener {
    final TradeHistoryBindingImpl binding;

    EndDateListener(TradeHistoryBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.labelTwo);
        AccountHistoryPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> endDate = viewModel.toDate;
            if (endDate != null) {
                endDate.set(text);
            }
        }
    }
}
