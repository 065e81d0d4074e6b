package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.accounthistory.presenter.AccountHistoryPresenter;

class StartDateListener implements InverseBindingListener {
    final TradeHistoryBindingImpl binding;

    StartDateListener(TradeHistoryBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.labelOne);
        AccountHistoryPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> startDate = viewModel.fromDate;
            if (startDate != null) {
                startDate.set(text);
            }
        }
    }
}
