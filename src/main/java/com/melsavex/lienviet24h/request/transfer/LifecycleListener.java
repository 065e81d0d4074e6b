package com.melsavex.lienviet24h.request.transfer;

/**
 * Told when the screen that owns the listener attaches and detaches.
 */
public interface LifecycleListener {

    void onAttach();

    void onDetach();
}
