/*
 * Writes a checkbox's checked state back into the presenter's isSoMode observable whenever the
 * binding reports a change. It is the reverse direction of a two-way binding on checkBoxSecond.
 */
package com.melsavex.lienviet24h.binding;

import com.melsavex.lienviet24h.autopayment.AddTransListPresenter;

class CheckedStateListener implements androidx.databinding.InverseBindingListener {
    /**
     * Provides both the checkbox and the current view model at change time.
     */
    final AddTransListBinding binding;

    CheckedStateListener(AddTransListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The state is read before the null checks. If the view model or isSoMode is null, the
        // value is simply dropped and nothing is written.
        boolean state = binding.checkBoxSecond.isChecked();
        AddTransListPresenter viewModel = binding.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            androidx.databinding.ObservableBoolean viewModelValue = viewModel.isSoMode;
            boolean viewModelIsSoModeJavaLangObjectNull = (viewModelValue != null);
            if (viewModelIsSoModeJavaLangObjectNull) {
                viewModelValue.set(state);
            }
        }
    }

}
