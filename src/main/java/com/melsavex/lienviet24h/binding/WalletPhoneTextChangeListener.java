package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.transfer.towallet.TransferToWalletPresenter;

/**
 * Inverse listener that copies the inputPhone text into the view model's phone field.
 */
class WalletPhoneTextChangeListener implements InverseBindingListener {
    final SearchBinding binding;

    WalletPhoneTextChangeListener(SearchBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String temp = TextViewBindingAdapter.getTextString(this.binding.searchInput);
        TransferToWalletPresenter viewModel = this.binding.viewModel;
        int i = 1;
        // The write is skipped when there is no view model or no phone field.
        if ((viewModel != null ? 1 : 0) != 0) {
            ObservableField<String> phone = viewModel.phone;
            if ((phone == null ? 0 : i) != 0) {
                phone.set(temp);
            }
        }
    }
}
