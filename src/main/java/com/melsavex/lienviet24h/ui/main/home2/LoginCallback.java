/*
 * Listener for the login prompt from showLoginScreen: confirm starts LoginActivity for a result,
 * and cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

class LoginCallback implements ActionListener {
    final HomeGroupFragment fragment;

    LoginCallback(HomeGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        // 101 equals the fragment's loginRequestCode, which onActivityResult checks.
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    public void onCancel() {

    }
}
