/*
 * Reverse-binding listener that, when notified, copies the current text of the host binding's
 * endDateText view into the view model's endDate field, so edits flow from the view back to the
 * model.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.cardhistory.CardHistoryViewModel;

class HolderTextCallback implements InverseBindingListener {
    final TicketHistoryBinding host;

    HolderTextCallback(TicketHistoryBinding binding) {
        this.host = binding;
    }

    @Override
    public void onChange() {
        // The text is read before the null checks. If the host has no view model, or the view
        // model's endDate field is null, nothing is written and no error is raised.
        boolean hasEndDate = true;
        String text = TextViewBindingAdapter.getTextString(this.host.endDateText);
        CardHistoryViewModel viewModel = this.host.viewModel;
        boolean hasViewModel = viewModel != null;
        if (!hasViewModel) {
            return;
        }
        ObservableField<String> endDate = viewModel.endDate;
        if (endDate == null) {
            hasEndDate = false;
        }
        if (hasEndDate) {
            endDate.set(text);
        }
    }
}
