/*
 * Backs the link success screen. It exposes a bindable message preset to a common notice string
 * and turns button actions into view calls: continue closes the flow, and deposit or withdraw
 * opens its screen with a transaction type name as the argument.
 */
package com.melsavex.lienviet24h.h.link.success;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.deposit.woori.DepositWooriFragment;
import com.melsavex.lienviet24h.withdraw.otherbank.OtherBankFragment;

public class LinkSuccessPresenter implements LinkSuccessContract {

    private Context context;

    private LinkSuccessView view;

    public ObservableField<String> message;

    LinkSuccessPresenter(Context context, LinkSuccessView view) {
        this.context = context;
        this.view = view;
        initMessage();
    }

    private void initMessage() {
        // The field is created in the constructor, so it exists before the fragment binds this
        // presenter.
        message = new ObservableField<>();
        message.set(context.getString(R.string.common_notify));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void onContinue() {
        view.closeFlow();
    }

    public void onDepositClick() {
        Bundle bundle = new Bundle();
        // The deposit screen gets the enum constant's name under the key item, while withdraw
        // passes its name through newInstance with no extra arguments.
        bundle.putString("item", TransactionType.D_DEPOSIT_EWALLET_WOORIBANK.name());
        view.navigateTo(new DepositWooriFragment(), bundle);
    }

    public void onWithdrawClick() {
        view.navigateTo(OtherBankFragment.newInstance(TransactionType.D_WITHDRAW_EWALLET_ATM.name()), null);
    }
}
