/*
 * Receives the eKYC start response, copies its fields into the app's EkycResponse model and tells
 * the view which step comes next. A needOcrVerify value of exactly "N" skips OCR. Any other value,
 * including null, takes the normal result path. Failures hide the loading indicator and go through
 * the presenter's error rule.
 */
package com.melsavex.lienviet24h.ekyc.guide;

import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OcrGuidePresenterCallback extends ResultSubscriber<com.melsavex.lienviet24h.model.response.EkycResponse> {
    final OcrGuidePresenter presenter;

    OcrGuidePresenterCallback(OcrGuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the loading indicator shown by startEkyc before the outcome is handled.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(com.melsavex.lienviet24h.model.response.EkycResponse response) {
        // Two EkycResponse types meet here: the network response, named in full, and the model
        // type passed on to the screens.
        EkycResponse ekycResult = new EkycResponse();
        ekycResult.setEkycId(response.getEkycId());
        ekycResult.setVendorCode(response.getVendorCode());
        ekycResult.setListAction(response.getListAction());
        ekycResult.setVideoUrl(response.getVideoUrl());
        ekycResult.setNumImageLiveness(response.getNumImageLiveness());
        ekycResult.setLevelCompress(response.getLevelCompress());
        ekycResult.setLiveness(response.getLiveness());
        ekycResult.setActionFace(response.getActionFace());
        ekycResult.setLogActionError(response.getLogActionError());
        ekycResult.setShowVideoStep(response.getShowVideoStep());
        ekycResult.setProgressStatus(response.getProgressStatus());
        ekycResult.setOcrResponse(response.getOcrResponse());
        ekycResult.setEkycInfoConfirm(response.getEkycInfoConfirm());
        if ("N".equals(response.getNeedOcrVerify())) {
            presenter.view.onEkycResultOcrSkipped(ekycResult);
        } else {
            presenter.view.onEkycResultReady(ekycResult);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        // Codes and messages go through showError, which may show no dialog at all.
        presenter.showError(e.code(), e.getMessage());
    }
}
