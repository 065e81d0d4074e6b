/*
 * Receives the config entry IDENTIFY_EWALLET_2 requested by AuthenConfirmPresenter and renders its
 * parValue as HTML spans into htmlText, which the layout observes. A null entry or a failure
 * leaves htmlText empty.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AuthenConfirmTextCallback extends ResultSubscriber<MobileConfigDbItem> {
    final AuthenConfirmPresenter presenter;

    AuthenConfirmTextCallback(AuthenConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem mobileConfigDbItem) {
        if (mobileConfigDbItem != null) {
            presenter.htmlText.set(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build().fromHtml(mobileConfigDbItem.getParValue()));
        }
    }

    @Override
    public void onFailure(AppException appException) {
        // no-op
    }
}
