package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

class PrecinctFieldWatcher implements InverseBindingListener {
    final EditPersonalInfoBinding binding;

    PrecinctFieldWatcher(EditPersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.tvPrecinctValue);
        EditPersonalInfoViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> precinct = viewModel.precinct;
            if (precinct != null) {
                precinct.set(text);
            }
        }
    }
}
