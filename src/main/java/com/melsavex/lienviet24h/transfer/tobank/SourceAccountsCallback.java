package com.melsavex.lienviet24h.transfer.tobank;

import com.melsavex.lienviet24h.data.gateway.api.response.SourceAccountListResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.rx.ApiSubscriber;

import java.util.List;

class SourceAccountsCallback extends ApiSubscriber<SourceAccountListResponse> {

    final TransferToBankPresenter presenter;

    SourceAccountsCallback(TransferToBankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        if (!presenter.autoCheckPending)
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountListResponse response) {
        List<TransferAccount> list = response.getSourceAccountList();
        if (list != null) {
            presenter.sourceAdapter.setItems(list);
            presenter.sourceAccounts.set(presenter.sourceAdapter);

            for (int i = 0; i < list.size(); i++) {
                if ("Y".equals(list.get(i).getSourceDefault())) {
                    presenter.view.selectSourceAt(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onError(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
