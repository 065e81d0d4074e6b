/*
 * Turns a loaded product category into the fragment's menu entry and then starts the presenter. A
 * null category or a failed load closes the screen instead.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardCategoryCallback extends ResultSubscriber<ProductCategoryDbItem> {
    final CardDetailFragment fragment;

    CardCategoryCallback(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ProductCategoryDbItem category) {
        if (category != null) {
            // All four fields are filled before initPresenter runs, so anything it reads from
            // cardEntry is already set.
            fragment.cardEntry = new ServiceMenuItem();
            fragment.cardEntry.setCode(category.getCategoryCode());
            fragment.cardEntry.setName(category.getCategoryName());
            fragment.cardEntry.setTitle(category.getCategoryShortName());
            fragment.cardEntry.setUiType(category.getUiType());
            fragment.initPresenter();
        } else {
            fragment.closeScreen();
        }
    }

    @Override
    public void onFailure(AppException error) {
        fragment.closeScreen();
    }
}
