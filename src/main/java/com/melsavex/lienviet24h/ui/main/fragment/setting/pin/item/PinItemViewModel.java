/*
 * Holds public observable title, message and hint fields for a PIN item, along with empty start
 * and stop hooks and a reset method.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.pin.item;

import androidx.databinding.ObservableField;

public class PinItemViewModel implements PinItemContract {
    public ObservableField<String> title, message, hint;

    public PinItemViewModel() {

    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void reset() {
        throw null;
    }
}
