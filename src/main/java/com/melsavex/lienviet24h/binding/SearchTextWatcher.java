/*
 * Inverse-binding listener for an EditPersonalInfoBinding. Whenever the owner's tvFullAddressValue
 * text changes, it copies that text into the view model's fullAddress field. If the view model or
 * its fullAddress field is null, the edit is ignored.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

class SearchTextWatcher implements InverseBindingListener {
    final EditPersonalInfoBinding owner;

    SearchTextWatcher(EditPersonalInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into viewModel.fullAddress
        String searchFieldGetTextString = TextViewBindingAdapter.getTextString(owner.tvFullAddressValue);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EditPersonalInfoViewModel viewModel = owner.viewModel;
        // viewModel.fullAddress != null
        boolean viewModelFullAddressJavaLangObjectNull = false;
        // viewModel.fullAddress
        ObservableField<String> viewModelFullAddress = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelFullAddress = viewModel.fullAddress;

            viewModelFullAddressJavaLangObjectNull = (viewModelFullAddress) != (null);
            if (viewModelFullAddressJavaLangObjectNull) {
                // Updating the ObservableField notifies anything observing fullAddress of the
                // edited text.
                viewModelFullAddress.set(searchFieldGetTextString);
            }
        }
    }
}
