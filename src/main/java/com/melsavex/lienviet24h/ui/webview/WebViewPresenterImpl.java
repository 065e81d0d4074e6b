/*
 * Exposes the title to data binding as an ObservableField and forwards onBack to the view's close;
 * start and stop do nothing.
 */
package com.melsavex.lienviet24h.ui.webview;

import android.content.Context;

import androidx.databinding.ObservableField;

public class WebViewPresenterImpl implements WebViewPresenter {
    private WebViewView view;
    private String title;
    private Context context;

    public ObservableField<String> titleField;

    WebViewPresenterImpl(Context context, WebViewView view, String title) {
        this.context = context;
        this.view = view;
        this.title = title;
        initialize();
    }

    private void initialize() {
        // Built once from the constructor's title; later changes have to go through
        // titleField.set.
        titleField = new ObservableField<>(title);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void onBack() {
        view.close();
    }
}
