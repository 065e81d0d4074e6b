/*
 * Callback interface that receives a single String value from its caller.
 */
package com.brarador.vetaulib.callback;

public interface StringCallback {
    void onString(String str);
}
