package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.cardhistory.CardHistoryViewModel;

class TicketHistoryStartDateListener implements InverseBindingListener {
    final TicketHistoryBinding binding;

    TicketHistoryStartDateListener(TicketHistoryBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.titleText);
        CardHistoryViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<java.lang.String> startDate = viewModel.startDate;
            if (startDate != null) {
                startDate.set(text);
            }
        }
    }
}
