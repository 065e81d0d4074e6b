/*
 * Pushes the text of the binding's searchInput back into AddEmailPresenter.email on each change,
 * completing a two-way text binding. The listener keeps only the binding and reads the view and
 * presenter from it when onChange fires.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.manageemail.addemail.AddEmailPresenter;

class ReceiveGuideInverseListener implements InverseBindingListener {
    final AddEmailBindingImpl binding;

    ReceiveGuideInverseListener(AddEmailBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into presenter.email
        String email = TextViewBindingAdapter.getTextString(binding.searchInput);
        // localize variables for thread safety
        ObservableField<String> presenterEmail = null;
        // Reads mViewModel once into a local. If it or its email field is null, the typed text is
        // not stored anywhere.
        AddEmailPresenter presenter = binding.mViewModel;
        boolean presenterJavaLangObjectNull = false;


        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // presenter.email != null
            presenterJavaLangObjectNull = (presenter.email) != (null);
            if (presenterJavaLangObjectNull) {


                presenterEmail = presenter.email;

                presenterEmail.set(email);
            }
        }
    }
}
