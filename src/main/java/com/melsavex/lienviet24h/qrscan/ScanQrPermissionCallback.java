/*
 * Acts when the scanner's alert dialog is confirmed. With goBackOnSuccess set it leaves the scan
 * screen; otherwise it resumes the scanner so scanning continues. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.qrscan;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ScanQrPermissionCallback implements ActionListener {

    final ScanQrFragment fragment;
    final boolean goBackOnSuccess;

    ScanQrPermissionCallback(ScanQrFragment fragment, boolean goBackOnSuccess) {
        this.fragment = fragment;
        this.goBackOnSuccess = goBackOnSuccess;
    }

    @Override
    public void onConfirm() {
        if (this.goBackOnSuccess) {
            fragment.goBack();
        } else {
            fragment.resumeScanner();
        }
    }

    @Override
    public void onCancel() {
        //do nothing
    }
}
