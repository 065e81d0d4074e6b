/*
 * Callback that receives a string together with an integer index.
 */
package com.brarador.vetaulib.callback;

public interface IndexedStringCallback {
    void onIndexedString(int index, String value);
}
