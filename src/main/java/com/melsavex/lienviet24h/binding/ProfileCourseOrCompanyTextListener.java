package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Two-way binding: when inputView is edited, its text is copied into
 * binding.viewModel.courseOrCompany.
 */
class ProfileCourseOrCompanyTextListener implements InverseBindingListener {
        final EditPersonalInfoBinding binding;

    ProfileCourseOrCompanyTextListener(EditPersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of: binding.viewModel.courseOrCompany
            String binding_inputViewAndroidText = TextViewBindingAdapter.getTextString(binding.etFullAddress);
            // binding.viewModel
            EditPersonalInfoViewModel binding_viewModel = binding.viewModel;

            // binding.viewModel != null
            boolean binding_viewModelJavaLangObjectNull = (binding_viewModel) != (null);
            // If the view model or courseOrCompany is null, the edit is dropped without error.
            if (binding_viewModelJavaLangObjectNull) {

                // binding.viewModel.courseOrCompany
                ObservableField<String> binding_viewModelCourseOrCompany = binding_viewModel.courseOrCompany;

                // binding.viewModel.courseOrCompany != null
                boolean binding_viewModelCourseOrCompanyJavaLangObjectNull = (binding_viewModelCourseOrCompany) != (null);
                if (binding_viewModelCourseOrCompanyJavaLangObjectNull) {

                    binding_viewModelCourseOrCompany.set(binding_inputViewAndroidText);
                }
            }
    }
}
