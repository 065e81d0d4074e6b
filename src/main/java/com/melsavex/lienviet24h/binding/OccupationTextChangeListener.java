package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Inverse binding for the occupation field: it copies the edit text's current string into the view
 * model's occupation. Nothing is stored if the view model or its occupation field is null.
 */
class OccupationTextChangeListener implements InverseBindingListener {
    final EditPersonalInfoBinding binding;

    OccupationTextChangeListener(EditPersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String occupationEditGet = TextViewBindingAdapter.getTextString(binding.etFlightCode);
        EditPersonalInfoViewModel viewModel = binding.viewModel;

        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelOccupationJavaLangObjectNull = false;
        ObservableField<String> viewModelOccupation = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelOccupation = viewModel.occupation;

            viewModelOccupationJavaLangObjectNull = (viewModelOccupation) != (null);
            if (viewModelOccupationJavaLangObjectNull) {


                viewModelOccupation.set(occupationEditGet);
            }
        }
    }
}
