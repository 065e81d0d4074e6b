package com.melsavex.lienviet24h.h.location;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

/**
 * Forwards button taps to the presenter. This relies on initViews having set viewModel.
 */
class PgdLocationClickListener extends ThrottledClickListener {

    final PgdLocationFragment fragment;

    PgdLocationClickListener(PgdLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.onLocationClick();
    }
}
