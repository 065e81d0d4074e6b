/*
 * Callback that receives one int index through its onIndex method.
 */
package com.brarador.vetaulib.callback;

public interface PositionCallback {
    void onIndex(int index);
}
