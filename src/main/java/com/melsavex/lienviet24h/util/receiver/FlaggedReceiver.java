/*
 * Base broadcast receiver with an enabled flag that subclasses set and others read through
 * isEnabled.
 */
package com.melsavex.lienviet24h.util.receiver;

import android.content.BroadcastReceiver;

public abstract class FlaggedReceiver extends BroadcastReceiver {

    protected boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

}
