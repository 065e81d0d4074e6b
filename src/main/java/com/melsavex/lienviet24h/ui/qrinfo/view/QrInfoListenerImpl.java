/*
 * Receives the adapter's amount and value callbacks on behalf of the fragment passed to its
 * constructor, which it keeps in owner.
 */
package com.melsavex.lienviet24h.ui.qrinfo.view;

import com.melsavex.lienviet24h.ui.qrinfo.adapter.QrInfoAdapter;

class QrInfoListenerImpl implements QrInfoAdapter.QrInfoListener {
    final QrInfoFragment owner;

    QrInfoListenerImpl(QrInfoFragment instance) {
        super();
        owner = instance;
    }

    @Override
    public void onValueChanged(String value) {
    }

    @Override
    public void onAmountChanged(String amount) {
    }
}
