package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class CardColorCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final CardDetailPresenter owner;

    CardColorCallback(CardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> datum) {
        // A null result or a failure leaves owner.cards unchanged; the list is assigned by
        // reference, not copied.
        if (datum != null) {
            owner.cards = datum;
        }
    }

    @Override
    public void onFailure(AppException exception) { }
}
