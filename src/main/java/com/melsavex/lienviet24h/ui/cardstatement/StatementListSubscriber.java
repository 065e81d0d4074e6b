package com.melsavex.lienviet24h.ui.cardstatement;

import com.melsavex.lienviet24h.model.response.StatementInfoListResponse;
import com.melsavex.lienviet24h.model.AccountStatement;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class StatementListSubscriber extends ResultSubscriber<StatementInfoListResponse> {
    final CardStatementPresenterImpl fragment;

    StatementListSubscriber(final CardStatementPresenterImpl fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onBeforeComplete() {
        fragment.view.hideLoading();
    }

    @Override
    public void onSuccess(StatementInfoListResponse result) {
        List<AccountStatement> statements;
        // A missing list becomes a new ArrayList, because showStatements inserts a header into
        // whatever list it receives.
        if (result.getStatementInfos() != null) {
            statements = result.getStatementInfos();
        } else {
            statements = new ArrayList<>();
        }
        fragment.view.showStatements(statements);
    }

    @Override
    public void onFailure(AppException error) {
        fragment.view.hideLoading();
        // Goes through showError, so a non-empty code is handled before any message appears.
        fragment.showError(error.code(), error.getMessage());
    }
}
