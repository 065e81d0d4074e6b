/*
 * Holds three observable strings, label, hint and error, for data binding, and meets the lifecycle
 * listener with empty start and stop methods.
 */
package com.melsavex.lienviet24h.ui.main.setting.pin.confirm;

import androidx.databinding.ObservableField;

public class PinConfirmFragment implements PinConfirmView {
    public ObservableField<String> label;
    public ObservableField<String> hint;
    public ObservableField<String> error;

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
