/*
 * Shows the linked card's available balance from the detail response with display set. A failure
 * hides the content and shows the error.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardLinkCallback extends ResultSubscriber<CardDetailResponse> {
	final CardAccount account;
    final MyCardPresenterImpl presenter;

    CardLinkCallback(MyCardPresenterImpl presenter, CardAccount account) {
        this.presenter = presenter;
        this.account = account;
    }

	@Override
	public void onSuccess(CardDetailResponse content) {
		// The balance is passed exactly as returned, while CardBalanceCallback keeps only digits
		// and maps blank values to an empty string.
		presenter.view.updateBalance(account.getCardId(), content.getAvailableBalance(), true);
	}

	@Override
	public void onFailure(AppException error) {
        presenter.view.hideContent();
        presenter.showErrorMessage(error.code(), error.getMessage());
	}
}
