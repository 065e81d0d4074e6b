/*
 * Presenter for the guide screen. It holds its view and context, its lifecycle hooks do nothing,
 * and onCloseRequested only forwards to the view.
 */
package com.melsavex.lienviet24h.ui.lv24hguide;

import android.content.Context;

public class GuidePresenter implements GuidePresenterContract {

    private GuideView view;
    private Context context;

    GuidePresenter(Context context, GuideView view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void onCloseRequested() {
        view.close();
    }
}
