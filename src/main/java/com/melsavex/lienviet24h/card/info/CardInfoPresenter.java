/*
 * Binds the card screen's fixed title and a notification text into observable fields. The back
 * action goes to the view's closeScreen, and the info action sends a broadcast that opens
 * notifications.
 */
package com.melsavex.lienviet24h.card.info;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class CardInfoPresenter implements CardInfoContract {
    private Context context;
    private CardInfoView view;
    public ObservableField<String> title;
    public ObservableField<String> userName;

    CardInfoPresenter(Context context, CardInfoView view) {
        this.context = context;
        this.view = view;
        initState();
    }

    /**
     * Called from the constructor, so both fields are filled before the binding reads them.
     */
    private void initState() {
        title = new ObservableField<>(context.getString(R.string.my_card_title));
        userName = new ObservableField<>();
        userName.set(MFPApplication.getNotificationText());
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void onBackClick() {
        view.closeScreen();
    }

    public void onInfoClick() {
        NavigationHelper.broadcastOpenNotification(context);
    }
}
