/*
 * Receives the mobile config entry that AuthenLpbPresenter requests, turns its parValue into list
 * items through the presenter's parseItems, and pushes them to the presenter's view. Failures are
 * ignored, so the list stays as it was.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AuthenLpbDataCallback extends ResultSubscriber<MobileConfigDbItem> {
    final AuthenLpbPresenter presenter;

    AuthenLpbDataCallback(AuthenLpbPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem mobileConfigDbItem) {
        // A null entry leaves the list untouched rather than clearing it.
        if (mobileConfigDbItem != null) {
            presenter.view.showList(presenter.parseItems(mobileConfigDbItem.getParValue()));
        }
    }

    @Override
    public void onFailure(AppException appException) {
        // no-op
    }
}
