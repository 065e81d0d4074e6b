/*
 * Callback interface that receives a single boolean value from its caller.
 */
package com.brarador.vetaulib.callback;

public interface BooleanCallback {
    void onBoolean(boolean value);
}
