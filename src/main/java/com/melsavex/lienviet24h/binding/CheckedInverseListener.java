/*
 * Inverse-binding listener that copies the checked state of the owning OpenSavingBinding's
 * chkAgree into its presenter's agreeFlag when the view reports a change.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.h.savings.SavingsOpenPresenter;

class CheckedInverseListener implements InverseBindingListener {
    // fields
    final OpenSavingBinding owner;
    // constructor
    CheckedInverseListener(OpenSavingBinding binding) {
        owner = binding;
    }
    // callback
    @Override
    public void onChange() {
        // Inverse of viewModel.agreeFlag
        ObservableBoolean viewModelAgreeFlag;
        // The checkbox is read before the null checks. With no presenter, or a null agreeFlag, the
        // value is simply dropped.
        boolean agreeFlagGet = owner.chkAgree.isChecked();
        SavingsOpenPresenter viewModel = owner.mViewModel;
        boolean viewModelNonNull = viewModel != null;
        if(viewModelNonNull) {
            viewModelAgreeFlag = viewModel.agreeFlag;
            if(viewModelAgreeFlag != null) {
                viewModelAgreeFlag.set(agreeFlagGet);
            }
        }
    }
}
