/*
 * Handles the scan screen's resume broadcast. It clears the fragment's navigating flag so scans
 * are processed again, then resumes the scanner.
 */
package com.melsavex.lienviet24h.qrscan;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ScanQrResumeReceiver extends FlaggedReceiver {

    final ScanQrFragment fragment;

    ScanQrResumeReceiver(ScanQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.navigating = false;
        fragment.resumeScanner();
    }
}
