/*
 * Receives the domestic bank list requested through OtherBankLinkPresenter.reloadBankList and, on
 * success, opens the account-link screen built from that list. On failure the loader is hidden and
 * the error goes to the presenter's showError.
 */
package com.melsavex.lienviet24h.linkotherdomesticbank;

import com.melsavex.lienviet24h.model.response.DomesticBankResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtherBankLinkCardObserver extends ResultSubscriber<DomesticBankResponse> {

    final OtherBankLinkPresenter presenter;
    OtherBankLinkCardObserver(OtherBankLinkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(DomesticBankResponse body) {
        // The list travels inside the new fragment through newInstance, so no separate bundle is
        // passed.
        presenter.view.navigateTo(
                WooriBankLinkFragment.newInstance(body.getDomesticBankList()),
                null
        );
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
