/*
 * Ends the forgot-password screen with RESULT_OK on any broadcast it receives; the intent's
 * contents are never read.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class NotifyLengthReceiver extends FlaggedReceiver {

  final ForgotPasswordActivity activity;

  NotifyLengthReceiver(ForgotPasswordActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    activity.finishWithSuccess();
  }
}
