package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Copies the text of owner.etCustomerCode back into viewModel.classOrEmployerCode whenever
 * that view reports an edit.
 */
class InverseTextListener implements InverseBindingListener {
    final EditPersonalInfoBinding owner;

    InverseTextListener(EditPersonalInfoBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // localize variables for thread safety
        // viewModel
        EditPersonalInfoViewModel viewModel = owner.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.classOrEmployerCode
        ObservableField<String> viewModelClassOrEmployerCode = null;
        // The text is read before the null checks. If viewModel or classOrEmployerCode is null,
        // the edit is dropped and nothing is stored.
        boolean viewModelClassOrEmployerCodeSetCallbackArg0 = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // inverse source variables
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.etCustomerCode);
        // setter calls
        if (viewModelJavaLangObjectNull) {
            // read viewModel.classOrEmployerCode
            viewModelClassOrEmployerCode = viewModel.classOrEmployerCode;
            // viewModel.classOrEmployerCode != null
            viewModelClassOrEmployerCodeSetCallbackArg0 = (viewModelClassOrEmployerCode) != (null);
            if (viewModelClassOrEmployerCodeSetCallbackArg0) {
                // set notifies the field's observers, so the owning binding may rebind with the
                // value just written.
                viewModelClassOrEmployerCode.set(text);
            }
        }
    }
}
