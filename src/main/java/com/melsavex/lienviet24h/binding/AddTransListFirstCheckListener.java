package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import com.melsavex.lienviet24h.autopayment.AddTransListPresenter;

class AddTransListFirstCheckListener implements InverseBindingListener {
    final AddTransListBinding binding;

    AddTransListFirstCheckListener(AddTransListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.checkBoxFirst.isChecked();
        AddTransListPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableBoolean isRdMode = viewModel.isRdMode;
            if (isRdMode != null) {
                isRdMode.set(checked);
            }
        }
    }
}
