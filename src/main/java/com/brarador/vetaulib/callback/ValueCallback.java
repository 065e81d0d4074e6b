/*
 * Generic callback that accepts one value of type T.
 */
package com.brarador.vetaulib.callback;

public interface ValueCallback<T> {
    void accept(T value);
}
