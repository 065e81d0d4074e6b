/*
 * On confirm, this opens ChangePasswordFragment in the fl_native container with the form-type flag
 * set to true. Cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.main;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.main.changepass.form.ChangePasswordFragment;

class FormTypeCallback implements ActionListener {
    final MainActivity activity;

    FormTypeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Each confirm builds a fresh Bundle, so every opened fragment gets its own arguments.
        Bundle arg = new Bundle();
        arg.putBoolean("form-type", true);
        activity.goToFragment(R.id.fl_native, new ChangePasswordFragment(), arg);
    }

    @Override
    public void onCancel() {
    }
}
