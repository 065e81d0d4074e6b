/*
 * Callback with primary and secondary actions, each taking no arguments.
 */
package com.melsavex.lienviet24h.widgets;

public interface DualActionListener {

    void onPrimary();

    void onSecondary();
}
