/*
 * Handles the list of linked source accounts. It keeps only accounts with a non-blank number whose
 * payment type is not "C", hands them to the spinner adapter, and preselects the first one flagged
 * as default. An empty filtered list switches the view to its empty state, while a null list
 * leaves the screen unchanged apart from hiding the loader.
 */
package com.melsavex.lienviet24h.deposit.woori;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class AccountListCallback extends ResultSubscriber<SourceAccountResponse> {
    final DepositWooriPresenter presenter;

    AccountListCallback(DepositWooriPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the loader started by loadSourceAccounts. onFailure hides it too.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse result) {
        List<TransferAccount> data = new ArrayList<>();
        if (result.getSourceAccountList() != null) {
            for (TransferAccount item : result.getSourceAccountList()) {
                // For example, three accounts where one has type "C" yield two spinner entries.
                if (!FormatUtils.isBlankString(item.getSourceObjectNumber()) && !"C".equals(item.getPaymentType())) {
                    data.add(item);
                }
            }
            presenter.sourceAdapter.setItems(data);
            presenter.sourceAccounts.set(presenter.sourceAdapter);
            // Only the first "Y" account is selected. With no default, no selection call is made
            // here. The selection reaches SpinnerSelectListener and then selectSource, which loads
            // the balance.
            if (data.size() != 0) {
                for (int i = 0; i < data.size(); i++) {
                    String sourceDefault = data.get(i).getSourceDefault();
                    if ("Y".equals(sourceDefault)) {
                        presenter.view.selectSpinnerItem(i);
                        break;
                    }
                }
            } else {
                presenter.view.showEmptyState();
            }
        }
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showError(ex.code(), ex.getMessage());
    }
}
