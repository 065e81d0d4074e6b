/*
 * Turns a TransferResult into the title, time, amount and card-number strings the success layout
 * binds to, and does so once in the constructor. If the result is null, it calls view.goBack and
 * leaves every field null. Close leaves the flow through the view, and Done only hides the
 * keyboard.
 */
package com.melsavex.lienviet24h.ui.transfer.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.model.TransferResult;
import com.melsavex.lienviet24h.util.FormatUtils;

public class TransSuccessViewModelImpl implements TransSuccessViewModel {

    public ObservableField<String> notifyTitle;
    public ObservableField<String> transTime;
    public ObservableField<String> amountText;
    public ObservableField<String> cardNumberText;
    private Context context;
    private TransSuccessView view;
    private TransferResult item;

    TransSuccessViewModelImpl(Context context, TransSuccessView view, TransferResult item) {
        this.context = context;
        this.view = view;
        this.item = item;

        loadData();
    }

    private void loadData() {

        if (item == null) {
            view.goBack();
            return;
        }

        // The fields are created only here, after the null check.
        notifyTitle = new ObservableField<>();
        transTime = new ObservableField<>();
        amountText = new ObservableField<>();
        cardNumberText = new ObservableField<>();

        notifyTitle.set(context.getString(R.string.common_notify));
        transTime.set(item.getTransTime());
        // Formats the amount with FormatUtils, then adds a space and the currency symbol from
        // resources.
        amountText.set(FormatUtils.formatNumberString(item.getAmount()) + " " + context.getString(R.string.common_currency_symbol));
        // The card number is inserted into the my_card_card_number format string.
        cardNumberText.set(context.getString(R.string.my_card_card_number, item.getCardNumber()));
    }

    public void onCloseClicked() {
        view.goBack();
    }

    public void onDoneClicked() {
        view.hideKeyboard();
    }

    /**
     * The start and stop lifecycle callbacks are left empty, since all data is set in the
     * constructor.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
