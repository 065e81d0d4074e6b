/*
 * Two-way binding listener that copies the text of a PaymentInfoBinding's subtitleText view back
 * into its AccountViewModel's subtitle field when the view reports a change.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.form.AccountViewModel;

class TextSyncListener implements InverseBindingListener {
    final PaymentInfoBinding owner;

    TextSyncListener(PaymentInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read first; it is written back only when both the view model and its
        // subtitle field are non-null, and otherwise it is dropped.
        String newValue = TextViewBindingAdapter.getTextString(owner.subtitleText);
        AccountViewModel javaObject = owner.viewModel;
        boolean variableSet = javaObject != null;
        if (variableSet) {
            ObservableField<String> objectValue = javaObject.subtitle;
            boolean variableSet1 = objectValue != null;
            if (variableSet1) {
                objectValue.set(newValue);
            }
        }
    }
}
