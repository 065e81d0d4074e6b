/*
 * Acts as a reverse-binding listener: when the FragmentRequestTransBinding description input
 * changes, its text is copied into the descriptionInput field of the bound
 * RequestTransPresenterImpl.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.requesttrans.RequestTransPresenterImpl;

class ValueChangeListener implements InverseBindingListener {
    final FragmentRequestTransBinding binding;

    ValueChangeListener(FragmentRequestTransBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The text is read first but only stored if both the presenter and its descriptionInput
        // field are non-null, so an edit made before a presenter is bound is dropped.
        String descriptionEditGetText = TextViewBindingAdapter.getTextString(this.binding.descriptionEdit);
        RequestTransPresenterImpl requestTransPresImpl = this.binding.presenter;
        boolean presenterRequestTrans = (requestTransPresImpl != null);
        if (presenterRequestTrans) {
            ObservableField<String> descriptionInputRequestTransPresImpl = requestTransPresImpl.descriptionInput;
            boolean descriptionEditRequestTransPresImpl2 = (descriptionInputRequestTransPresImpl != null);
            if (descriptionEditRequestTransPresImpl2) {
                descriptionInputRequestTransPresImpl.set(descriptionEditGetText);
            }
        }
    }
}
