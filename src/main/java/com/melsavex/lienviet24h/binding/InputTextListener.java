/*
 * Two-way binding callback that reads the current text of the owner's titleText view and writes it
 * into the RequestTransfersViewModel's date field whenever the view reports an edit.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersViewModel;

class InputTextListener implements InverseBindingListener {
    final DepositFormBinding owner;

    InputTextListener(DepositFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // getTextString turns the view's current text into a String.
        String text = TextViewBindingAdapter.getTextString(owner.titleText);
        RequestTransfersViewModel viewModel = owner.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            ObservableField<String> viewModelDateGet = viewModel.date;

            boolean viewModelDateJavaLangObjectNull = (viewModelDateGet) != (null);
            // Skipped when no view model is bound or its date field is null, so the edit is not
            // stored anywhere.
            if (viewModelDateJavaLangObjectNull) {

                viewModelDateGet.set(text);
            }
        }
    }
}
