/*
 * Dialog listener that returns home on either choice; confirm also opens ChooseAuthenFragment in
 * fl_native.
 */
package com.melsavex.lienviet24h.util;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.menu.authen.ChooseAuthenFragment;

final class NativeFragmentCallback implements ActionListener {

    @Override
    public void onConfirm() {
        NavigationHelper.returnHome();
        // Posting to the main looper defers the fragment change until returnHome has returned and
        // any main-thread work already queued has run.
        new Handler(Looper.getMainLooper()).post(
                () -> MainActivity.getInstance().goToFragment(R.id.fl_native, new ChooseAuthenFragment(), null)
        );
    }

    @Override
    public void onCancel() {
        NavigationHelper.returnHome();
    }
}
