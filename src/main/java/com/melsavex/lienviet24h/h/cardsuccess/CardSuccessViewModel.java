/*
 * Holds the observable text for the card purchase success layout, filled once at construction from
 * the transaction and card details. It also handles the layout's actions: dialing the
 * transaction's phone number, copying the card code or serial to the clipboard, hiding the
 * keyboard and returning home. Each of these is routed through CardSuccessView. The start and stop
 * lifecycle hooks do nothing.
 */
package com.melsavex.lienviet24h.h.cardsuccess;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardInfo;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.util.FormatUtils;

public class CardSuccessViewModel implements CardSuccessContract {
    private CardSuccessView view;
    private TransactionRequest item;
    private CardInfo cardInfo;
    private Context context;
    /**
     * These public ObservableFields are read by the data-binding layout; bindData creates every
     * one of them, so none is null after construction.
     */
    public ObservableField<String> notifyTitle;
    public ObservableField<String> successMessage;
    public ObservableField<String> transferTime;
    public ObservableField<String> toAmountText;
    public ObservableField<String> phoneText;
    public ObservableField<String> amountText;
    public ObservableField<String> quantity;

    public ObservableField<String> cardCode;
    public ObservableField<String> cardSerial;
    public ObservableField<String> expireDate;

    CardSuccessViewModel(Context context,
                         CardSuccessView view,
                         TransactionRequest item,
                         CardInfo cardInfo) {
        this.context = context;
        this.view = view;
        this.item = item;
        this.cardInfo = cardInfo;
        // bindData runs in the constructor, so every field exists before the fragment hands this
        // object to the binding.
        bindData();
    }

    private void bindData() {
        notifyTitle = new ObservableField<>(context.getString(R.string.common_notify));
        // The success string is formatted with the value of item.getNhamang().
        successMessage = new ObservableField<>(context.getString(R.string.transfers_by_card_mobile_success, item.getNhamang()));
        transferTime = new ObservableField<>(item.getTransTime());

        toAmountText = new ObservableField<>();
        phoneText = new ObservableField<>();
        quantity = new ObservableField<>();
        amountText = new ObservableField<>();
        cardCode = new ObservableField<>();
        cardSerial = new ObservableField<>();
        expireDate = new ObservableField<>();

        // Quantity always shows 1.
        quantity.set("1");
        // Both amounts are formatted by FormatUtils and suffixed with the currency symbol;
        // toAmountText puts a space before the symbol and amountText does not.
        toAmountText.set(FormatUtils.formatNumberString(item.getToAmount()) + " " + context.getString(R.string.common_currency_symbol));
        amountText.set(FormatUtils.formatNumberString(item.getAmount()) + "" + context.getString(R.string.common_currency_symbol));
        phoneText.set(item.getPhonenum());
        // Without card details the three card fields stay empty, holding null.
        if (cardInfo != null){
            cardCode.set(cardInfo.getCardCode());
            cardSerial.set(cardInfo.getCardSerial());
            expireDate.set(cardInfo.getExpireDate());
        }
    }

    public void onCallClick() {
        // A blank phone number makes the call action do nothing.
        if (!FormatUtils.isBlankString(item.getPhonenum())) {
            view.callPhone(item.getPhonenum());
        }
    }

    public void onBackClick() {
        view.backToHome();
    }

    /**
     * copy Mã thẻ
     */
    public void copyCardCode() {
        // Any exception, for example from a null cardInfo, is printed and swallowed, so the copy
        // fails quietly. The clip has an empty label, and the toast is shown even when no
        // clipboard service is returned.
        try {
            String cardCode = cardInfo.getCardCode();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", cardCode);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(context, context.getString(R.string.common_content_has_been_copied), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideKeyboard() {
        view.hideKeyboard();
    }

    /**
     * copy serial thẻ
     */
    public void copyCardSerial() {
        // Same flow as copyCardCode, applied to the card serial.
        try {
            String cardSerial = cardInfo.getCardSerial();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", cardSerial);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(context, context.getString(R.string.common_content_has_been_copied), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
