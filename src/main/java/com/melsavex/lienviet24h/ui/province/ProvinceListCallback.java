/*
 * Handles the reply to the top-level area request. Success puts the returned list on screen and
 * leaves the title and hint as they are. Failure hides the loading indicator and hands the error
 * to the presenter; onBeforeComplete also hides it after the base class's step.
 */
package com.melsavex.lienviet24h.ui.province;

import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProvinceListCallback  extends ResultSubscriber<AreaListResponse> {
    final ProvincePresenter presenter;
    ProvinceListCallback(ProvincePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(AreaListResponse areaListResponse) {
        presenter.view.showProvinces(areaListResponse.getArea());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.handleError(e.code(), e.getMessage());
    }
}
