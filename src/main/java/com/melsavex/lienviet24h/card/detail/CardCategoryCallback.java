package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Builds cardEntry from the category before initPresenter, which depends on it. A null category or
 * a failure closes the screen.
 */
class CardCategoryCallback extends ResultSubscriber<ProductCategoryDbItem> {
    final CardDetailFragment presenter;

    CardCategoryCallback(CardDetailFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProductCategoryDbItem category) {
        if (category != null) {
            presenter.cardEntry = new ServiceMenuItem();
            presenter.cardEntry.setCode(category.getCategoryCode());
            presenter.cardEntry.setName(category.getCategoryName());
            presenter.cardEntry.setTitle(category.getCategoryShortName());
            presenter.cardEntry.setUiType(category.getUiType());
            presenter.initPresenter();
        } else {
            presenter.closeScreen();
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.closeScreen();
    }
}
