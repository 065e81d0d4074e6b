/*
 * Dialog listener whose confirm returns home and broadcasts logout on the application instance;
 * cancel does nothing.
 */
package com.melsavex.lienviet24h.util;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.callbacks.ActionListener;

final class SessionResetCallback implements ActionListener {

    @Override
    public void onConfirm() {
        NavigationHelper.returnHome();
        NavigationHelper.broadcastLogout(MFPApplication.getInstance());
    }

    @Override
    public void onCancel() {
    }
}
