/*
 * Copies text typed into the binding's amountInput back into the presenter's addMoreAmount field,
 * the view-to-model half of a two-way text binding. onChange reads both the view and the presenter
 * from the owning binding on every call, so a presenter set after this listener is built is still
 * reached.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.saving.transfer.TransferPresenterImpl;

class AddressTextListener implements InverseBindingListener {
    final PaymentDetailBinding mBinding;

    AddressTextListener(PaymentDetailBinding binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        // writes the edited text back into presenter.addMoreAmount
        String value = TextViewBindingAdapter.getTextString(mBinding.amountInput);
        // presenter.addMoreAmount can be set
        boolean presenterAddMoreAmountSettable = false;
        // presenter
        TransferPresenterImpl presenter = mBinding.mViewModel;
        // presenter.addMoreAmount
        ObservableField<java.lang.String> presenterAddMoreAmount = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.addMoreAmount != null
        boolean presenterAddMoreAmountJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenterAddMoreAmount = presenter.addMoreAmount;

            presenterAddMoreAmountJavaLangObjectNull = (presenterAddMoreAmount) != (null);
            if (presenterAddMoreAmountJavaLangObjectNull) {


                presenterAddMoreAmountSettable = true;
            }
        }
        // The set only happens when the presenter and its addMoreAmount are both non-null.
        // Otherwise the typed text is dropped silently and the field keeps its old value.
        if(presenterAddMoreAmountSettable) {
            presenterAddMoreAmount.set(value);
        }
    }
}
