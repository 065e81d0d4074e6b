/*
 * Forwards confirm and cancel events to the wrapped cancelable action, and does nothing when that
 * action is null. The activity reference is stored but not used in this class.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.widgets.CancelableAction;
import com.melsavex.lienviet24h.callbacks.ActionListener;

class CallbackDelegate implements ActionListener {
    final MainActivity activity;
    final CancelableAction action;

    CallbackDelegate(MainActivity activity, CancelableAction action) {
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
