package com.melsavex.lienviet24h.ui.form.amount;

import androidx.databinding.ObservableField;

/**
 * Amount form field holding one observable value string; its start and stop lifecycle methods do
 * nothing.
 */
public class AmountField  implements AmountFieldView {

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
