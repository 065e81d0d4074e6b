/*
 * Callback interface that receives a single int value from its caller.
 */
package com.brarador.vetaulib.callback;

public interface IntCallback {
    void onInt(int value);
}
