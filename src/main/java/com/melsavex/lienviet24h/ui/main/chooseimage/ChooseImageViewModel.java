/*
 * View model for the choose-image header, created by ChooseImageFragment and bound to its layout.
 * It exposes an observable title and subtitle and forwards clicks: onBackClick goes to the
 * navigator's goBack, and showPicker sends a broadcast through NavigationHelper.
 */
package com.melsavex.lienviet24h.ui.main.chooseimage;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.NavigationHelper;

/**
 * Backs the choose-image header. The title comes from resources and the subtitle from
 * MFPApplication.getNotificationText(); both are read once at construction.
 */
public class ChooseImageViewModel implements ChooseImageViewModelView {

    private Context context;
    private ChooseImageNavigator navigator;

    /**
     * Public so data binding can read them. Both are assigned in initData, which the constructor
     * calls, so neither is null once construction ends.
     */
    public ObservableField<String> title, subtitle;

    public ChooseImageViewModel(Context context, ChooseImageNavigator navigator) {
        this.context = context;
        this.navigator = navigator;
        initData();
    }

    private void initData() {
        title = new ObservableField<>(context.getString(R.string.edit_personal_info_title));
        subtitle = new ObservableField<>();
        subtitle.set(MFPApplication.getNotificationText());
    }

    public void onBackClick() {
        navigator.goBack();
    }

    public void showPicker() {
        NavigationHelper.broadcastOpenNotification(context);
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
