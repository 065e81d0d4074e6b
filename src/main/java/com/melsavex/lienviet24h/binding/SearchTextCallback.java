/*
 * Inverse-binding listener that copies the owner's messageText into the presenter's toDateField.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Writes the edited search text back into the presenter's field.
class SearchTextCallback implements InverseBindingListener {

    final StatementBinding owner;

    SearchTextCallback(StatementBinding owner){
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The owner must be a StatementSpinnerListBinding at runtime, or this cast throws
        // ClassCastException.
        String text = TextViewBindingAdapter.getTextString(((StatementSpinnerListBinding) owner).messageText);

        boolean hasPresenter = owner.viewModel != null;
        // Without a presenter or field, the text is dropped.
        boolean hasField = hasPresenter ? owner.viewModel.toDateField != null : false;
        if (hasField){
            owner.viewModel.toDateField.set(text);
        }
    }
}
