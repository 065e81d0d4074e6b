/*
 * View model for the network picker, bound to the layout: dismiss asks the view to close the
 * screen, while the start, stop and init hooks do nothing.
 */
package com.melsavex.lienviet24h.ui.paythebill.choosenetwork;

import android.content.Context;

import com.melsavex.lienviet24h.ui.main.chooseimage.ChooseImageViewModelView;

public class ChooseNetworkPresenter implements ChooseImageViewModelView {
    private Context context;
    private ChooseNetworkView view;

    public ChooseNetworkPresenter(Context context,  ChooseNetworkView view) {
        this.context = context;
        this.view = view;
        this.init();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void dismiss() {
        view.closeScreen();
    }

    private void init() {

    }
}
