package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.data.remote.callback.TypedResponseHandler;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.EmptyAckResponse;
import com.melsavex.lienviet24h.model.response.MerchantDetailResponse;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.ObjectSaveRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SiteSearchRequest;
import com.melsavex.lienviet24h.util.JsonUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends each envelope to the adapter "RestAdapterv1017", procedure "esmac"; the function code travels
 * in the envelope's client header and the reply is parsed as the method's response type.
 */
public class ApiGatewayG {

    private static ApiGatewayG instance;

    public static synchronized ApiGatewayG getInstance() {
        if (instance == null) {
            instance = new ApiGatewayG();
        }
        return instance;
    }

    public Observable<EmptyAckResponse> saveMerchant(RequestEnvelope<ObjectSaveRequest> request) {
        return send(request, EmptyAckResponse.class);
    }

    public Observable<MerchantDetailResponse> getObjectProfileDetail(RequestEnvelope<SiteSearchRequest> request) {
        return send(request, MerchantDetailResponse.class);
    }

    private <T extends BaseResponse> Observable<T> send(RequestEnvelope<?> request, Class<T> type) {
        return Observable
                .<T>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TypedResponseHandler<>(type, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
