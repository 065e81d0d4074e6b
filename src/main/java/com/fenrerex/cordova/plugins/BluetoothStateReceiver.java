/*
 * Turns Bluetooth adapter state-change broadcasts into calls to the web layer. Each broadcast's
 * integer state extra is mapped to one of five fixed strings, which is passed to
 * _onBluetoothStateChange through the shared Diagnostic instance's executePluginJavascript.
 */
package com.fenrerex.cordova.plugins;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BluetoothStateReceiver extends BroadcastReceiver {
    final Diagnostic diagnostic;

    BluetoothStateReceiver(Diagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            String state;
            // A broadcast with no state extra reads as BluetoothAdapter.ERROR, which matches no
            // case and is reported as "unknown".
            switch (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", BluetoothAdapter.ERROR)) {
                case BluetoothAdapter.STATE_OFF:
                    state = "powered_off";
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    state = "powering_on";
                    break;
                case BluetoothAdapter.STATE_ON:
                    state = "powered_on";
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    state = "powering_off";
                    break;
                default:
                    state = "unknown";
                    break;
            }
            // Because state is always one of the literals above, it can sit between double quotes
            // without escaping.
            Diagnostic.instance.executePluginJavascript("_onBluetoothStateChange(\"" + state + "\");");
        }
    }
}
