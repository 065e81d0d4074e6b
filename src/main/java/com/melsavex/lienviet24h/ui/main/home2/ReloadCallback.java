/*
 * Calls loadCacheConfig on any success, ignoring the data; failures are ignored.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ReloadCallback extends ResultSubscriber<List<String>> {

    final HomePresenter presenter;

    ReloadCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<String> data) {
        presenter.loadCacheConfig();
    }

    @Override
    public void onFailure(AppException exception) {
    }

}
