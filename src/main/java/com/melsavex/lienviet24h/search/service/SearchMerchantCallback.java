/*
 * Handles the merchant search started by SearchServicePresenterImpl.searchMerchants. It stores the
 * returned merchants in the presenter sorted by name, shows them as ServiceMenuItems and sets the
 * bound empty state; onFailure forces that state to true and shows no message.
 */
package com.melsavex.lienviet24h.search.service;

import app.util.StringUtils;

import com.melsavex.lienviet24h.model.response.MerchantResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Collections;

/**
 * Xu ly API tim merchant: hien thi danh sach da sap xep va empty state.
 */
class SearchMerchantCallback extends ResultSubscriber<MerchantResponse> {

    final SearchServicePresenterImpl searchServicePresenterImpl;

    SearchMerchantCallback(SearchServicePresenterImpl searchServicePresenterImpl) {
        this.searchServicePresenterImpl = searchServicePresenterImpl;
    }

    @Override
    public void onBeforeComplete() {
        searchServicePresenterImpl.view.hideLoading();
    }

    @Override
    public void onSuccess(MerchantResponse response) {
        if (response.getMerchants() != null) {
            // The sorted list stays in the presenter so that a later click can look the merchant
            // up by id in findMerchantById.
            searchServicePresenterImpl.merchants = response.getMerchants();
            // Names are compared through StringUtils.defaultIfBlank with "" as the default, and
            // compareTo is case-sensitive, so "Zeta" sorts before "alpha".
            Collections.sort(
                    searchServicePresenterImpl.merchants,
                    (m1, m2) -> StringUtils.defaultIfBlank(m1.getObjectName(), "")
                            .compareTo(StringUtils.defaultIfBlank(m2.getObjectName(), "")));
            searchServicePresenterImpl.view.showResults(
                    searchServicePresenterImpl.toMerchantItems(searchServicePresenterImpl.merchants));
            searchServicePresenterImpl.emptyState.set(searchServicePresenterImpl.merchants.isEmpty());
        }
    }

    @Override
    public void onFailure(AppException exception) {
        searchServicePresenterImpl.emptyState.set(true);
        searchServicePresenterImpl.view.hideLoading();
    }
}
