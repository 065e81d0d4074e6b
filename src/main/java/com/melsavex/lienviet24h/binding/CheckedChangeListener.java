/*
 * Two-way binding callback that copies the checked state of the owner's first check box back into
 * the presenter's isRdMode flag whenever the view reports a change.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.autopayment.AddTransListPresenter;

class CheckedChangeListener implements InverseBindingListener {
    final AddTransListBinding owner;

    CheckedChangeListener(AddTransListBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
            boolean checkBoxFirstIsChecked = owner.checkBoxFirst.isChecked();
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            AddTransListPresenter viewModel = owner.mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When no presenter is bound, or its isRdMode field is null, the new checked state is
            // dropped and nothing is written.
            if (viewModelJavaLangObjectNull) {

                ObservableBoolean viewModelIsRdMode = viewModel.isRdMode;

                if (viewModelIsRdMode != null) {
                    viewModelIsRdMode.set(checkBoxFirstIsChecked);
                }
            }
        }
}
