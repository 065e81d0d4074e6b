/*
 * Backs the sync screen's data binding with a localized title and a back action that asks the view
 * to close; start and stop do nothing.
 */
package com.melsavex.lienviet24h.h.I.softotpsync;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class SoftOtpSyncPresenter implements SoftOtpSyncContract {

    public ObservableField<String> title;

    private Context context;
    private SoftOtpSyncView view;

    SoftOtpSyncPresenter(Context context, SoftOtpSyncView view) {
        this.context = context;
        this.view = view;
        initTitle();
    }

    private void initTitle() {
        // This is read once in the constructor, so context must be assigned before this call.
        title = new ObservableField<>(context.getString(R.string.soft_otp_syn_title));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void goBack() {
        view.closeScreen();
    }
}
