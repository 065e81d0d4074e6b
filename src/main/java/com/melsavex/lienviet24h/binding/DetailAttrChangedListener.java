/*
 * Copies the text of a FragmentWithDrawEwalletToBankBinding's amountInput into its presenter's
 * amount ObservableField each time the user edits it. If the binding holds no presenter, or the
 * presenter's amount field is null, the edit is dropped.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.withdrawbank.WithdrawBankPresenter;

class DetailAttrChangedListener implements InverseBindingListener {
    /**
     * Despite its name, this field holds the binding, not a view model; the presenter is read from
     * the binding's own viewModel field.
     */
    final FragmentWithDrawEwalletToBankBinding viewModel;

    DetailAttrChangedListener(FragmentWithDrawEwalletToBankBinding viewmodel) {
        this.viewModel = viewmodel;
    }

    @Override
    public void onChange() {
        // Pushes the edited text back into the presenter's amount field.
        String txtAmount = TextViewBindingAdapter.getTextString(viewModel.amountInput);
        boolean presenterAmountJavaLangObjectNull = false;
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read on every change, so one set after this listener was built is still
        // picked up.
        WithdrawBankPresenter presenter = viewModel.viewModel;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            ObservableField<String> presenterAmount = presenter.amount;

            presenterAmountJavaLangObjectNull = (presenterAmount) != (null);
            if (presenterAmountJavaLangObjectNull) {
                presenterAmount.set(txtAmount);
            }
        }
    }

}
