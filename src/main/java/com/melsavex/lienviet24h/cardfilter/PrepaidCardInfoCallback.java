/*
 * Receives the prepaid card lookup reply and shows its after-available amount on the current row.
 * Loading and errors are handled the same way as in the other lookup callbacks.
 */
package com.melsavex.lienviet24h.cardfilter;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PrepaidCardInfoCallback extends ResultSubscriber<CardDetail> {

    final CardFilterPresenterImpl presenter;

    PrepaidCardInfoCallback(CardFilterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CardDetail data) {
        // An empty value, or the text "null" in any case, shows an empty balance; any other value
        // goes through FormatUtils.extractDigits first.
        if (TextUtils.isEmpty(data.getAfterAvail()) || "null".equalsIgnoreCase(data.getAfterAvail())) {
            presenter.view.showBalance("");
        } else {
            presenter.view.showBalance(FormatUtils.extractDigits(data.getAfterAvail()));
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.handleError(e.code(), e.getMessage());
    }
}
