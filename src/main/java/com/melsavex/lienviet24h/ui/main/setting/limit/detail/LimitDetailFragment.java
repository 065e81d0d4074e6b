package com.melsavex.lienviet24h.ui.main.setting.limit.detail;

import androidx.databinding.m;

/**
 * Holds only label and hint as public fields beside the lifecycle callback.
 */
public class LimitDetailFragment implements LimitDetailView {
    public m<String> label;
    public m<String> hint;

    public void onLifecycleDestroy() {
        throw null;
    }
}
