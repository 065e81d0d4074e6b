package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Inverse binding for etName: writes its text into the view model's name field.
 */
class PersonalNameTextListener implements InverseBindingListener
{
    final EditPersonalInfoBinding binding;
    
    PersonalNameTextListener(final EditPersonalInfoBinding binding) {
        this.binding = binding;
    }
    
    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(this.binding.etName);
        final EditPersonalInfoViewModel viewModel = this.binding.viewModel;
        // If the view model or its field is null, the typed text is not stored anywhere; it stays
        // only in the view.
        if (viewModel != null) {
            final ObservableField<String> name = viewModel.name;
            if (name != null) {
                name.set(text);
            }
        }
    }
}
