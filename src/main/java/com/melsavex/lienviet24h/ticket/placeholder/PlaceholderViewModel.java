package com.melsavex.lienviet24h.ticket.placeholder;

import androidx.databinding.ObservableField;

/**
 * Both lifecycle callbacks, a() and b(), do nothing.
 */
public class PlaceholderViewModel implements PlaceholderContract {
    public ObservableField<String> text;

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    public void loadData() {
        throw null;
    }
}
