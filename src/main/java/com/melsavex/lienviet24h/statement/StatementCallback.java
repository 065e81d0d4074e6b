/*
 * Handles the result of a statement request for StatementPresenter. It hides the loading indicator
 * and pushes the returned records, or an empty list, to the view. It also toggles the empty-state
 * flag and routes errors through the presenter.
 */
package com.melsavex.lienviet24h.statement;

import com.melsavex.lienviet24h.model.response.StatementListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;

class StatementCallback extends ResultSubscriber<StatementListResponse> {

    final StatementPresenter presenter;

    StatementCallback(StatementPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs on completion, so the indicator is hidden whatever the outcome.
     */
    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(StatementListResponse response) {
        // A null or empty list is treated as no records: the view gets an empty list and the
        // empty-state flag is raised.
        if (response.getStatementList() != null && response.getStatementList().size() > 0) {
            presenter.view.showStatements(response.getStatementList());
            presenter.isEmptyVisible.set(false);
        } else {
            presenter.view.showStatements(new ArrayList<>());
            presenter.isEmptyVisible.set(true);
        }
    }

    @Override
    public void onFailure(AppException e) {
        // Hidden here as well, for the failure path.
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
