/*
 * Answers the login prompt. Confirming starts LoginActivity for a result under the fragment's
 * request code. Cancelling does nothing, so any pendingItem stays stored in the presenter.
 */
package com.melsavex.lienviet24h.h.services;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

class LoginRequiredListener implements ActionListener {

    final ServicesFragment fragment;

    LoginRequiredListener(ServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivityForResult(intent, fragment.loginRequestCode);
    }

    @Override
    public void onCancel() {

    }
}
