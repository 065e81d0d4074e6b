package com.melsavex.lienviet24h.ui.form;

import androidx.databinding.ObservableField;

/**
 * Account header of a payment form: title, edit label, subtitle and info texts for data binding.
 * The screen that shows it decides what back, edit and action do.
 */
public abstract class AccountViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> edit = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> info = new ObservableField<>();

    public abstract void onBackClicked();

    public abstract void onEditClicked();

    public abstract void onActionClicked();
}
