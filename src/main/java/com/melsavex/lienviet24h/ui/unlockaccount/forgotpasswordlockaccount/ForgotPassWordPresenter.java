/*
 * Keeps the title of the forgot-password notice screen, taken from a string resource, and passes
 * close on to the view. start and stop do nothing.
 */
package com.melsavex.lienviet24h.ui.unlockaccount.forgotpasswordlockaccount;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class ForgotPassWordPresenter implements ForgotPassWordPresenterContract {

    private Context context;

    private ForgotPassWordViewContract view;

    /**
     * Bound into the layout through binding.setViewModel.
     */
    public ObservableField<String> title;

    ForgotPassWordPresenter(Context context, ForgotPassWordViewContract view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    private void initialize() {
        this.title = new ObservableField<>(context.getString(R.string.common_notify));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void close() {
        this.view.close();
    }
}
