package com.melsavex.lienviet24h.ui.card.success;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.util.FormatUtils;

/**
 * Builds the bound texts and visibility flags once, chosen by the card function in the
 * TransferRequest.
 */
public class CardSuccessViewModel implements CardSuccessViewModelContract {
    public ObservableField<String> title;
    public ObservableField<String> message;
    public ObservableField<String> reference;
    public ObservableField<String> amount;
    public ObservableField<String> cardNumber;
    public ObservableField<String> description;
    public ObservableField<String> cardName;
    public ObservableBoolean isRegister;
    public ObservableBoolean hasAmount;
    public ObservableBoolean isRefill;
    public ObservableBoolean isPayCredit;
    public ObservableBoolean showPayCreditDetails;
    public ObservableBoolean showActivationNotice;

    private Context context;
    private CardSuccessView view;
    private TransferRequest cardData;

    /**
     * Every observable is created before any branch runs, so bindings never see null fields. A
     * card function that matches no branch leaves every flag false and sets only reference.
     */
    private void populateFields() {
        title = new ObservableField<>();
        message = new ObservableField<>();
        reference = new ObservableField<>();
        amount = new ObservableField<>();
        cardNumber = new ObservableField<>();
        description = new ObservableField<>();
        cardName = new ObservableField<>();
        isRegister = new ObservableBoolean();
        hasAmount = new ObservableBoolean();
        isRefill = new ObservableBoolean();
        isPayCredit = new ObservableBoolean();
        showPayCreditDetails = new ObservableBoolean();
        showActivationNotice = new ObservableBoolean();

        reference.set(cardData.getTransTime());
        if ("register_card".equals(cardData.getCardFunction())) {
            title.set(context.getString(R.string.my_card_register_authentication_title));
            message.set(context.getString(R.string.my_card_register_success));
            isRegister.set(true);
        } else if ("refill_card".equals(cardData.getCardFunction())) {
            hasAmount.set(true);
            title.set(context.getString(R.string.common_notify));
            isRefill.set(true);
            message.set(context.getString(R.string.my_card_refill_success));
            // The amount is formatted by StringUtils, then followed by a space and the currency
            // symbol.
            amount.set(FormatUtils.formatNumberString(cardData.getAmount()) + " "
                    + context.getString(R.string.common_currency_symbol));
        } else if ("pay_credit_card".equals(cardData.getCardFunction())) {
            hasAmount.set(true);
            isPayCredit.set(true);
            showPayCreditDetails.set(true);

            title.set(context.getString(R.string.common_notify));
            message.set(context.getString(R.string.my_card_pay_credit_success));
            amount.set(FormatUtils.formatNumberString(cardData.getAmount()) + " "
                    + context.getString(R.string.common_currency_symbol));
            cardNumber.set(context.getString(R.string.my_card_card_number, cardData.getCardMask()));
            cardName.set(context.getString(R.string.my_card_card_name, cardData.getFullName()));
        } else if ("reset_pin".equals(cardData.getCardFunction())) {
            title.set(context.getString(R.string.common_notify));
            showActivationNotice.set(true);
            message.set(context.getString(R.string.my_card_reset_pin_success));

            // Reset PIN shows an amount only when it is non-empty and not the literal "0". Unlike
            // refill and credit payment, the amount is shown unformatted.
            if (!TextUtils.isEmpty(cardData.getAmount()) && !"0".equals(cardData.getAmount())) {
                hasAmount.set(true);
                amount.set(cardData.getAmount() + " " + context.getString(R.string.common_currency_symbol));
            }

            cardNumber.set(context.getString(R.string.my_card_card_number, cardData.getCardMask()));

            description.set(context.getString(R.string.my_card_activate_card_success_description));
        } else if ("card_activate".equals(cardData.getCardFunction())) {
            showActivationNotice.set(true);
            title.set(context.getString(R.string.common_notify));
            message.set(context.getString(R.string.my_card_activate_card_success));
            // Activation uses the refill card-number string, while the other branches use
            // my_card_card_number.
            cardNumber.set(context.getString(R.string.my_card_refill_card_number, cardData.getCardMask()));
            description.set(context.getString(R.string.my_card_activate_card_success_description));
        }
    }

    CardSuccessViewModel(Context context, CardSuccessView view, TransferRequest item) {
        this.context = context;
        this.view = view;
        this.cardData = item;
        // Runs inside the constructor, so context and cardData must be assigned before this call.
        populateFields();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Also reached through the activity's back press.
     */
    public void onCloseClicked() {
        view.finishFlow();
    }

    public void onRequestPermission() {
        view.requestStoragePermission();
    }
}
