package com.melsavex.lienviet24h.ui.main.setting.faceauthen;

import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Handles the initEKYC reply: hides loading and opens the next eKYC step, or shows the error.
 */
class FaceAuthenSubscriber extends ResultSubscriber<com.melsavex.lienviet24h.model.response.EkycResponse> {
    final FaceAuthenPresenterImpl presenter;

    FaceAuthenSubscriber(FaceAuthenPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(com.melsavex.lienviet24h.model.response.EkycResponse response) {
        // Copies the response into the EkycResponse passed to the next screen; vendorCode takes the
        // response's EkycInfoConfirm value.
        EkycResponse ekycData = new EkycResponse();
        ekycData.setEkycId(response.getEkycId());
        ekycData.setVendorCode(response.getVendorCode());
        ekycData.setListAction(response.getListAction());
        ekycData.setVideoUrl(response.getVideoUrl());
        ekycData.setNumImageLiveness(response.getNumImageLiveness());
        ekycData.setLevelCompress(response.getLevelCompress());
        ekycData.setLiveness(response.getLiveness());
        ekycData.setActionFace(response.getActionFace());

        // Only exactly "N" skips OCR; null or any other value leads to front capture.
        if ("N".equals(response.getNeedOcrVerify())) {
            presenter.view.showInstructions(ekycData);
        } else {
            presenter.view.showFrontCapture(ekycData);
        }

    }

    @Override
    public void onFailure(AppException ex) {
        // Loading is hidden here as well as in onBeforeComplete, so a failure never leaves it showing.
        presenter.view.hideLoading();
        presenter.checkAndShowError(ex.code(), ex.getMessage());
    }
}
