package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import com.melsavex.lienviet24h.h.savings.SavingsOpenPresenter;

class OpenSavingRememberListener implements InverseBindingListener {
    final OpenSavingBinding binding;

    OpenSavingRememberListener(OpenSavingBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.chkRemember.isChecked();
        SavingsOpenPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableBoolean partialFlag = viewModel.partialTransferFlag;
            if (partialFlag != null) {
                partialFlag.set(checked);
            }
        }
    }
}
