/*
 * On each broadcast, reads the account held by MFPApplication and, when it has user info, shows
 * the main header as logged in.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;

import com.ibm.MFPApplication;
import app.model.AccountResponse;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class UserInfoReceiver extends FlaggedReceiver {

    final MainActivity activity;

    UserInfoReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getAccountResponse must return non-null, because it is dereferenced without a check.
        AccountResponse accountInfo = MFPApplication.getAccountResponse();
        if (accountInfo.getUserInfo() != null) {
            // The user id is passed in the phone number position of updateUserHeader.
            activity.updateUserHeader(true, accountInfo.getUserInfo().getUserName(), accountInfo.getUserInfo().getUserId());
        }
    }
}
