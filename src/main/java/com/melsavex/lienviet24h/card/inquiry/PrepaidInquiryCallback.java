/*
 * Receives the prepaid card detail reply for CardInquiryPresenter and shows the available balance,
 * or reports the failure, through the presenter's view.
 */
package com.melsavex.lienviet24h.card.inquiry;

import android.text.TextUtils;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PrepaidInquiryCallback extends ResultSubscriber<CardDetail> {
    final CardInquiryPresenter presenter;

    PrepaidInquiryCallback(CardInquiryPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CardDetail data) {
        // A null, empty or literal "null" value in any letter case, such as "NULL", shows an empty
        // balance; any other value is shown after passing through FormatUtils.extractDigits.
        if(TextUtils.isEmpty(data.getAfterAvail()) ||
           "null".equalsIgnoreCase(data.getAfterAvail())) {
            presenter.view.showBalance("");
        } else {
            String extractNumber = FormatUtils.extractDigits(data.getAfterAvail());
            presenter.view.showBalance(extractNumber);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorIfNeeded(error.code(), error.getMessage());
    }
}
