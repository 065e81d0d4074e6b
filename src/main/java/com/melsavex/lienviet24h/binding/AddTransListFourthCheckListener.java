package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import com.melsavex.lienviet24h.autopayment.AddTransListPresenter;

class AddTransListFourthCheckListener implements InverseBindingListener {
    final AddTransListBinding binding;

    AddTransListFourthCheckListener(AddTransListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = this.binding.checkBoxFourth.isChecked();
        AddTransListPresenter viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            ObservableBoolean termsAccepted = viewModel.termsAccepted;
            if (termsAccepted != null) {
                termsAccepted.set(checked);
            }
        }
    }
}
