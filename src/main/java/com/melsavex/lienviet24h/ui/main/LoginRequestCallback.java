/*
 * Prompts for login on behalf of an action code. Confirm stores the code in the activity's
 * pendingAction and starts LoginActivity for a result with request code 101. Cancel returns the
 * bottom navigation to item 0 and clears pendingLoginResult.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

class LoginRequestCallback implements ActionListener {
    final MainActivity activity;
    final int action;

    LoginRequestCallback(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onConfirm() {
        activity.pendingAction = action;
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void onCancel() {
        activity.binding.bottomNavigation.setCurrentItem(0);
        activity.pendingLoginResult = null;
    }
}
