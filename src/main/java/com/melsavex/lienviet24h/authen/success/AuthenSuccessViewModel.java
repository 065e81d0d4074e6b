/*
 * Holds the title, success message and timestamp text for the success screen, all filled once in
 * the constructor. onClose asks the view to leave the flow.
 */
package com.melsavex.lienviet24h.authen.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.DateUtils;

import java.util.Date;

public class AuthenSuccessViewModel implements AuthenSuccessPresenter {
    public ObservableField<String> notifyTitle, notifyMessage, dateTime;
    private Context context;
    private AuthenSuccessView view;

    AuthenSuccessViewModel(Context context, AuthenSuccessView view) {
        this.context = context;
        this.view = view;
        initState();
    }

    private void initState() {
        notifyTitle = new ObservableField<>();
        notifyMessage = new ObservableField<>();
        dateTime = new ObservableField<>();
        notifyTitle.set(context.getString(R.string.common_notify));
        notifyMessage.set(context.getString(R.string.auth_wallet_account_success));
        // The time is read once at construction, so the shown value does not change while the
        // screen stays open. The pattern gives day/month/year, then 24-hour time with seconds.
        dateTime.set(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void onClose() {
        view.closeToMain();
    }
}
