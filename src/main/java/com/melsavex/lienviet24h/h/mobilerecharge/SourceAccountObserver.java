/*
 * Handles the source-account response for MobileTopupPresenter. It fills the presenter's spinner
 * adapter, asks the view to select the first account flagged "Y" as default, then starts the
 * denomination request. A null list skips the spinner work but denominations still load. A failure
 * hides loading and shows the error, and no denominations are requested.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountObserver extends ResultSubscriber<SourceAccountResponse> {

    final MobileTopupPresenter presenter;

    SourceAccountObserver(MobileTopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SourceAccountResponse apiResponse) {
        List<TransferAccount> sourceAccountList = apiResponse.getSourceAccountList();
        if (sourceAccountList != null) {
            presenter.sourceAdapter.setItems(sourceAccountList);
            presenter.sourceSpinnerItems.set(presenter.sourceAdapter);
            // Preselect the default source account
            for (int i = 0; i < sourceAccountList.size(); i++) {
                TransferAccount curSource = sourceAccountList.get(i);
                // Only the first match is selected; if no account is flagged, nothing is
                // preselected here.
                if ("Y".equals(curSource.getSourceDefault())) {
                    presenter.view.selectSpinnerItem(i);
                    break;
                }
            }
        }
        presenter.loadDenominations();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
