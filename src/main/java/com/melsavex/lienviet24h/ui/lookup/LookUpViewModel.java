/*
 * Holds the bound title and notification text for the lookup web screen and forwards back and
 * support taps. The title comes from the constructor. sessionValue is read once from
 * MFPApplication.getNotificationText() at creation and is not refreshed later.
 */
package com.melsavex.lienviet24h.ui.lookup;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class LookUpViewModel implements LookUpModel {
    public ObservableField<String> title;
    private Context context;
    private LookUpView view;
    public ObservableField<String> sessionValue;
    private String titleText;


    LookUpViewModel(Context context, LookUpView view, String title) {
        this.context = context;
        this.view = view;
        titleText = title;
        initData();
    }

    private void initData() {
        title = new ObservableField<>(titleText);
        sessionValue=new ObservableField<>();
        sessionValue.set(MFPApplication.getNotificationText());
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void onBackClicked() {
        view.goBack();
    }


    public void openSupport() {
        // Sends the open-notification broadcast through NavigationHelper using this context.
        NavigationHelper.broadcastOpenNotification(context);
    }


}
