/*
 * Builds the summary fields for the success list: a fixed notice title, the transaction time and a
 * total amount with the currency symbol. Back and hide-keyboard actions are passed to the
 * fragment.
 */
package com.melsavex.lienviet24h.ui.successtranslist;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

public class SuccessTransListViewModel implements SuccessTransListView {

    public ObservableField<String> title;
    public ObservableField<String> transTime;
    public ObservableField<String> amount;

    private Context context;
    private SuccessTransListCallbacks view;
    private TransactionRequest transaction;

    SuccessTransListViewModel(Context context, SuccessTransListCallbacks view, TransactionRequest transaction) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        initFields();
    }

    private void initFields() {
        this.title = new ObservableField<>();
        this.transTime = new ObservableField<>();
        this.amount = new ObservableField<>();

        title.set(context.getString(R.string.common_notify));
        transTime.set(transaction.getTransTime());
        String amountStr = transaction.getToAmount();
        // Total amount is the per-account amount times the number of accounts
        double amountTotal = transaction.getAccountTransResults().size() * AppUtils.parseDoubleSafe(amountStr).doubleValue();
        amount.set(FormatUtils.formatDouble(amountTotal) + " " + context.getString(R.string.common_currency_symbol));
    }

    public void onBackClicked() {
        view.navigateBack();
    }
    public void onHideKeyboardClicked() {
        view.hideKeyboard();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

}
