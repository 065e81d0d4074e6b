package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

/**
 * Cancel button. It only asks for confirmation; leaving the screen happens in
 * CancelDialogCallback.onConfirm.
 */
class CancelClickListener extends ThrottledClickListener {
    final ConfirmOtpCodeActivity activity;

    CancelClickListener(ConfirmOtpCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        activity.showAlertDialog("",
                activity.getString(R.string.confirm_register_confirm_cancel),
                activity.getString(R.string.common_accept),
                activity.getString(R.string.common_cancel), false,
                new CancelDialogCallback(this));
    }
}
