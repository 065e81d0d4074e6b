/*
 * Listener told whether something was switched on or off.
 */
package com.brarador.vetaulib.callback;

public interface ToggleListener {
    void onToggle(boolean isOn);
}
