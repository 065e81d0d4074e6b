package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.deposit.woori.DepositWooriPresenter;

/**
 * Inverse binding for amountInput that copies the typed text into viewModel.amount. With no
 * presenter or a null amount field, the edit is dropped.
 */
class WooriAmountTextAttrChangedListener implements InverseBindingListener {

    final LinkDepositBinding binding;

    WooriAmountTextAttrChangedListener(LinkDepositBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {

        // Set new text from binding
        String amountInputGet = TextViewBindingAdapter.getTextString(binding.amountInput);

        DepositWooriPresenter jvmObject = binding.viewModel;

        boolean viewModelNotNull = jvmObject != null;

        if (viewModelNotNull) {
            ObservableField<String> amountJavaLangObject = jvmObject.amount;

            if (amountJavaLangObject != null) {
                // inverse: jvmObject.amount.set(new value)
                amountJavaLangObject.set(amountInputGet);
            }
        }
    }

}
