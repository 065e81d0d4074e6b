/*
 * Callback with separate methods for confirming and for cancelling an action.
 */
package com.melsavex.lienviet24h.callbacks;

public interface ActionListener {

    void onConfirm();

    void onCancel();
}
