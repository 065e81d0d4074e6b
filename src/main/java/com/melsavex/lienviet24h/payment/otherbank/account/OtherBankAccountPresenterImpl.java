/*
 * Keeps the type and URL it receives and exposes them as observable text for the layout binding.
 * It drives the view: on construction it loads the URL, or asks the view to go back when the URL
 * is blank.
 */
package com.melsavex.lienviet24h.payment.otherbank.account;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.util.FormatUtils;

public class OtherBankAccountPresenterImpl implements OtherBankPresenter {

    private Context context;
    private OtherBankAccountView view;

    private String type;
    private String item;

    public ObservableField<String> typeText;
    public ObservableField<String> itemText;

    OtherBankAccountPresenterImpl(Context context, OtherBankAccountView view, String type, String item) {
        this.context = context;
        this.view = view;
        this.type = type;
        this.item = item;
        init();
    }

    /**
     * goBack does not return early, so the observable fields are still created for a blank item.
     * Only the load is skipped.
     */
    private void init() {
        if (FormatUtils.isBlankString(item)) {
            view.goBack();
        }
        typeText = new ObservableField<>(type);
        itemText = new ObservableField<>(item);
        if (!FormatUtils.isBlankString(item)) {
            view.loadUrl(item);
        }
    }

    public void goBack() {
        view.goBack();
    }

    public void close() {
        view.close();
    }

    @Override
    public void stop() {}

    @Override
    public void start() {}
}
