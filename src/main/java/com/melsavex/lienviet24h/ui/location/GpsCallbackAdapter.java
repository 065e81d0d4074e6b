/*
 * Forwards the GPS settings prompt's two outcomes to the presenter's view: cancel finishes the
 * activity, and the settings choice opens the system location settings.
 */
package com.melsavex.lienviet24h.ui.location;

class GpsCallbackAdapter implements GPSTracker.GpsSettingsListener {
    final LocationPresenter presenter;

    GpsCallbackAdapter(LocationPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onCancel() {
        presenter.view.finishActivity();
    }

    @Override
    public void onOpenSettings() {
        presenter.view.openLocationSettings();
    }
}
