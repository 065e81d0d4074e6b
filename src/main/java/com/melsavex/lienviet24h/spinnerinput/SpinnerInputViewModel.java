/*
 * Holds the data-binding fields for a spinner input: text for title, value, hint, error and
 * helper; a SourceMoneyAdapter holder; and boolean flags for enabled, visible, expanded, required,
 * focused, loading and editable. start and stop are empty LifecycleListener hooks.
 */
package com.melsavex.lienviet24h.spinnerinput;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

public class SpinnerInputViewModel implements SpinnerInputContract {
    public ObservableField<String> title;
    public ObservableField<String> value;
    public ObservableField<SourceMoneyAdapter> adapter;
    public ObservableField<String> hint;
    public ObservableField<String> error;
    public ObservableField<String> helper;
    public ObservableBoolean enabled;
    public ObservableBoolean visible;
    public ObservableBoolean expanded;
    public ObservableBoolean required;
    public ObservableBoolean focused;
    public ObservableBoolean loading;
    public ObservableBoolean editable;

    public void onExpand() {
        throw null;
    }

    public void onSelect() {
        throw null;
    }

    public void onClear() {
        throw null;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
