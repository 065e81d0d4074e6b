package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Two-way write-back: each edit of tvTargetValueField5 is copied into the view model's studentCode
 * field.
 */
class ProfileStudentCodeInverseListener implements InverseBindingListener {
    final EditPersonalInfoBinding binding;

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(this.binding.tvTargetValueField5);
        boolean noViewModel = true;
        EditPersonalInfoViewModel viewModel = this.binding.viewModel;
        // If there is no view model or no studentCode field, the typed text is dropped.
        if (viewModel != null) {
            noViewModel = false;
        }
        if (!noViewModel) {
            ObservableField<String> studentCodeField = viewModel.studentCode;
            if (!(studentCodeField == null)) {
                studentCodeField.set(value);
            }
        }
    }

    ProfileStudentCodeInverseListener(EditPersonalInfoBinding binding) {
        this.binding = binding;
    }
}
