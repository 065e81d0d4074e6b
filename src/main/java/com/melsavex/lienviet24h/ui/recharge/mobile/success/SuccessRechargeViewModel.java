/*
 * Fills the title, time, amount and phone fields of the recharge success screen from the given
 * transaction during construction, and sends phone, back and keyboard clicks on to the view. The
 * title comes from a string resource, and the other three fields are read from the transaction
 * once, when initData runs in the constructor.
 */
package com.melsavex.lienviet24h.ui.recharge.mobile.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.util.FormatUtils;

public class SuccessRechargeViewModel implements SuccessRechargeViewModelContract {

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    private Context context;
    private SuccessRechargeView view;
    private TransactionRequest transaction;

    public ObservableField<String> titleText;
    public ObservableField<String> timeText;
    public ObservableField<String> amountText;
    public ObservableField<String> phoneText;

    SuccessRechargeViewModel(Context context, SuccessRechargeView view, TransactionRequest transaction) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;

        initData();
    }

    /**
     * Init
     */
    private void initData() {
        if (transaction == null) {
            view.backToHome();
        }

        titleText = new ObservableField<>();
        timeText = new ObservableField<>();
        amountText = new ObservableField<>();
        phoneText = new ObservableField<>();

        titleText.set(context.getString(R.string.common_notify));
        timeText.set(transaction.getTransTime());
        // The formatted amount is followed directly by the currency symbol resource with no space;
        // the empty string between them adds nothing.
        amountText.set(FormatUtils.formatNumberString(transaction.getAmount()) + "" + context.getString(R.string.common_currency_symbol));
        phoneText.set(transaction.getPhonenum());
    }

    /**
     * Dial phone number
     */
    public void onPhoneClick() {
        // A blank phone number makes the click do nothing.
        if (!FormatUtils.isBlankString(transaction.getPhonenum()))
            view.dialPhone(transaction.getPhonenum());
    }

    /**
     * Back action
     */
    public void onBackClick() {
        // Back returns to home, matching the fragment's handling of the hardware back key.
        view.backToHome();
    }

    /**
     * Hide keyboard
     */
    public void onHideKeyboardClick() {
        view.hideKeyboard();
    }
}
