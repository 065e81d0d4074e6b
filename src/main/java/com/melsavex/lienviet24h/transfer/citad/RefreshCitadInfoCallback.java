/*
 * Reloads provinces and branches into the presenter. The showLoading flag decides whether the
 * loading indicator is hidden and whether the province picker is opened with getProvinceItems;
 * with the flag off, a refresh only updates presenter state. Errors always go to
 * showMessageIfEmpty.
 */
package com.melsavex.lienviet24h.transfer.citad;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.ProvinceListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RefreshCitadInfoCallback extends ResultSubscriber<ProvinceListResponse> {

    final boolean showLoading;
    final CitadTransferPresenterImpl presenter;

    RefreshCitadInfoCallback(CitadTransferPresenterImpl presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onBeforeComplete() {
        if (this.showLoading) {
            this.presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(ProvinceListResponse response) {
        // As with the first load, a null province list keeps the old lists, and branchList and
        // allBranchList receive the same response list.
        if (response.getListProvinceInfo() != null) {
            this.presenter.provinceList = response.getListProvinceInfo();
            this.presenter.branchList = response.getBranchInfos2();
            this.presenter.allBranchList = response.getBranchInfos2();
            if (this.showLoading) {
                this.presenter.view.showBranches(this.presenter.getProvinceItems());
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        if (this.showLoading) {
            this.presenter.view.hideLoading();
        }
        this.presenter.showMessageIfEmpty(e.code(), e.getMessage());
    }
}
