package com.melsavex.lienviet24h.ui.appnotify;

import androidx.databinding.ObservableField;

/**
 * Holds the notification screen's toolbar texts and passes its back and action clicks to the view.
 */
public class AppNotifyPresenter {

    private final AppNotifyView view;
    public ObservableField<String> title;
    public ObservableField<String> subtitle;

    public AppNotifyPresenter(AppNotifyView view) {
        this.view = view;
        this.title = new ObservableField<>();
        this.subtitle = new ObservableField<>();
    }

    public void onBack() {
        this.view.goBack();
    }

    public void onActionClick() {
        this.view.onActionClick();
    }
}
