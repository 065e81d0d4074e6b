/*
 * Fills the bound texts for the send-money success screen once, from the constructor: title,
 * subtitle, a construction-time timestamp, and a content line with the core account number. start
 * and stop do nothing, and onBackClick forwards to the view.
 */
package com.melsavex.lienviet24h.ui.sendmoney.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.util.DateUtils;

import java.util.Calendar;

public class SuccessSendMoneyPresenterImpl implements SuccessSendMoneyPresenter {

    public ObservableField<String> title;
    public ObservableField<String> subTitle;
    public ObservableField<String> time;
    public ObservableField<String> contentText;
    public ObservableField<String> emailText;
    public ObservableField<String> offlineText;
    private Context context;
    private SuccessSendMoneyView view;
    private PeriodUnitConfig sendMoneyData;

    SuccessSendMoneyPresenterImpl(Context context, SuccessSendMoneyView view, PeriodUnitConfig sendMoneyData) {
        this.context = context;
        this.view = view;
        this.sendMoneyData = sendMoneyData;
        initData();
    }

    private void initData() {
        // Missing data or a missing core account sends the view back before any field is created,
        // so every observable stays null in that case.
        if (sendMoneyData == null || sendMoneyData.getCoreAccount() == null) {
            view.backToHome();
            return;
        }
        title = new ObservableField<>(context.getString(R.string.common_notify));
        subTitle = new ObservableField<>();
        time = new ObservableField<>(DateUtils.formatDate(Calendar.getInstance().getTimeInMillis(), "dd/MM/yyyy - HH:mm:ss"));
        contentText = new ObservableField<>();
        emailText = new ObservableField<>();
        offlineText = new ObservableField<>();

        // Reuses the open-saving success subtitle string.
        subTitle.set(context.getString(R.string.success_open_saving_sub_title));
        contentText.set(context.getString(R.string.success_send_money_content, sendMoneyData.getCoreAccount().getAccountNumber()));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void onBackClick() {
        view.backToHome();
    }
}
