/*
 * Copies the text of the login binding's editOne field back into the LoginViewModel's username
 * field each time onChange fires, carrying user edits back to the view model.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.login.input.LoginViewModel;

class LoginInputInverseBindingListener implements InverseBindingListener {

    final LoginInputBindingImpl owner;

    LoginInputInverseBindingListener(LoginInputBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String usernameText = TextViewBindingAdapter.getTextString(owner.editOne);

        final LoginViewModel viewModel = owner.mInputViewModel;
        final boolean viewModelNotNull = viewModel != null;

        final ObservableField<String> username = viewModelNotNull ? viewModel.username : null;
        final boolean usernameNotNull = username != null;

        // When the view model or its username field is null, the edited text is read but dropped.
        if (usernameNotNull) {
            username.set(usernameText);
        }
    }

}
