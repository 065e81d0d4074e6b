/*
 * Ends a background task started from the lucky draw dialog. On success and on failure alike, it
 * hides the main activity's loading indicator and clears the dialog's shareInProgress flag; the
 * result value is not read.
 */
package com.melsavex.lienviet24h.luckydraw;

import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

class LoadingCallback implements AsyncTaskRunner.Callback<Boolean> {

    final LuckyDrawDialog page;

    LoadingCallback(LuckyDrawDialog page) {
        this.page = page;
    }

    @Override
    public void onSuccess(Boolean result) {
        MainActivity.getInstance().hideLoading();
        page.shareInProgress = false;
    }

    @Override
    public void onFailure() {
        MainActivity.getInstance().hideLoading();
        page.shareInProgress = false;
    }
}
