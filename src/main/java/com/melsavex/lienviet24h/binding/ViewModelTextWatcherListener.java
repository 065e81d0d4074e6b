/*
 * Inverse-binding listener for a two-way binding: when tvDobValue's text changes, it copies that
 * text into the birthday field of the owning binding's EditPersonalInfoViewModel.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

class ViewModelTextWatcherListener implements InverseBindingListener {
    final EditPersonalInfoBinding owner;

    ViewModelTextWatcherListener(EditPersonalInfoBinding binding) {
        this.owner = binding;
    }

    @Override
    public void onChange() {
        String viewModelBirthdayGet = TextViewBindingAdapter.getTextString(this.owner.tvDobValue);
        EditPersonalInfoViewModel viewModel = this.owner.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        boolean viewModelBirthdayJavaLangObjectNull = false;
        // Either the view model or its birthday field may be null; in both cases the text is
        // dropped and nothing is written.
        if (viewModelJavaLangObjectNull) {
            viewModelBirthdayJavaLangObjectNull = viewModel.birthday != null;
        }
        if (viewModelBirthdayJavaLangObjectNull) {
            viewModel.birthday.set(viewModelBirthdayGet);
        }
    }
}
