/*
 * Confirm action of the login-required dialog: it opens LoginActivity for a result with the
 * fragment's requestCodeLogin, so the fragment's onActivityResult can resume the category check;
 * cancelling does nothing.
 */
package com.melsavex.lienviet24h.deposit.bankacc;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

class BankAccLoginListener implements ActionListener {
    final DepositBankAccFragment fragment;

    BankAccLoginListener(DepositBankAccFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivityForResult(intent, fragment.requestCodeLogin);
    }

    @Override
    public void onCancel() {
    }
}
