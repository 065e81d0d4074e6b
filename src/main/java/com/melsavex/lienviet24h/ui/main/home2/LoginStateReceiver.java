/*
 * On a broadcast whose boolean "item" extra is true, refreshes the home data from the server;
 * otherwise, including when the intent is null, it rereads the stored data.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class LoginStateReceiver extends FlaggedReceiver {
    final HomeGroupFragment fragment;

    LoginStateReceiver(HomeGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getBooleanExtra("item", false)) {
            fragment.viewModel.refresh(true);
        }
        else {
            fragment.viewModel.refresh(false);
        }
    }
}
