/*
 * Handles the buttons of the login-required alert. Confirming starts LoginActivity from the home
 * fragment's context; cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.home;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

class LoginDialogListener implements ActionListener {

    final HomeFragment homeFragment;

    LoginDialogListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(this.homeFragment.getContext(), LoginActivity.class);
        this.homeFragment.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }
}
