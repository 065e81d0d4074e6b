package com.melsavex.lienviet24h.ui.main.setting.pin.reset.otp;

import androidx.databinding.ObservableField;

/**
 * Holds the PIN reset OTP screen's texts as public fields for its binding; the fields stay null
 * until a screen assigns them, and the click callbacks change nothing.
 */
public class ToolbarViewModel implements PinResetOtpView {
    public ObservableField<String> amount, label, subtitle, count;

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void onBackClick() {
    }

    public void onLabelClick() {
    }

    public void onUnitClick() {
    }

    public void onTotalClick() {
    }

    public void onCancelClick() {
    }

    public void onConfirmClick() {
    }
}
