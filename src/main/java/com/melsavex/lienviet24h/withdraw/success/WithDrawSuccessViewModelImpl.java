/*
 * Turns a completed withdrawal into display strings. The constructor binds the title, time and
 * formatted amount, plus a status message and receiver line chosen by product code. A null
 * transaction sends the user home instead and creates no fields. Back returns home, and done only
 * hides the keyboard.
 */
package com.melsavex.lienviet24h.withdraw.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardVendorInfo;
import com.melsavex.lienviet24h.model.TransactionDetail;
import com.melsavex.lienviet24h.util.FormatUtils;

public class WithDrawSuccessViewModelImpl implements WithDrawSuccessViewModel {
    public ObservableField<String> title, statusMessage, transTime, amountText, receiverText;
    private Context context;
    private WithDrawSuccessView view;
    private TransactionDetail transaction;

    WithDrawSuccessViewModelImpl(Context context, WithDrawSuccessView view, TransactionDetail transaction) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        this.bindTransaction();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    private void bindTransaction() {
        // Returns before any observable is created, so every field stays null in this case.
        if (transaction == null) {
            view.backToHome();
            return;
        }
        this.title = new ObservableField<>(context.getString(R.string.common_notify));
        this.transTime = new ObservableField<>(transaction.getTransTime());
        this.amountText = new ObservableField<>(context.getString(R.string.common_currency_no_empty, FormatUtils.formatNumberString(transaction.getAmount())));
        this.statusMessage = new ObservableField<>();
        this.receiverText = new ObservableField<>();

        // Three product codes are recognised. "RT" shows the credit account number and name, and
        // the two card products use the masked card or the full card number. Any other code leaves
        // the status and receiver values unset.
        if ("RT".equals(transaction.getProductCode())) {
            this.statusMessage.set(context.getString(R.string.with_draw_lpb_success));
            this.receiverText.set(context.getString(R.string.with_draw_receiver, transaction.getCreditAccountNo(), transaction.getAccountName()));
        } else if ("CO_B_BYCARD".equals(transaction.getProductCode())) {
            this.statusMessage.set(context.getString(R.string.with_draw_other_bank_success));
            CardVendorInfo info = transaction.getCardInfo();
            // Without card info the receiver line stays empty while the status message is still
            // shown.
            if (info != null) {
                this.receiverText.set(context.getString(R.string.with_draw_receiver, info.getCardMask(), info.getCardNumberDesc()));
            }
        } else if ("WITHDRAW_EWL_TO_WRB".equals(transaction.getProductCode())) {
            this.statusMessage.set(context.getString(R.string.with_draw_woori_bank_success));
            CardVendorInfo info = transaction.getCardInfo();
            if (info != null) {
                this.receiverText.set(context.getString(R.string.with_draw_receiver, info.getCardNumber(), info.getCardNumberDesc()));
            }
        }
    }

    public void onBackClick() {
        view.backToHome();
    }

    public void onDoneClick() {
        this.view.hideKeyboard();
    }
}
