/*
 * Forwards the close click to the navigator's dismissSheet; init and the lifecycle hooks are
 * empty, so it keeps no state of its own.
 */
package com.melsavex.lienviet24h.ui.location.distance;

import android.content.Context;

public class DistanceViewModel implements DistanceViewModelContract {
    private Context context;
    private DistanceNavigator navigator;

    DistanceViewModel(Context context, DistanceNavigator navigator) {
        this.context = context;
        this.navigator = navigator;

        init();
    }

    public void onCloseClicked() {
        navigator.dismissSheet();
    }

    private void init(){
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
