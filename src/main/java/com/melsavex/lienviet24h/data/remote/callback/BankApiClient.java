/*
 * Exposes five adapter calls as RxJava 1 Observables behind the RequestService interface. Each
 * method serialises its request envelope with JsonUtils and sends it through an adapter request
 * built from the same two name strings. It hands a per-call WLResponseListener the Observable's
 * subscriber, and that listener delivers the reply. The request is started on the io scheduler and
 * results are observed on the Android main thread. Callers reach the class through a lazily
 * created, process-wide instance.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.service.RequestService;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.OtpIdResponse;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse;
import com.melsavex.lienviet24h.model.response.SoftOtpStatusResponse;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.OtpConfirmRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class BankApiClient implements RequestService {
    /**
     * Typed as the interface so callers depend only on RequestService; it stays null until the
     * first getInstance call.
     */
    private static RequestService instance;

    /**
     * synchronized so that concurrent first calls cannot each construct a client; after the first
     * call every caller gets the same object.
     */
    public static synchronized RequestService getInstance() {
        if (instance == null) {
            instance = new BankApiClient();
        }

        return instance;
    }

    @Override
    public Observable<SoftOtpStatusResponse> getSoftOtpStatus(RequestEnvelope<BaseRequest> request) {
        // The create function runs once per subscription, so subscribing twice sends the request
        // twice; no reply is cached.
        return Observable
                .<SoftOtpStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder
                        .createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SoftOtpStatusCallback(BankApiClient.this, subscriber)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OtpIdResponse> getOtpId(RequestEnvelope<BaseRequest> request) {
        // subscribeOn moves serialisation and execute off the caller's thread, and observeOn
        // returns emissions to the main thread for UI consumers.
        return Observable
                .<OtpIdResponse>unsafeCreate(subscriber -> AdapterRequestBuilder
                        .createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpIdCallback(BankApiClient.this, subscriber)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> submitRequest(RequestEnvelope<BaseRequest> request) {
        // Sent to the same adapter as confirmRequest; the two differ only in the callback, and
        // both callbacks parse a BaseResponse.
        return Observable
                .<BaseResponse>unsafeCreate(subscriber -> AdapterRequestBuilder
                        .createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new LimitResponseCallback(BankApiClient.this, subscriber)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> confirmRequest(RequestEnvelope<BaseRequest> request) {
        // The LoanResponseCallback receives this subscriber directly, so its onNext or onError is
        // what ends this Observable.
        return Observable
                .<BaseResponse>unsafeCreate(subscriber -> AdapterRequestBuilder
                        .createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new LoanResponseCallback(BankApiClient.this, subscriber)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SerialNumberResponse> getSerialNumber(RequestEnvelope<OtpConfirmRequest> request) {
        // The only method taking an OtpConfirmRequest envelope; it is serialised and sent the same
        // way as the others.
        return Observable
                .<SerialNumberResponse>unsafeCreate(subscriber -> AdapterRequestBuilder
                        .createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SerialNumberCallback(BankApiClient.this, subscriber)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
