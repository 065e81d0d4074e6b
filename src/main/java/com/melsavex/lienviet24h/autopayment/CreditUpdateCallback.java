/*
 * Handles a credit update response, and success goes straight on to the presenter's
 * saveTransaction. For a new record, a failure either offers a confirm dialog or shows the server
 * message; the dialog retries registration through UpdateConfirmListener. For an existing record,
 * failures go to showErrorIfInvalid. Loading is hidden on completion only if needsCardLoad is set,
 * and always on failure.
 */
package com.melsavex.lienviet24h.autopayment;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AutoPayConfirmResponse;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CreditUpdateCallback extends ResultSubscriber<AutoPayConfirmResponse> {

    final AddTransListPresenter presenter;

    CreditUpdateCallback(AddTransListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        if (this.presenter.needsCardLoad) {
            this.presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(AutoPayConfirmResponse response) {
        this.presenter.saveTransaction();
    }

    @Override
    public void onFailure(AppException appException) {
        this.presenter.view.hideLoading();
        String code = appException.code();
        String message = appException.getMessage();
        // Existing records skip this block and go to the presenter's shared error display.
        if (this.presenter.isNewRecord.get()) {
            if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, this.presenter.context)) {
                if ("".equals(code) || "".equals(code)) {
                    this.presenter.view.showConfirmDialog(
                            this.presenter.context.getString(R.string.auto_payment_credit_need_update), new UpdateConfirmListener(this));
                    return;
                } else {
                    // The return stops a new record from also reaching showErrorIfInvalid below.
                    this.presenter.view.showMessage(message);
                    return;
                }
            }
            // For a new record, codes that handleBusinessError returns false for show nothing
            // here.
            return;
        }
        this.presenter.showErrorIfInvalid(code, message);
    }
}
