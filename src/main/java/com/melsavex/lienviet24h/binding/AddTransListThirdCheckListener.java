package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import com.melsavex.lienviet24h.autopayment.AddTransListPresenter;

class AddTransListThirdCheckListener implements InverseBindingListener {
    final AddTransListBinding binding;

    AddTransListThirdCheckListener(AddTransListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.checkBoxThird.isChecked();
        AddTransListPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableBoolean isCoMode = viewModel.isCoMode;
            if (isCoMode != null) {
                isCoMode.set(checked);
            }
        }
    }
}
