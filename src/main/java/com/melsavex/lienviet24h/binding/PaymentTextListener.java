/*
 * Copies the text of the binding's emailInput into the LpbDetailPresenter's idNumber field, the
 * view-to-model half of a two-way binding. It reads the presenter from the binding's viewModel
 * field on each onChange instead of holding it, so a presenter bound later is the one that gets
 * updated.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailPresenter;

class PaymentTextListener implements InverseBindingListener {
    final PersonalInfoFormBindingImpl mBinding;

    PaymentTextListener(PersonalInfoFormBindingImpl binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        // writes the edited text back into presenter.idNumber
        String value = TextViewBindingAdapter.getTextString(mBinding.emailInput);
        // presenter.idNumber can be set
        boolean presenterIdNumberSettable = false;
        // presenter
        LpbDetailPresenter presenter = mBinding.viewModel;
        // presenter.idNumber
        ObservableField<java.lang.String> presenterIdNumber = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.idNumber != null
        boolean presenterIdNumberJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenterIdNumber = presenter.idNumber;

            presenterIdNumberJavaLangObjectNull = (presenterIdNumber) != (null);
            if (presenterIdNumberJavaLangObjectNull) {


                presenterIdNumberSettable = true;
            }
        }
        // The presenter and idNumber must both be non-null for the write. If either is missing,
        // the edit vanishes silently.
        if(presenterIdNumberSettable) {
            presenterIdNumber.set(value);
        }
    }
}
