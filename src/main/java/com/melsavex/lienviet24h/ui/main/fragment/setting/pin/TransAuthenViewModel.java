package com.melsavex.lienviet24h.ui.main.fragment.setting.pin;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Holds the PIN setting screen's texts and flags as public fields for its binding; the fields
 * stay null until a screen assigns them, and the click callbacks change nothing.
 */
public class TransAuthenViewModel implements PinSettingContract {
    public ObservableField<String> value, amount, title, subTitle, hint;
    public ObservableBoolean loading, enabled;

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void refresh() {
    }

    public void onBackClick() {
    }

    public void onHelpClick() {
    }

    public void onConfirmClick() {
    }

    public void onScanClick() {
    }

    public void onTransactionClick() {
    }

    public void onNextClick() {
    }
}
