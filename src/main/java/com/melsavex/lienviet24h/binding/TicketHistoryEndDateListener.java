package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.cardhistory.CardHistoryViewModel;

class TicketHistoryEndDateListener implements InverseBindingListener {
    final TicketHistoryBinding binding;

    TicketHistoryEndDateListener(TicketHistoryBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.startDateText);
        CardHistoryViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<java.lang.String> endDate = viewModel.endDate;
            if (endDate != null) {
                endDate.set(text);
            }
        }
    }
}
