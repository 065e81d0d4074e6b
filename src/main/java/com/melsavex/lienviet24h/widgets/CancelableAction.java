/*
 * Callback with separate confirm and cancel methods, shaped like ActionListener.
 */
package com.melsavex.lienviet24h.widgets;

public interface CancelableAction {

    void onConfirm();

    void onCancel();
}
