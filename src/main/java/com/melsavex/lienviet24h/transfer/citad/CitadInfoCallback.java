/*
 * Loads provinces and branches into the presenter and asks the view to show them. The loading
 * indicator is hidden before completion, and an error message is shown on failure.
 */
package com.melsavex.lienviet24h.transfer.citad;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.ProvinceListResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CitadInfoCallback extends ResultSubscriber<ProvinceListResponse> {

    final CitadTransferPresenterImpl presenter;

    CitadInfoCallback(CitadTransferPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(ProvinceListResponse response) {
        // A null province list leaves the presenter's previous lists untouched and shows nothing.
        // branchList and allBranchList are both set to the same response list.
        if (response.getListProvinceInfo() != null) {
            this.presenter.provinceList = response.getListProvinceInfo();
            this.presenter.branchList = response.getBranchInfos2();
            this.presenter.allBranchList = response.getBranchInfos2();
            this.presenter.view.showProvincesAndBranches(this.presenter.provinceList, this.presenter.branchList);
        }
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.view.hideLoading();
        this.presenter.showMessageIfEmpty(e.code(), e.getMessage());
    }
}
