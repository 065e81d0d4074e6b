package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.data.remote.callback.TypedResponseHandler;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.OtpIdResponse;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse;
import com.melsavex.lienviet24h.model.response.SoftOtpStatusResponse;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.OtpConfirmRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends each envelope to the adapter "RestAdapterv1017", procedure "esmac"; the function code travels
 * in the envelope's client header and the reply is parsed as the method's response type.
 */
public class ApiGatewayI {

    private static ApiGatewayI instance;

    public static synchronized ApiGatewayI getInstance() {
        if (instance == null) {
            instance = new ApiGatewayI();
        }
        return instance;
    }

    public Observable<BaseResponse> deleteActiveSoftOtp(RequestEnvelope<BaseRequest> request) {
        return send(request, BaseResponse.class);
    }

    public Observable<BaseResponse> confirmActiveSoftOtp(RequestEnvelope<BaseRequest> request) {
        return send(request, BaseResponse.class);
    }

    public Observable<OtpIdResponse> getActivationCode(RequestEnvelope<BaseRequest> request) {
        return send(request, OtpIdResponse.class);
    }

    public Observable<SoftOtpStatusResponse> requestSoftOtpStatus(RequestEnvelope<BaseRequest> request) {
        return send(request, SoftOtpStatusResponse.class);
    }

    public Observable<SerialNumberResponse> confirmGetActivationCode(RequestEnvelope<OtpConfirmRequest> request) {
        return send(request, SerialNumberResponse.class);
    }

    private <T extends BaseResponse> Observable<T> send(RequestEnvelope<?> request, Class<T> type) {
        return Observable
                .<T>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TypedResponseHandler<>(type, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
