package com.brarador.vetaulib.callback;

/**
 * Callback taking no arguments and returning nothing, run on demand.
 */
public interface VoidCallback {
    void run();
}
