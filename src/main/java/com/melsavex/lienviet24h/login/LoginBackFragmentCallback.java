/*
 * Dialog action for the login screen that pops one fragment through the parent navigator on
 * confirm.
 */
package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class LoginBackFragmentCallback implements ActionListener {
    final SoftOtpLoginFragment fragment;

    LoginBackFragmentCallback(SoftOtpLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getParentNavigator().onBackFragment();
    }

    @Override
    public void onCancel() {}
}
