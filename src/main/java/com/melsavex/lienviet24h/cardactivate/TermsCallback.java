/*
 * Keeps the terms value read from the local config in the presenter. An empty value or a failure
 * leaves termsText unchanged, so onTermsClicked loads it again.
 */
package com.melsavex.lienviet24h.cardactivate;

import android.text.TextUtils;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TermsCallback extends ResultSubscriber<MobileConfigDbItem> {

    final CardActivatePresenter presenter;

    TermsCallback(CardActivatePresenter viewModel) {
        presenter = viewModel;
    }

    @Override
    public void onSuccess(MobileConfigDbItem data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getParValue())) {
                String mValue = data.getParValue();
                presenter.termsText = mValue;
            }
        }
    }

    @Override
    public void onFailure(AppException e) {

    }
}
