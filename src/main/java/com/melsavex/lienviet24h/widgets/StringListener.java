/*
 * Callback that receives a single changed string value.
 */
package com.melsavex.lienviet24h.widgets;

public interface StringListener {
    void onValueChanged(String value);
}
