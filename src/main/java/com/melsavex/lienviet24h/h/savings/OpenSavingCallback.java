/*
 * Handles the response to opening a savings account. It stores the reference id, switches the
 * title and partial flag, and hands the returned core accounts to the presenter for display.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.CoreAccountRefResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OpenSavingCallback extends ResultSubscriber<CoreAccountRefResponse> {

    final SavingsOpenPresenter presenter;

    OpenSavingCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CoreAccountRefResponse data) {
        presenter.view.hideLoading();

        // A null response only hides the loading indicator.
        if (data != null) {
            presenter.productCode = data.getRefId();
            presenter.title.set(presenter.context.getString(R.string.open_saving_new));
            presenter.partialFlag.set(true);
            // isReady is set before showSourceAccounts runs, so that call already sees it as
            // true.
            presenter.isReady = true;
            presenter.showSourceAccounts(data.getCoreAccounts());
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // Error code "SAV-0052" is not shown to the user; the presenter falls back to loading the
        // source account links instead.
        if ("SAV-0052".equals(error.code())) {
            presenter.loadSourceAccountLinks(false);
        } else {
            presenter.showMessageIfInvalid(error.code(), error.getMessage());
        }
    }
}
