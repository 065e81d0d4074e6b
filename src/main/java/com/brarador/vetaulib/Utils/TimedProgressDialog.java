/*
 * Shows a ProgressDialog as soon as it is constructed and starts a background timer thread. If
 * dismiss is not called before Constant.TIMEOUT milliseconds pass, the subclass's onTimeout is
 * posted to the UI thread. The cancelled flag is shared: dismiss sets it, and the timer thread
 * polls it. Dismissing nulls the dialog, so setMessage does nothing afterwards. The timer thread
 * calls dismiss itself when it finishes.
 */
package com.brarador.vetaulib.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.brarador.vetaulib.R;

public abstract class TimedProgressDialog {
    /**
     * Polled once per check interval by the timer loop, so after dismiss the thread stops at its
     * next wake-up, up to one interval later.
     */
    private boolean cancelled = false;
    private ProgressDialog dialog;

    /**
     * cancelMod controls both back-button cancelling and cancelling by a touch outside the dialog.
     */
    public TimedProgressDialog(boolean cancelMod, final Activity activity, int mode, String title, String msg) {
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(cancelMod);
        dialog.setProgressStyle(mode);
        dialog.setTitle(title);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(cancelMod);
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.show();
            dialog.setContentView(R.layout.vt_my_progress);
        } catch (Exception ignored) {
            LogUtils.logInfo(StringDecrypter.decrypt(""), ignored.toString());
        }
        startTimeout(activity, Constant.TIMEOUT, 1000);

    }

    public TimedProgressDialog(final Activity activity, int mode) {
        dialog = new ProgressDialog(activity);
        // The later setCancelable(false) overrides this call, so a dialog built this way cannot be
        // cancelled by the user.
        dialog.setCancelable(true);
        dialog.setProgressStyle(mode);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
            dialog.setContentView(R.layout.vt_my_progress1);
        } catch (Exception ignored) {
            LogUtils.logInfo(StringDecrypter.decrypt(""), ignored.toString());
        }
        startTimeout(activity, Constant.TIMEOUT, 1000);

    }

    public void dismiss() {
        // The flag is set before closing the dialog, so a running timer loop exits without firing
        // onTimeout; the dialog reference is cleared only if it was showing.
        cancelled = true;
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            LogUtils.logInfo(StringDecrypter.decrypt(""), e.getMessage());
        }
    }

    /**
     * i grows by one interval before each sleep; for example, a 5000 ms timeout with a 1000 ms
     * interval sleeps five times, about 5 s, unless cancelled first. An interrupted sleep is
     * logged and the loop continues.
     */
    private void startTimeout(final Activity activity, final long timeoutMillis,
                              final long checkIntervalMillis) {
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                long i = 0;
                while (i < timeoutMillis && !cancelled) {
                    i += checkIntervalMillis;
                    try {
                        Thread.sleep(checkIntervalMillis);
                    } catch (InterruptedException e) {
                        LogUtils.logException(StringDecrypter.decrypt(""), e);
                    }
                }
                // notify user
                if (!cancelled && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onTimeout();

                        }
                    });
                }

                // end progress dialog
                dismiss();
            }
        }).start();
    }

    public void setMessage(String msg) {
        if (dialog == null) {
            return;
        }
        dialog.setMessage(msg);

    }

    /**
     * Runs on the UI thread through runOnUiThread; the timer thread calls dismiss right after
     * posting it without waiting, so the dialog may already be closed when this runs.
     */
    public abstract void onTimeout();
}
