package com.melsavex.lienviet24h.ui.form.text;

import androidx.databinding.ObservableField;

/**
 * Text form field holding one observable value string; its start and stop methods do nothing.
 */
public class TextField  implements TextFieldView {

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
