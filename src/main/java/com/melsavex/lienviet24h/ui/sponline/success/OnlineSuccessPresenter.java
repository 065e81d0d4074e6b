package com.melsavex.lienviet24h.ui.sponline.success;

import android.content.Context;

import androidx.databinding.m;

/**
 * Holds the bindable title of the result screen.
 */
public class OnlineSuccessPresenter implements OnlineSuccessContract {
    private Context context;
    private OnlineSuccessView view;
    private String url;
    public m<String> title;

    OnlineSuccessPresenter(Context context, OnlineSuccessView view, String url) {
        this.context = context;
        this.view = view;
        this.url = url;
        setupTitle();
    }

    private void setupTitle() {
        // The constructor's third argument becomes the shown title; the fragment passes its
        // "title" argument there.
        title = new m<>(url);
    }

    @Override
    public void onCreate() {}

    @Override
    public void onDestroy() {}

    public void onBackClicked() {
        view.goBack26();
    }
}
