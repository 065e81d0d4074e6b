/*
 * Receives the branch list and passes it to the view. Failures show the exception message
 * directly, with no business-error check.
 */
package com.melsavex.lienviet24h.ui.selectbranch;

import com.melsavex.lienviet24h.model.response.BranchListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BranchListSubscriber extends ResultSubscriber<BranchListResponse> {
    final SelectBranchPresenterImpl presenter;

    BranchListSubscriber(SelectBranchPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Runs the base handling first, then hides the loading indicator that loadBranches showed.
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(BranchListResponse result) {
        // The list may be null or empty; showBranches turns either case into an empty list.
        presenter.view.showBranches(result.getBranches());
    }


    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.view.showMessage(error.getMessage());
    }
}
