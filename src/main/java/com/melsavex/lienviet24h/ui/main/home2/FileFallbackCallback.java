/*
 * Hands the favourite-product reply to handleConfigResponse. On failure with fromCache true, it
 * parses the bundled asset "f.txt" as the same response type and hands that over instead; with
 * fromCache false the failure is dropped.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.model.response.FavouriteProductResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class FileFallbackCallback extends ResultSubscriber<FavouriteProductResponse> {

    final HomePresenter presenter;
    final boolean fromCache;

    FileFallbackCallback(HomePresenter presenter, boolean fromCache) {
        super();
        this.presenter = presenter;
        this.fromCache = fromCache;
    }

    @Override
    public void onSuccess(FavouriteProductResponse data) {
        presenter.handleConfigResponse(data);
    }

    @Override
    public void onFailure(AppException exception) {
        if (fromCache) { // Fall back to the local file
            FavouriteProductResponse data = JsonUtils.fromJson(AppUtils.loadAssetText(presenter.context, "f.txt"), FavouriteProductResponse.class);
            presenter.handleConfigResponse(data);
        }
    }

}
