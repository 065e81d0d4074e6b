package com.melsavex.lienviet24h.ui.main.setting.pin.reset;

import androidx.databinding.m;

/**
 * Holds only label and hint as public fields beside the lifecycle callback.
 */
public class PinResetFragment implements PinResetView {
    public m<String> label;
    public m<String> hint;

    public void onLifecycleDestroy() {
        throw null;
    }
}
