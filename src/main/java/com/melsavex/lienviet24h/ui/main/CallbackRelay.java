/*
 * Passes confirm and cancel events on to the wrapped cancelable action, and skips both when that
 * action is null. The stored activity is not read here.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.widgets.CancelableAction;
import com.melsavex.lienviet24h.callbacks.ActionListener;

class CallbackRelay implements ActionListener {
    final MainActivity activity;
    final CancelableAction action;

    CallbackRelay(MainActivity activity, CancelableAction action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onConfirm() {
        if (action != null) action.onConfirm();
    }

    @Override
    public void onCancel() {
        if (action != null) action.onCancel();
    }


}
