/*
 * Stores a loaded config item as the presenter's selectedCard.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ItemSaveCallback extends ResultSubscriber<MobileConfigDbItem> {
    final CardDetailPresenter owner;

    ItemSaveCallback(CardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(MobileConfigDbItem item) {
        // A null result keeps the previous selectedCard, and failures are ignored, so the field
        // only ever changes to a non-null item.
        if (item != null) {
            owner.selectedCard = item;
        }
    }

    @Override
    public void onFailure(AppException exception) { }
}
