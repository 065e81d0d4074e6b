/*
 * Fills the title and message texts for the card-link success layout from string resources at
 * construction, and maps its two actions onto the view. Going back closes the flow. The withdraw
 * action opens an OtherBankFragment built for a withdrawal transaction type.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.linkcard.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.withdraw.otherbank.OtherBankFragment;

public class LinkOtherCardSuccessViewModel implements LinkOtherCardSuccessContract {

    private Context context;
    private LinkOtherCardSuccessView view;

    public ObservableField<String> title, message;

    LinkOtherCardSuccessViewModel(Context context, LinkOtherCardSuccessView view) {
        this.context = context;
        this.view = view;

        initTexts();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    private void initTexts() {
        title = new ObservableField<>();
        message = new ObservableField<>();

        title.set(context.getString(R.string.common_notify));
        message.set(context.getString(R.string.link_other_card_success_des));
    }

    public void goBack() {
        view.closeAll();
    }

    public void navigateToWithdraw() {
        // name() passes the enum constant as text, so the fragment receives the string
        // "D_WITHDRAW_EWALLET_ATM".
        view.navigateTo(OtherBankFragment.newInstance(TransactionType.D_WITHDRAW_EWALLET_ATM.name()));
    }
}
