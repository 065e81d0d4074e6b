/*
 * Handles the reply to the create-customer request that ValidatePhoneCallback sends, and reaches
 * the presenter through that parent. On success it updates the stored key state, saves the OTP and
 * reference ids on the presenter, and opens the OTP screen in registration mode. On failure it
 * shows the server message.
 */
package com.melsavex.lienviet24h.registration;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpKeyResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CreateCustomerCallback extends ResultSubscriber<OtpKeyResponse> {

    final ValidatePhoneCallback parent;

    CreateCustomerCallback(ValidatePhoneCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onBeforeComplete() {
        parent.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(OtpKeyResponse result) {
        final OtpKeyResponse info = (OtpKeyResponse) result;
        if (info.isKeyExpired()) {
            parent.presenter.prefs.reset();
        } else {
            parent.presenter.prefs.markKeyValid();
            parent.presenter.prefs.commitKeyState();
        }
        // confirmCustomer later sends these two ids with the OTP the user types, so they must be
        // set before the OTP screen opens.
        parent.presenter.customerCode = info.getOtpId();
        parent.presenter.refCode = info.getRefId();
        final Bundle bundle = new Bundle();
        bundle.putString("item", parent.presenter.customerCode);
        bundle.putString("form-type", "3");
        bundle.putBoolean("registration", true);
        parent.presenter.view.goToOtp(bundle);
    }

    @Override
    public void onFailure(AppException e) {
        parent.presenter.view.hideLoading();
        parent.presenter.view.showMessage(e.getMessage());
    }
}
