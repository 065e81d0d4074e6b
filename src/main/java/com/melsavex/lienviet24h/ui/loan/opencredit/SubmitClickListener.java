package com.melsavex.lienviet24h.ui.loan.opencredit;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

/**
 * Submit button handler. It assumes the fragment's viewModel is an OpenCreditPresenterImpl.
 */
class SubmitClickListener extends ThrottledClickListener {
    final OpenCreditFragment presenter;
    SubmitClickListener(OpenCreditFragment presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onThrottledClick(View v) {
        presenter.viewModel.submit();
    }
}
