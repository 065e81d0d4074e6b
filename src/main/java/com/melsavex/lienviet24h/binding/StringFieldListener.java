/*
 * An inverse-binding callback takes the text shown in a TicketHistoryBinding's startDateText and
 * writes it back into the startDate observable of that binding's CardHistoryViewModel.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.cardhistory.CardHistoryViewModel;

class StringFieldListener implements InverseBindingListener {
    final TicketHistoryBinding owner;

    StringFieldListener(TicketHistoryBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        java.lang.String newValue = TextViewBindingAdapter.getTextString(owner.startDateText);
        boolean viewModelJavaLangObjectNull = false;
        CardHistoryViewModel viewModel = owner.viewModel;

        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            boolean viewModelStartDateJavaLangObjectNull = false;

            // Both the view model and its startDate field are checked. If either is missing, the
            // text is discarded; otherwise set notifies startDate's observers when the value
            // differs.
            viewModelStartDateJavaLangObjectNull = viewModel.startDate != null;
            if (viewModelStartDateJavaLangObjectNull) {
                viewModel.startDate.set(newValue);
            }
        }
    }
}
