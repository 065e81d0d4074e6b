/*
 * Inverse-binding listener for the profile form. onChange takes the text of the owning
 * EkycProfileBinding's nameInput and writes it to the fullName field of that binding's view model.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;

// Copies the edited name text back into the view model's field.
class ViewSyncListener implements InverseBindingListener {
    final EkycProfileBinding owner;

    ViewSyncListener(EkycProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String nameInputJavaLangString = TextViewBindingAdapter.getTextString(this.owner.nameInput);
        EkycInfoConfirmViewModel viewModel = this.owner.viewModel;
        // The conditional yields a boxed 1 or null, so this is a null check on the view model;
        // with none bound, the text is not stored.
        if ((viewModel != null ? 1 : null) != null) {
            ObservableField<String> name = viewModel.fullName;
            if ((name == null ? 0 : 1) != 0) {
                name.set(nameInputJavaLangString);
            }
        }
    }
}
