/*
 * Handles the reply to a district lookup for one province. On success it shows the returned areas,
 * switches the title and search hint to the district strings and records the province on the view,
 * so the next tap loads wards. On failure it hides the loading indicator and sends the error code
 * and message through the presenter.
 */
package com.melsavex.lienviet24h.ui.province;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DistrictCallback extends ResultSubscriber<AreaListResponse> {
    final ProvincePresenter presenter;
    final AreaAddress province;
    DistrictCallback(ProvincePresenter presenter, AreaAddress provinces){
        this.presenter = presenter;
        this.province = provinces;
    }
    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(AreaListResponse areaListResponse) {
        presenter.view.showProvinces(areaListResponse.getArea());
        presenter.title.set(presenter.context.getString(R.string.SearchAreaTitleHuyen));
        presenter.searchHint.set(presenter.context.getString(R.string.SearchAreaHintHuyen));
        // Comes last because setProvince also empties the search box.
        presenter.view.setProvince(province);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.handleError(e.code(), e.getMessage());
    }
}
