/*
 * Copies the text of a ContactBinding's amountInput into its TransferToBankPresenter's amount
 * ObservableField whenever the user edits it. If there is no presenter, or the presenter's amount
 * field is null, the edit is dropped.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.tobank.TransferToBankPresenter;

class FieldAttrChangedListener implements InverseBindingListener {
    /**
     * Despite its name, this field holds the binding; the presenter comes from the binding's own
     * viewModel field.
     */
    final ContactBinding viewModel;

    FieldAttrChangedListener(ContactBinding viewmodel) {
        this.viewModel = viewmodel;
    }

    @Override
    public void onChange() {
        // Pushes the edited text back into the presenter's amount field.
        String txtAmount = TextViewBindingAdapter.getTextString(viewModel.amountInput);
        // The presenter is read on every change, so one set after this listener was built is used.
        TransferToBankPresenter presenter = viewModel.viewModel;
        ObservableField<String> presenterAmount = null;
        boolean presenterJavaLangObjectNull = false;
        boolean presenterAmountJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenterAmount = presenter.amount;

            presenterAmountJavaLangObjectNull = (presenterAmount) != (null);

            if (presenterAmountJavaLangObjectNull) {
                presenterAmount.set(txtAmount);
            }
        }
    }

}
