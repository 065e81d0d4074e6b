/*
 * Handles the login-required dialog. Confirming starts LoginActivity from the fragment with
 * request code 101, which ProductListFragment.onActivityResult matches against its own requestCode
 * to resume the pending item. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.softotp.submenu;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

class LoginRequiredCallback implements ActionListener {
    final ProductListFragment fragment;
    final Context context;

    LoginRequiredCallback(ProductListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        // chuyen den man hinh dang nhap
        Intent intent = new Intent(context, LoginActivity.class);
        // Started from the fragment, not the context, so the result goes back to
        // ProductListFragment.onActivityResult.
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    public void onCancel() {
        // do nothing
    }
}
