/*
 * Callback that receives one string of input.
 */
package com.melsavex.lienviet24h.widgets;

public interface InputListener {

    void onInput(String value);
}
