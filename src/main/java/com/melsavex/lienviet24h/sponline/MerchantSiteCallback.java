/*
 * Handles the reply to the merchant site lookup. On success it stores the site id and URL on the
 * presenter, then either shows a warning or loads the page at once. On failure it hides the loader
 * and routes the error through showMessageIfValid.
 */
package com.melsavex.lienviet24h.sponline;

import com.melsavex.lienviet24h.model.response.MerchantSiteInfo;
import com.melsavex.lienviet24h.model.MerchantSiteLink;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class MerchantSiteCallback extends ResultSubscriber<MerchantSiteInfo> {
    final SpOnlinePresenter presenter;

    MerchantSiteCallback(SpOnlinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MerchantSiteInfo merchantSiteInfo) {
        MerchantSiteLink merchantSite = new MerchantSiteLink();
        merchantSite.setMerchantSiteId(merchantSiteInfo.getMerchantSiteId());
        merchantSite.setMerchantSiteUrl(merchantSiteInfo.getMerchantSiteUrl());
        presenter.merchantSite = merchantSite;

        // A null flag counts as false. When the warning shows, the link stays stored for
        // showMerchantSite to load once the user confirms.
        if (merchantSiteInfo.getShowConfirmPopup() != null && merchantSiteInfo.getShowConfirmPopup()) {
            presenter.view.showWarning(merchantSiteInfo.getConfirmMessage());
        } else {
            presenter.view.loadMerchantSite(merchantSite);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
