/*
 * Holds the screen title, read from a string resource at construction, and sends onBack to the
 * view's closeScreen. start and stop do nothing.
 */
package com.melsavex.lienviet24h.notificationdetail;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class NotificationDetailViewModel implements NotificationDetailContract {
    private NotificationDetailView view;
    private Context context;
    public ObservableField<String> title;

    NotificationDetailViewModel(Context context, NotificationDetailView view) {
        this.context = context;
        this.view = view;
        initTitle();
    }

    private void initTitle() {
        // The title is created in the constructor, so it exists before the fragment binds this
        // model.
        title = new ObservableField<>(context.getString(R.string.notification_detail_title));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void onBack() {
        view.closeScreen();
    }
}
