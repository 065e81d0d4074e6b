/*
 * Inverse-binding listener that copies the text of the owner's mRightText view into its view
 * model's error field.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Writes the edited text back into the address field's error value.
class AddressTextCallback implements InverseBindingListener {

    final PrepaidSalaryBinding owner;

    AddressTextCallback(PrepaidSalaryBinding owner){
        this.owner = owner;
    }


    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.mRightText);

        boolean hasField = owner.mViewModel != null;

        // The edit is dropped when either the view model or its error field is null.
        if (hasField && owner.mViewModel.error !=null){
            owner.mViewModel.error.set(text);
        }
    }
}
