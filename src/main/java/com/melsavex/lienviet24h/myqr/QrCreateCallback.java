/*
 * Receives the personal QR creation result. On success it renders and shows the QR, shows a toast
 * only when a new code was asked for, and caches plain QR strings per source account. On failure
 * it hides loading and reports the error.
 */
package com.melsavex.lienviet24h.myqr;

import android.text.TextUtils;
import android.widget.Toast;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PersonalQrCodeResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import app.util.SharedPrefs;

class QrCreateCallback extends ResultSubscriber<PersonalQrCodeResponse> {
    private final MyQrViewModel viewModel;
    private final boolean createNew;

    QrCreateCallback(MyQrViewModel viewModel, boolean createNew) {
        this.viewModel = viewModel;
        this.createNew = createNew;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(PersonalQrCodeResponse info) {
        // A null response or an empty QR string leaves the screen unchanged; loading was already
        // hidden in onBeforeComplete.
        if (info != null && !TextUtils.isEmpty(info.getQrCode())) {
            viewModel.qrBitmap = viewModel.buildQrBitmap(info.getQrCode());
            viewModel.view.showQr(viewModel.qrBitmap);
            if (createNew) {
                Toast.makeText(viewModel.context, viewModel.context.getString(R.string.my_qr_change_qr_success), Toast.LENGTH_SHORT).show();
            }

            // Only a QR made without entered digits is cached, under "pref_my_qr_" plus the source
            // number, so onSourceSelected can reuse it.
            if (TextUtils.isEmpty(viewModel.qrText))
                SharedPrefs.putStringPref(viewModel.context, "pref_my_qr_".concat(viewModel.selectedSource.getSourceObjectNumber()), info.getQrCode());
        }
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.view.hideLoading();
        viewModel.showQrError(e.code(), e.getMessage());
    }
}
