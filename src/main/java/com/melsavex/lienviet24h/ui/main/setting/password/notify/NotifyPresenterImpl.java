/*
 * View model for the notification screen. It holds a fixed notify title, the content set by
 * NotifyFragment and a time stamp, and its goBack asks the view to return to the root.
 */
package com.melsavex.lienviet24h.ui.main.setting.password.notify;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.DateUtils;

public class NotifyPresenterImpl implements NotifyPresenter {
    public ObservableField<String> title;
    public ObservableField<String> content;
    public ObservableField<String> time;
    private NotifyView view;
    private Context context;

    NotifyPresenterImpl(Context context, NotifyView view) {
        this.context = context;
        this.view = view;
        title = new ObservableField<>(context.getString(R.string.common_notify));
        content = new ObservableField<>();
        // Formatted once at construction as day/month/year - hour:minute:second, so it shows when
        // the screen was built and does not update afterwards.
        time = new ObservableField<>(DateUtils.formatDate(System.currentTimeMillis(), "dd/MM/yyyy - HH:mm:ss"));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void goBack() {
        view.backToRoot();
    }
}
