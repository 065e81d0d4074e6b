/*
 * Passes the reply's mobile configs to syncParentMenus when both the reply and the list are
 * non-null; failures are ignored.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.model.response.MobileConfigResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ExtraCallback extends ResultSubscriber<MobileConfigResponse> {

    final HomePresenter presenter;

    ExtraCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigResponse data) {
        if (data != null && data.getMobileConfigs() != null) {
            presenter.syncParentMenus(data.getMobileConfigs());
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }

}
