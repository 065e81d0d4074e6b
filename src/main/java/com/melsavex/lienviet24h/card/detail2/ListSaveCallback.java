/*
 * Keeps the loaded config list as the presenter's bankCards.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ListSaveCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final CardDetailPresenter owner;

    ListSaveCallback(CardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> datum) {
        // A null list keeps the previous bankCards and failures are ignored, so bankCards is
        // replaced only by a non-null list, which may be empty.
        if (datum != null) {
            owner.bankCards = datum;
        }
    }

    @Override
    public void onFailure(AppException exception) { }
}
