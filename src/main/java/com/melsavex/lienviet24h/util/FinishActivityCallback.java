/*
 * Dialog listener whose confirm returns home, broadcasts logout on the application instance, and
 * then finishes the activity; cancel does nothing.
 */
package com.melsavex.lienviet24h.util;

import android.content.Context;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.base.BaseActivity;

final class FinishActivityCallback implements ActionListener {
    final Context context;

    /**
     * context must be a BaseActivity, because onConfirm casts it before calling finish().
     */
    FinishActivityCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onConfirm() {
        NavigationHelper.returnHome();
        NavigationHelper.broadcastLogout(MFPApplication.getInstance());
        ((BaseActivity) context).finish();
    }

    @Override
    public void onCancel() {
    }
}
