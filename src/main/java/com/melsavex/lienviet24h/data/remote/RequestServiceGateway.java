/*
 * Holds one shared RequestService whose five calls go to the client returned by
 * BankApiClient.getInstance(). That client is fetched once, during the first getInstance() call,
 * and then used for every request. Each method returns the delegate's Observable without adding
 * threading, retries or error mapping. A request envelope, null or not, is forwarded unchanged.
 */
package com.melsavex.lienviet24h.data.remote;

import com.melsavex.lienviet24h.service.RequestService;
import com.melsavex.lienviet24h.data.remote.callback.BankApiClient;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.OtpConfirmRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.OtpIdResponse;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse;
import com.melsavex.lienviet24h.model.response.SoftOtpStatusResponse;

/**
 * Singleton that forwards every call to the {@link RequestService} client.
 */
public class RequestServiceGateway implements RequestService {
    private static RequestServiceGateway instance;
    private RequestService delegate;
    
    private RequestServiceGateway(RequestService delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Synchronizing on the class keeps concurrent first callers from building two gateways.
     */
    public static synchronized RequestServiceGateway getInstance() {
        if (instance == null) {
            instance = new RequestServiceGateway(BankApiClient.getInstance());
        }
        return instance;
    }
    

    @Override
    public rx.Observable<SerialNumberResponse> getSerialNumber(RequestEnvelope<OtpConfirmRequest> request) {
        // The only method here whose body is not BaseRequest; it needs an OtpConfirmRequest
        // envelope.
        return delegate.getSerialNumber(request);
    }

    @Override
    public rx.Observable<BaseResponse> submitRequest(RequestEnvelope<BaseRequest> request) {
        // submitRequest and confirmRequest share the same envelope and response types, so only the
        // method name decides which delegate call runs.
        return delegate.submitRequest(request);
    }

    @Override
    public rx.Observable<SoftOtpStatusResponse> getSoftOtpStatus(RequestEnvelope<BaseRequest> request) {
        // getSoftOtpStatus and getOtpId also take a BaseRequest envelope, so one prepared envelope
        // type works across four of the five calls.
        return delegate.getSoftOtpStatus(request);
    }

    @Override
    public rx.Observable<OtpIdResponse> getOtpId(RequestEnvelope<BaseRequest> request) {
        return delegate.getOtpId(request);
    }

    @Override
    public rx.Observable<BaseResponse> confirmRequest(RequestEnvelope<BaseRequest> request) {
        return delegate.confirmRequest(request);
    }
}
