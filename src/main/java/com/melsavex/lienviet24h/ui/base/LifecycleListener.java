package com.melsavex.lienviet24h.ui.base;

/**
 * view model lifecycle listener
 */
public interface LifecycleListener {

    /**
     * Called when the owning screen starts.
     */
    void start();

    /**
     * Called when the owning screen stops or is destroyed.
     */
    void stop();
}
