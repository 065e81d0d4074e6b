package com.melsavex.lienviet24h.ui.main.setting.pin.change;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Holds the PIN change screen's texts and flags as public fields for its binding; the fields stay
 * null until a screen assigns them, and the click callbacks change nothing.
 */
public class AmountInputModel implements PinChangeView {
    public ObservableField<String> label, subtitle, description, content, title;
    public ObservableBoolean isLoading, visible;

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void onCloseClick() {
    }

    public void onInfoClick() {
    }

    public void onCancelClick() {
    }

    public void onSecondaryClick() {
    }

    public void onDetailClick() {
    }
}
