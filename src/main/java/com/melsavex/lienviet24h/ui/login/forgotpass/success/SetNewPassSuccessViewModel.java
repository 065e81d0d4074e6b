/*
 * Holds the title and close-button text for the password-reset success screen and forwards the
 * confirm click to its view. Both strings are read from resources once, in the constructor. start
 * and stop do nothing.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class SetNewPassSuccessViewModel implements SetNewPassView {

    private Context context;
    private SetNewPassSuccessView view;
    /**
     * These are public so the layout binding can read them, and they are assigned only in
     * initLiveData, so they are non-null once the constructor returns.
     */
    public ObservableField<String> title, closeButtonText;

    SetNewPassSuccessViewModel(Context context, SetNewPassSuccessView view) {
        this.context = context;
        this.view = view;

        initLiveData();
    }

    private void initLiveData() {
        title = new ObservableField<>();

        closeButtonText = new ObservableField<>(context.getString(R.string.common_close_back));

        title.set(context.getString(R.string.forgot_password_ekyc_setup_new_pass));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Bound to the confirm button; it only delegates, so the view's broadcast-and-pop exit runs
     * the same as for the back key.
     */
    public void onConfirmClick() {
        view.goBackToLogin();
    }
}
