/*
 * Turns a PaymentRecord into observable text fields for the success layout and forwards user
 * actions to the SuccessBCCardView. All fields are filled once in the constructor. start and stop
 * do nothing, so later changes to the record are not shown.
 */
package com.melsavex.lienviet24h.ui.bccardqr.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.PaymentRecord;

public class SuccessBCCardViewModel implements SuccessBCCardLifecycle {

    /**
     * Public so the data-binding layout can read them; each is created and set once in initFields.
     */
    public ObservableField<String> amountText, titleText, merchantText, notifyTitle, timeText;

    private SuccessBCCardView view;
    private PaymentRecord transaction;
    private Context context;

    SuccessBCCardViewModel(Context context, SuccessBCCardView view, PaymentRecord transaction) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        initFields();
    }

    private void initFields() {
        // context is used right away for string lookups, so it must be non-null when the
        // constructor runs.
        notifyTitle = new ObservableField<>(context.getString(R.string.common_notify));
        amountText = new ObservableField<>();
        amountText.set(transaction.getAmount());
        titleText = new ObservableField<>();
        // The title is a localized prefix and the record's getAmountKr value joined by one space;
        // merchantText is built the same way from the merchant name.
        titleText.set(context.getString(R.string.bccard_title_success) + " " + transaction.getAmountKr());
        merchantText = new ObservableField<>();
        merchantText.set(context.getString(R.string.bccard_title2_success) + " " + transaction.getMerchantName());
        timeText = new ObservableField<>();
        timeText.set(transaction.getTime());
    }

    @Override
    public void start() {

    }

    public void goBack() {
        view.goBackToMain();
    }

    public void openPermission() {
        view.openPermissionScreen();
    }

    @Override
    public void stop() {

    }
}
