/*
 * Receives the identity-verify result. On success it packs the reference id and the submitted name
 * into a Bundle and opens AuthenConfirmFragment; on failure it hides loading and routes the error
 * through the presenter.
 */
package com.melsavex.lienviet24h.ui.main.authen.lpb;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.RefResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.ui.main.authenlpb.confirm.AuthenConfirmFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LpbDetailSubscriber extends ResultSubscriber<RefResponse> {
    final LpbDetailPresenter presenter;
    final String fullName;

    LpbDetailSubscriber(LpbDetailPresenter aThis, String fullName) {
        this.presenter = aThis;
        this.fullName = fullName;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(RefResponse response) {
        String item = response.getRefId();
        Bundle arg = new Bundle();
        // Keys "item" and "full_name" are the ones a receiver of this Bundle must read.
        arg.putString("item", item);
        arg.putString("full_name", fullName);

        presenter.view.navigateTo(new AuthenConfirmFragment(), arg);
    }

    @Override
    public void onFailure(AppException err) {
        presenter.view.hideLoading();
        // Whether the message is shown is left to showErrorIfInvalid.
        presenter.showErrorIfInvalid(err.code(), err.getMessage());
    }
}
