/*
 * Refreshes its CommonUser on every broadcast it receives; the intent's content is not read, only
 * its arrival counts.
 */
package com.melsavex.lienviet24h.widget.setting;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class CommonUserReceiver extends FlaggedReceiver {

    final CommonUser commonUser;

    CommonUserReceiver(CommonUser commonUser) {
        this.commonUser = commonUser;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.commonUser.refreshUserInfo();
    }
}
