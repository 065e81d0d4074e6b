package com.melsavex.lienviet24h.ui.ocrnew.internal;

/**
 * One liveness action the user performs (turn_left, smile, ...; the names of config.FaceAction),
 * with the seconds allowed for it.
 */
public class ActionStep {

    static final int DEFAULT_TIMEOUT_SECONDS = 30;

    private final String name;
    private final int timeoutSeconds;

    public ActionStep(String name, int timeoutSeconds) {
        this.name = name;
        this.timeoutSeconds = timeoutSeconds;
    }

    public String getName() {
        return name;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
