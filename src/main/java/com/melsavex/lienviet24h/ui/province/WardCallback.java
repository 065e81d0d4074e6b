/*
 * Handles the reply to a ward lookup for one district. On success it shows the wards, switches the
 * title and hint to the ward strings and records the district on the view, so the next tap returns
 * province, district and ward. On failure it hides the loading indicator and passes the code and
 * message to the presenter's error handling.
 */
package com.melsavex.lienviet24h.ui.province;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class WardCallback extends ResultSubscriber<AreaListResponse> {
    final ProvincePresenter presenter;
    final AreaAddress district;
    WardCallback(ProvincePresenter presenter, AreaAddress district){
        this.presenter = presenter;
        this.district = district;
    }
    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(AreaListResponse areaListResponse) {
        presenter.view.showProvinces(areaListResponse.getArea());
        presenter.title.set(presenter.context.getString(R.string.SearchAreaTitleXa));
        presenter.searchHint.set(presenter.context.getString(R.string.SearchAreaHintXa));
        // Comes last because setDistrict also clears the search text.
        presenter.view.setDistrict(district);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.handleError(e.code(), e.getMessage());
    }
}
