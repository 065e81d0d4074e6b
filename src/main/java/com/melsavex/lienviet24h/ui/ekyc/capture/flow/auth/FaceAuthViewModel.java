/*
 * Face auth view model with a bindable title field and empty start and stop hooks.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.flow.auth;

import androidx.databinding.ObservableField;

public class FaceAuthViewModel implements FaceAuthBase {
    public ObservableField<String> title;
    
    public void checkAuth() {
        throw null;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
