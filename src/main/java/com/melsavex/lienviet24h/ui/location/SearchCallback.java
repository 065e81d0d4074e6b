/*
 * Receives merchant search results started by LocationPresenter.searchMerchants. It stores the
 * full list on the presenter so later searches can filter it locally. It shows either the full
 * list or the list filtered by the category the request was made for, and sets hasMerchants to
 * match. On failure it clears the list and marks it empty.
 */
package com.melsavex.lienviet24h.ui.location;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.MerchantListResponse;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SearchCallback extends ResultSubscriber<MerchantListResponse> {
    final LocationPresenter presenter;
    /**
     * The category chosen when the request was made. It can differ from the one sent, since flag
     * true sends an empty id.
     */
    final String categoryId;

    SearchCallback(LocationPresenter presenter, String categoryId) {
        this.presenter = presenter;
        this.categoryId = categoryId;
    }

    @Override
    public void onBeforeComplete() {
        presenter.loading.set(false);
    }

    @Override
    public void onSuccess(MerchantListResponse response) {
        if (response == null)
            return;
        presenter.merchants = response.getMerchant();
        // An empty id or "all" means no filtering: the whole server result is shown.
        if (TextUtils.isEmpty(categoryId) || "all".equals(categoryId)) {
            presenter.view.showMerchants(presenter.merchants);
            if (presenter.merchants != null && presenter.merchants.size() > 0)
                presenter.hasMerchants.set(true);
            else
                presenter.hasMerchants.set(false);
        } else {
            List<SiteInfo> filteredMerchants = presenter.filterMerchants(categoryId);
            presenter.view.showMerchants(filteredMerchants);
            if (filteredMerchants != null && filteredMerchants.size() > 0)
                presenter.hasMerchants.set(true);
            else
                presenter.hasMerchants.set(false);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.loading.set(false);
        presenter.hasMerchants.set(false);
        // null reaches the view here, not an empty list.
        presenter.view.showMerchants(null);
    }
}
