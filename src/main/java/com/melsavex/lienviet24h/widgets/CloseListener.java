/*
 * Callback with one no-argument method that is invoked on close.
 */
package com.melsavex.lienviet24h.widgets;

public interface CloseListener {
    void onClose();
}
