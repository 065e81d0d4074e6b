/*
 * Copies edited text back into an EditPersonalInfoViewModel when the bound field changes, working
 * through the binding it was built with.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoViewModel;

/**
 * Inverse binding for etProvideLocation. It copies the field's current text into the view model's
 * issuePlace.
 */
class TextInverseListener implements InverseBindingListener {
    /**
     * Holds the binding itself, so each change reads the current view and view model and sees a
     * later view-model swap.
     */
    final EditPersonalInfoBinding bindingHolder;
    TextInverseListener(EditPersonalInfoBinding bindingHolder) {
        this.bindingHolder = bindingHolder;
    }

    @Override
    public void onChange() {
        // The text is read first. If there is no view model or issuePlace is null, the edit is
        // dropped rather than stored.
        String viewModelIssuePlace = TextViewBindingAdapter.getTextString(bindingHolder.etProvideLocation);
        EditPersonalInfoViewModel viewModel = bindingHolder.viewModel;
        if(viewModel != null) {
            ObservableField<String> viewModelIssuePlace1 = viewModel.issuePlace;
            if(viewModelIssuePlace1 != null) {
                viewModelIssuePlace1.set(viewModelIssuePlace);
            }
        }
    }
}
