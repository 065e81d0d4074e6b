/*
 * Generic factory interface whose build method produces one value of type T.
 */
package com.brarador.vetaulib.callback;

public interface Builder<T> {
    T build();
}
