/*
 * Click listener set on titleText that calls performLogin on the activity's view model from each
 * onThrottledClick.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class LoginButtonClickListener extends ThrottledClickListener {

    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        activity.viewModel.performLogin();
    }
}
