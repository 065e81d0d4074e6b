package com.melsavex.lienviet24h.ui.main.setting.pin.reset.success;

import androidx.databinding.ObservableField;

/**
 * Holds the PIN reset result screen's texts as public fields for its binding; the fields stay
 * null until a screen assigns them, and the click callbacks change nothing.
 */
public class HtmlViewModel implements PinResetSuccessView {
    public ObservableField<String> title, toolbarTitle, note, description, content;

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void onBackClick() {
    }

    public void onPriceClick() {
    }

    public void onDescriptionClick() {
    }

    public void onActionClick() {
    }
}
