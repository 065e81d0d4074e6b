/*
 * Fills the card spinner from the card list response. It selects the entry whose number equals the
 * presenter's cardNumber, or the first entry when none matches. It hides loading on completion and
 * reports failures through showError.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import com.melsavex.lienviet24h.model.response.CardListResponse;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class CreditCardListObserver extends ResultSubscriber<CardListResponse> {

    final CardPayPresenter presenter;

    CreditCardListObserver(CardPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CardListResponse res) {
        List<CardAccount> items = res.getListCard();
        if (items != null) {
            // For example, with cards A, B and C and cardNumber equal to C's number, selectedIndex
            // becomes 2. With a null cardNumber it stays 0, and a later match replaces an earlier
            // one.
            int selectedIndex = 0;
            for (CardAccount item : items) {
                if (presenter.cardNumber != null && presenter.cardNumber.equals(item.getCardNumber())) {
                    selectedIndex = items.indexOf(item);
                }
            }

            presenter.cardAdapter.setItems(items);
            presenter.cardItems.set(presenter.cardAdapter);
            presenter.view.selectCardIndex(selectedIndex);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
