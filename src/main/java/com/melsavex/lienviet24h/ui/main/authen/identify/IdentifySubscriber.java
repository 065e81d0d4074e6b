/*
 * Handles the eKYC action response. On success it converts the response to the model type and
 * opens the face-guide screen; on failure it hides loading and passes the error to the presenter.
 */
package com.melsavex.lienviet24h.ui.main.authen.identify;

import com.melsavex.lienviet24h.model.response.EkycResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.ui.main.ocrguidesign.OcrGuideSignFaceFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class IdentifySubscriber extends ResultSubscriber<EkycResponse> {
    final IdentifyPresenter presenter;

    IdentifySubscriber(IdentifyPresenter aThis) {
        this.presenter = aThis;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EkycResponse response) {
        // Copies eight fields from the response type into the model type that
        // OcrGuideSignFaceFragment.newInstance takes.
        com.melsavex.lienviet24h.model.EkycResponse res = new com.melsavex.lienviet24h.model.EkycResponse();
        res.setEkycId(response.getEkycId());
        res.setVendorCode(response.getVendorCode());
        res.setListAction(response.getListAction());
        res.setVideoUrl(response.getVideoUrl());
        res.setNumImageLiveness(response.getNumImageLiveness());
        res.setLevelCompress(response.getLevelCompress());
        res.setLiveness(response.getLiveness());
        res.setActionFace(response.getActionFace());

        OcrGuideSignFaceFragment target = OcrGuideSignFaceFragment.newInstance(false, res);

        presenter.view.navigateTo(target, null);
    }

    @Override
    public void onFailure(AppException err) {
        presenter.view.hideLoading();
        // code() and getMessage() go to showErrorIfInvalid, which decides whether the message is
        // shown.
        presenter.showErrorIfInvalid(err.code(), err.getMessage());
    }
}
