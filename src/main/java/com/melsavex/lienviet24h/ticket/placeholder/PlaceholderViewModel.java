/*
 * Placeholder view model with one observable text field; start and stop do nothing.
 */
package com.melsavex.lienviet24h.ticket.placeholder;

import androidx.databinding.ObservableField;

public class PlaceholderViewModel implements PlaceholderContract {
    public ObservableField<String> text;

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void loadData() {
        throw null;
    }
}
