package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.openloan.OpenLoanPresenter;

// Writes the edited text back into the presenter's field.
class DebtDateFieldTextListener implements InverseBindingListener {
    final FragmentOpenLoanBinding owner;

    DebtDateFieldTextListener(FragmentOpenLoanBinding value) {
        this.owner = value;
    }

    @Override
    public void onChange() {
        String boundValue_0;
        boundValue_0 = TextViewBindingAdapter.getTextString(owner.subtitleText);
        OpenLoanPresenter boundVMData;
        boundVMData = owner.viewModel;
        boolean boundVariableVMDataNonNull_0 = (boundVMData != null);
        if (boundVariableVMDataNonNull_0) {
            ObservableField<String> boundPresenterMDataC10 = null;
            boundPresenterMDataC10 = boundVMData.debtDate;
            boolean boundPresenterMDataC10NonNull_1 = (boundPresenterMDataC10 != null);
            if (boundPresenterMDataC10NonNull_1) {
                boundPresenterMDataC10.set(boundValue_0);
            }
        }
    }
}
