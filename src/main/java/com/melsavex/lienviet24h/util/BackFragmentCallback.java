/*
 * Dialog listener whose confirm calls onBackFragment on the instance from
 * MainActivity.getInstance(); cancel does nothing.
 */
package com.melsavex.lienviet24h.util;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.main.MainActivity;

final class BackFragmentCallback implements ActionListener {

    @Override
    public void onConfirm() {
        MainActivity.getInstance().onBackFragment();
    }

    @Override
    public void onCancel() {

    }
}
