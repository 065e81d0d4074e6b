/*
 * Holds the title shown by the success screen and passes its back action to the view; start and
 * stop do nothing.
 */
package com.melsavex.lienviet24h.ui.sponline.success;

import android.content.Context;

import androidx.databinding.ObservableField;

public class OnlineSuccessPresenter implements OnlineSuccessContract {
    private Context context;
    private OnlineSuccessView view;
    private String url;
    public ObservableField<String> title;

    OnlineSuccessPresenter(Context context, OnlineSuccessView view, String url) {
        this.context = context;
        this.view = view;
        this.url = url;
        setupTitle();
    }

    private void setupTitle() {
        // The title is built from the third constructor argument, which is where the fragment
        // passes the title.
        title = new ObservableField<>(url);
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}

    public void onBackClicked() {
        view.backToHome();
    }
}
