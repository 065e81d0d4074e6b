/*
 * Inverse-binding listener that reads the owner's tvCmndValue text and stores it in the owner's
 * view model.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Writes the edited text back into the view model's id type field.
class ProfileTextCallback implements InverseBindingListener {

    final EditPersonalInfoBinding owner;


    ProfileTextCallback(EditPersonalInfoBinding owner){
        this.owner = owner;
    }


    @Override
    public void onChange() {

        String idType = TextViewBindingAdapter.getTextString(owner.tvCmndValue);

        // Nothing is written when the view model or its idType field is null.
        if (owner.viewModel != null){
            if (owner.viewModel.idType != null) {
                owner.viewModel.idType.set(idType);
            }
        }
    }
}
