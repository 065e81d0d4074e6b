package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import com.melsavex.lienviet24h.autopayment.AddTransListPresenter;

class AddTransListSecondCheckListener implements InverseBindingListener {
    final AddTransListBinding binding;

    AddTransListSecondCheckListener(AddTransListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.checkBoxSecond.isChecked();
        AddTransListPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableBoolean isSoMode = viewModel.isSoMode;
            if (isSoMode != null) {
                isSoMode.set(checked);
            }
        }
    }
}
