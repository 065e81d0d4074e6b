/*
 * Handles the savings interest reply. A non-null response fills the presenter's amount prompt,
 * stores the interest rates, then loads the saving types, and a null response changes nothing. A
 * failure hides loading and reports the error code and message.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.SavingsInterestResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SavingInfoCallback extends ResultSubscriber<SavingsInterestResponse> {
    final SavingsOpenPresenter presenter;

    SavingInfoCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SavingsInterestResponse response) {
        if (response != null) {
            // The refId value, formatted as a number, is inserted into the saving-amount string
            // resource and published through the presenter's phone field.
            presenter.phone.set(
                    presenter.context.getString(R.string.open_saving_input_saving_amount,
                            FormatUtils.formatNumberString(response.getRefId())));
            presenter.interestRates = response.getSavingsInterest();
            presenter.loadSavingTypes();
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }
}
