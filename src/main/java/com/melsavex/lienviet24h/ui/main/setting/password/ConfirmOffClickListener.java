/*
 * Throttled click handler for the turn-off button. Each click shows a confirm/cancel dialog with
 * an empty title and passes a ConfirmOffCallback holding this listener, which is how the callback
 * later reaches the fragment's view model.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmOffClickListener extends ThrottledClickListener {

    final PasswordFragment fragment;

    ConfirmOffClickListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        fragment.showAlertDialog("", fragment.getString(R.string.setting_password_confirm_off),
                fragment.getString(R.string.common_confirm), fragment.getString(R.string.common_cancel), false, new ConfirmOffCallback(this));
    }
}
