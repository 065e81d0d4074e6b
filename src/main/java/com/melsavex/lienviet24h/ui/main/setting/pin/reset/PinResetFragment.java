/*
 * Holds observable label and hint strings for data binding, with empty lifecycle start and stop
 * methods.
 */
package com.melsavex.lienviet24h.ui.main.setting.pin.reset;

import androidx.databinding.ObservableField;

public class PinResetFragment implements PinResetView {
    public ObservableField<String> label;
    public ObservableField<String> hint;

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void onLifecycleDestroy() {
        throw null;
    }
}
