/*
 * Dialog callback for the scan screen. Confirming either leaves the screen or resumes the camera
 * scanner, depending on goBackOnConfirm at construction. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.scan;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class PermissionSettingsCallback implements ActionListener {

    final ScanChallengeFragment scanner;
    final boolean goBackOnConfirm;

    PermissionSettingsCallback(ScanChallengeFragment scanner, boolean goBackOnConfirm) {
        this.scanner = scanner;
        this.goBackOnConfirm = goBackOnConfirm;
    }

    @Override
    public void onConfirm() {
        if (goBackOnConfirm) {
            scanner.goBack();
        } else {
            scanner.startScanner();
        }
    }

    @Override
    public void onCancel() {

    }
}
