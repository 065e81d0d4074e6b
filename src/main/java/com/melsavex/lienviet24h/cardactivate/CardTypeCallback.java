/*
 * Builds the extra input label from the local CARD_ACTIVE config. It uses the value of the first
 * item whose name equals the card's type, and falls back to an empty label when the list is null,
 * nothing matches or the load fails.
 */
package com.melsavex.lienviet24h.cardactivate;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class CardTypeCallback extends ResultSubscriber<List<MobileConfigDbItem>> {

    final CardActivatePresenter presenter;

    CardTypeCallback(CardActivatePresenter viewModel) {
        presenter = viewModel;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> data) {
        String label = "";
        if (data != null) {
            for (MobileConfigDbItem item : data) {
                // Only the first matching item is used; later duplicates are ignored.
                if (presenter.card.getCardType().equals(item.getParName())) {
                    label = item.getParValue();
                    break;
                }
            }
            presenter.extraInput.set(presenter.context.getString(R.string.card_activate_label, label));
        } else {
            presenter.extraInput.set(presenter.context.getString(R.string.card_activate_label, label));
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.extraInput.set(presenter.context.getString(R.string.card_activate_label, ""));
    }
}
