/*
 * Passed as the ResultSubscriber for a request returning BaseResponse. It holds the presenter that
 * created it, but neither handler touches the presenter or its view.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Result handler that ignores both success and failure.
 */
class FaceLivenessCallback extends ResultSubscriber<BaseResponse> {
    final EkycPresenterImpl presenter;

    FaceLivenessCallback(EkycPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onFailure(AppException e) {

    }
}
