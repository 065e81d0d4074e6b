package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import com.melsavex.lienviet24h.autopayment.add.AddTransactionPresenter;

class AddTransferFirstCheckListener implements InverseBindingListener {
    final AddTransferBinding binding;

    AddTransferFirstCheckListener(AddTransferBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.firstCheckBox.isChecked();
        AddTransactionPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableBoolean fromLpbSource = viewModel.fromLpbSource;
            if (fromLpbSource != null) {
                fromLpbSource.set(checked);
            }
        }
    }
}
