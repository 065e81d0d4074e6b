package com.melsavex.lienviet24h.util.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends and receives the app's in-process broadcasts through one LocalBroadcastManager. A
 * FlaggedReceiver is marked enabled while it is registered here.
 */
public class LocalBroadcastHelper {

    private static LocalBroadcastHelper instance;

    private final LocalBroadcastManager manager;

    private LocalBroadcastHelper(Context context) {
        this.manager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * The helper is created on the first call and keeps the application context, so any context
     * may be passed.
     */
    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Delivery is asynchronous, on the main thread. Returns whether any receiver matched.
     */
    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (receiver instanceof FlaggedReceiver) {
            ((FlaggedReceiver) receiver).enabled = true;
        }
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (receiver instanceof FlaggedReceiver) {
            ((FlaggedReceiver) receiver).enabled = false;
        }
        manager.unregisterReceiver(receiver);
    }
}
