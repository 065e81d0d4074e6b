/*
 * Registered for "reload_list_email" in initData; each broadcast reloads the list without showing
 * the loading indicator.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ReloadEmailListReceiver extends FlaggedReceiver {

    final AddressSelectorScreen fragment;

    ReloadEmailListReceiver(AddressSelectorScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.viewModel.loadEmails(false);
    }

}
