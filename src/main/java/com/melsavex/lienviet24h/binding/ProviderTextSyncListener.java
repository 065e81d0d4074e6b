/*
 * Inverse-binding listener that copies the text the user edits in the owner's confirmEdit view
 * back into the presenter's cardExpiry observable field.
 */
package com.melsavex.lienviet24h.binding;

import com.melsavex.lienviet24h.cardactivate.CardActivatePresenter;

class ProviderTextSyncListener implements androidx.databinding.InverseBindingListener {
    /**
     * Binding whose view and viewModel are both read again on every change.
     */
    final CardActivateBinding owner;
    ProviderTextSyncListener(CardActivateBinding owner) {
        this.owner = owner;
        
    }

    @Override
    public void onChange() {
        // text currently shown in owner.etProvider
        java.lang.String etProviderljavalangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.confirmEdit);
        // viewModel is read when the change fires, so a presenter set after construction is picked
        // up; if it or its cardExpiry is null, the edited text is dropped.
        CardActivatePresenter viewModel = owner.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardExpiry = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelCardExpiry = viewModel.cardExpiry;
            if (viewModelCardExpiry != null) {

                viewModelCardExpiry.set(etProviderljavalangString);
            }
        }
    }
}
