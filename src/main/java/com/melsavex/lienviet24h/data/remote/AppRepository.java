package com.melsavex.lienviet24h.data.remote;

import com.melsavex.lienviet24h.data.remote.api.request.VerifyFaceRequest;
import com.melsavex.lienviet24h.data.remote.api.response.VerifyFaceResponse;
import com.melsavex.lienviet24h.data.remote.callback.TypedResponseHandler;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends each envelope to the adapter "RestAdapterv1017", procedure "esmac"; the function code travels
 * in the envelope's client header and the reply is parsed as the method's response type.
 */
public class AppRepository {

    private static AppRepository instance;

    public static synchronized AppRepository getInstance() {
        if (instance == null) {
            instance = new AppRepository();
        }
        return instance;
    }

    public Observable<VerifyFaceResponse> verifyFace(RequestEnvelope<VerifyFaceRequest> request) {
        return send(request, VerifyFaceResponse.class);
    }

    private <T extends BaseResponse> Observable<T> send(RequestEnvelope<?> request, Class<T> type) {
        return Observable
                .<T>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TypedResponseHandler<>(type, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
