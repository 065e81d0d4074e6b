/*
 * Receives the statement list response and passes the list to the view. Failures go through the
 * presenter's error handling.
 */
package com.melsavex.lienviet24h.ui.cardstatement;

import com.melsavex.lienviet24h.model.response.StatementInfoListResponse;
import com.melsavex.lienviet24h.model.AccountStatement;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class StatementListSubscriber extends ResultSubscriber<StatementInfoListResponse> {
    final CardStatementPresenterImpl presenter;

    StatementListSubscriber(final CardStatementPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(StatementInfoListResponse result) {
        List<AccountStatement> statements;
        if (result.getStatementInfos() != null) {
            statements = result.getStatementInfos();
        } else {
            // A missing list becomes an empty mutable list, so the view can still insert its
            // header row and show only that.
            statements = new ArrayList<>();
        }
        presenter.view.showStatements(statements);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // The error's code decides, through showError, whether a dialog appears at all.
        presenter.showError(error.code(), error.getMessage());
    }
}
