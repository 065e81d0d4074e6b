/*
 * Dialog action for the login screen that unwinds every fragment through the parent navigator on
 * confirm.
 */
package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class LoginBackAllCallback implements ActionListener {
    final SoftOtpLoginFragment fragment;

    LoginBackAllCallback(SoftOtpLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void onCancel() {}
}
