/*
 * Bindable texts for the success screen. The title, status and order-id label come from string
 * resources at construction. The amount, time and order-id value start empty and are never filled
 * in this class. goBack forwards to the navigator's backToHome, and both lifecycle hooks do
 * nothing.
 */
package com.melsavex.lienviet24h.ui.payment.bill.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class SuccessViewModel implements BaseSuccessViewModel {

    private Context context;

    private SuccessNavigator navigator;

    public ObservableField<String> title;

    public ObservableField<String> statusText;

    public ObservableField<String> amountText;

    public ObservableField<String> timeText;

    public ObservableField<String> orderIdLabel;

    public ObservableField<String> orderIdValue;

    SuccessViewModel(Context context, SuccessNavigator navigator) {
        // context is stored before initViews, which reads string resources from it.
        this.context = context;
        this.navigator = navigator;

        initViews();
    }

    private void initViews() {
        title = new ObservableField<>(context.getString(R.string.common_notify));
        statusText = new ObservableField<>(context.getString(R.string.common_pay_success));
        amountText = new ObservableField<>();
        timeText = new ObservableField<>();
        orderIdLabel = new ObservableField<>(context.getString(R.string.common_order_id));
        orderIdValue = new ObservableField<>();
    }

    public void goBack() {
        navigator.backToHome();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
