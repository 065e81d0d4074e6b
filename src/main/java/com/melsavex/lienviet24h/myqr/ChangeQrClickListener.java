package com.melsavex.lienviet24h.myqr;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

/**
 * Asks for confirmation before replacing the QR; fragment is package-visible so ConfirmCallback
 * can reach the view model.
 */
class ChangeQrClickListener extends ThrottledClickListener {
    final MyQrFragment fragment;

    ChangeQrClickListener(MyQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        // The final false and the callback are passed to showAlertDialog as they stand; only
        // confirm triggers a new QR.
        fragment.showAlertDialog(fragment.getString(R.string.common_notify), fragment.getString(R.string.my_qr_change_confirm),
                fragment.getString(R.string.common_accept), fragment.getString(R.string.common_cancel),
                false, new ConfirmCallback(this));
    }
}
