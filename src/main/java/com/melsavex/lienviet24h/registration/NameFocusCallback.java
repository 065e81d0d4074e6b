/*
 * Dialog listener passed with the invalid-name alert. Confirming moves focus back to the full-name
 * field and opens the keyboard; cancelling does nothing.
 */
package com.melsavex.lienviet24h.registration;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.NavigationHelper;

class NameFocusCallback implements ActionListener {

    final RegistrationFragment fragment;

    NameFocusCallback(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.requestFocusOn(fragment.binding.fullNameInput);
        NavigationHelper.showKeyboard(fragment.getParentNavigator());
    }

    @Override
    public void onCancel() {
    }

}
