/*
 * Copies the text of OpenSavingBinding's edtAmount into SavingsOpenPresenter.partialAmount each
 * time onChange is called, carrying user edits back to the presenter.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.h.savings.SavingsOpenPresenter;

class TitleInverseBindingListener implements InverseBindingListener {

    final OpenSavingBinding owner;

    TitleInverseBindingListener(OpenSavingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String amountText = TextViewBindingAdapter.getTextString(owner.edtAmount);

        final SavingsOpenPresenter presenter = owner.mViewModel;
        final boolean presenterNotNull = presenter != null;

        final ObservableField<String> amount = presenterNotNull ? presenter.partialAmount : null;
        final boolean amountNotNull = amount != null;

        // If the presenter or its partialAmount field is null, the text is read but not stored.
        if (amountNotNull) {
            amount.set(amountText);
        }
    }

}
