/*
 * Holds observable text fields and boolean flags for data binding on a QR information screen.
 * Nothing in this class creates or sets them, so each one stays null until it is assigned from
 * outside. The start and stop lifecycle methods do nothing.
 */
package com.melsavex.lienviet24h.ui.qrinfo.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;

public class QrInfoViewModel implements QrInfoViewModelContract {

    public ObservableField<String> title;
    public ObservableField<String> time;
    public ObservableField<String> amount;
    public ObservableField<String> phone;
    public ObservableField<String> fee;
    public ObservableField<String> reference;
    public ObservableField<String> status;
    public ObservableField<String> note;
    public ObservableField<String> code;
    public ObservableField<String> message;

    public ObservableBoolean visibleFlag;
    public ObservableBoolean enabledFlag;
    public ObservableBoolean showFlag;
    public ObservableBoolean hideFlag;
    public ObservableBoolean loadingFlag;

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void onConfirm() {
        throw null;
    }

    public void onCancel() {
        throw null;
    }

    public void onRetry() {
        throw null;
    }

}
