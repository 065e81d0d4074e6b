package com.melsavex.lienviet24h.ui.form.address;

import androidx.databinding.ObservableField;

/**
 * Address form field holding observable value, hint and error strings; its start and stop
 * lifecycle methods do nothing.
 */
public class AddressField  implements AddressFieldView {

    public ObservableField<String> value;
    public ObservableField<String> hint;
    public ObservableField<String> error;

    public void render() {
        throw null;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
