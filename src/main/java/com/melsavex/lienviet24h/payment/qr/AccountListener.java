/*
 * Forwards edits made in the QR info list rows to the fragment's presenter, so changes typed into
 * a row reach the payment state held there.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.ui.qrinfo.adapter.QrInfoAdapter;

class AccountListener implements QrInfoAdapter.QrInfoListener {

    final QrTransInfoFragment fragment;

    AccountListener(QrTransInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAmountChanged(String value) {
        // Reads fragment.viewModel at call time, so it must already be set when a row edit
        // arrives.
        fragment.viewModel.onAmountChanged(value);
    }

    @Override
    public void onValueChanged(String value) {
        fragment.viewModel.onFeeChanged(value);
    }
}
