package com.melsavex.lienviet24h.ui.form.phone;

import androidx.databinding.ObservableField;

/**
 * Phone form field holding one observable value string; its start and stop methods do nothing.
 */
public class PhoneField implements PhoneFieldView {

    public ObservableField<String> value;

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
