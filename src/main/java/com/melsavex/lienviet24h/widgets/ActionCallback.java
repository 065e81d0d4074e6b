/*
 * Single-method callback taking no arguments, fired when an action happens.
 */
package com.melsavex.lienviet24h.widgets;

public interface ActionCallback {

    void onAction();
}
