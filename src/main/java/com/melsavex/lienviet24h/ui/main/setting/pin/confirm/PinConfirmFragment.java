package com.melsavex.lienviet24h.ui.main.setting.pin.confirm;

import androidx.databinding.m;

/**
 * Holds label, hint and error as public fields, nothing else.
 */
public class PinConfirmFragment implements PinConfirmView {
    public m<String> label;
    public m<String> hint;
    public m<String> error;

    public void onLifecycleDestroy() {
        throw null;
    }
}
