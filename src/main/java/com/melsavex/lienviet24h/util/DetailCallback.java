/*
 * Result subscriber for a soft-OTP status request. On success it opens SoftOtpFragment in the
 * fl_native container, passing the stored item and the returned status. On failure it hides the
 * loading indicator and may show the error message.
 */
package com.melsavex.lienviet24h.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.SoftOtpStatusResponse;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.softotp.SoftOtpFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

final class DetailCallback extends ResultSubscriber<SoftOtpStatusResponse> {
    final String item;
    final BaseActivity view;

    DetailCallback(String item, BaseActivity view) {
        this.item = item;
        this.view = view;
    }

    @Override
    public void onBeforeComplete() {
        view.hideLoading();
    }

    @Override
    public void onSuccess(SoftOtpStatusResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("item", item);
        bundle.putString("type", response.getSoftOtpStatus());
        view.goToFragment(R.id.fl_native, new SoftOtpFragment(), bundle);
    }

    @Override
    public void onFailure(AppException error) {
        view.hideLoading();
        String code = error.code();
        String message = error.getMessage();
        // The message is shown when the error has no code, or when handleBusinessError returns
        // true; with an empty code, handleBusinessError is not called at all.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, view)) {
            view.showMessage(message);
        }
    }
}
