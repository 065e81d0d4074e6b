package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

class AddressDetailFieldWatcher implements InverseBindingListener {
    final EditPersonalInfoBinding binding;

    AddressDetailFieldWatcher(EditPersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.etAddressDetail);
        EditPersonalInfoViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> addressDetail = viewModel.addressDetail;
            if (addressDetail != null) {
                addressDetail.set(text);
            }
        }
    }
}
