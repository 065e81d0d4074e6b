package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.service.PaymentApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.ActionListRequest;
import com.melsavex.lienviet24h.request.CardImageRequest;
import com.melsavex.lienviet24h.request.EkycActionRequest;
import com.melsavex.lienviet24h.request.EkycImageRequest;
import com.melsavex.lienviet24h.request.EkycOtpRequest;
import com.melsavex.lienviet24h.request.EkycProfileRequest;
import com.melsavex.lienviet24h.request.EkycRequest;
import com.melsavex.lienviet24h.request.ImageUploadRequest;
import com.melsavex.lienviet24h.request.PackageChangeRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.ActionErrorResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.CancelResponse2;
import com.melsavex.lienviet24h.model.response.EkycResponse;
import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.model.response.IdentifyMethodResponse;
import com.melsavex.lienviet24h.model.response.NoDataResponse;
import com.melsavex.lienviet24h.model.response.PackageCustomerResponse;
import com.melsavex.lienviet24h.model.response.RefreshAckResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import j.e_2;

import rx.android.schedulers.a_2;

/**
 * Implements PaymentApi by sending every request through the same adapter and procedure pair. Each
 * method differs only in its request type and in which handler parses the reply. The handler's
 * parse class must match the method's declared response type.
 */
public class RemoteDataSource implements PaymentApi {

    /**
     * Created on first use by getInstance and kept for the life of the process.
     */
    private static PaymentApi instance;

    /**
     * Synchronized so that two first calls at the same moment still create only one instance.
     */
    public static synchronized PaymentApi getInstance() {
        if (instance == null) {
            instance = new RemoteDataSource();
        }

        return instance;
    }

    @Override
    public e_2<NoDataResponse> sendEkycOtp(final RequestEnvelope<EkycOtpRequest> requestEnvelope) {
        // Nothing is sent when this method returns. The envelope is serialized and sent only when
        // the lambda runs, so changes made to it before then are included, and each run sends it
        // again.
        return e_2
                .b(subscriber ->
                        AdapterRequestBuilder.create("RestAdapterv1017", "esmac")
                                .invoke(JsonUtils.toJsonObject(requestEnvelope),
                                        new NoDataResponseHandler(RemoteDataSource.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<IdentifyMethodResponse> getIdentifyMethod(final RequestEnvelope<PackageChangeRequest> requestEnvelope) {
        return e_2
                .b(subscriber ->
                        AdapterRequestBuilder.create("RestAdapterv1017", "esmac")
                                .invoke(JsonUtils.toJsonObject(requestEnvelope),
                                        new IdentifyMethodResponseHandler(RemoteDataSource.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<ActionErrorResponse> submitEkyc(final RequestEnvelope<EkycRequest> requestEnvelope) {
        return e_2
                .b(subscriber ->
                        AdapterRequestBuilder.create("RestAdapterv1017", "esmac")
                                .invoke(JsonUtils.toJsonObject(requestEnvelope),
                                        new ActionErrorResponseHandler(RemoteDataSource.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<IdCardOcrResponse> scanIdCard(final RequestEnvelope<CardImageRequest> requestEnvelope) {
        return e_2
                .b(subscriber ->
                        AdapterRequestBuilder.create("RestAdapterv1017", "esmac")
                                .invoke(JsonUtils.toJsonObject(requestEnvelope),
                                        new IdCardOcrResponseHandler(RemoteDataSource.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());

    }

    @Override
    public e_2<EkycResponse> sendEkycAction(final RequestEnvelope<EkycActionRequest> requestEnvelope) {
        return e_2
                .b(subscriber ->
                        AdapterRequestBuilder.create("RestAdapterv1017", "esmac")
                                .invoke(JsonUtils.toJsonObject(requestEnvelope),
                                        new EkycResponseHandler(RemoteDataSource.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());

    }

    /**
     * The EkycProfileRequest reply is parsed as CancelResponse2. The handler and the declared
     * return type must be changed together.
     */
    @Override
    public e_2<CancelResponse2> uploadEkycProfile(final RequestEnvelope<EkycProfileRequest> requestEnvelope) {
        return e_2
                .b(subscriber ->
                        AdapterRequestBuilder.create("RestAdapterv1017", "esmac")
                                .invoke(JsonUtils.toJsonObject(requestEnvelope),
                                        new CancelResponse2Handler(RemoteDataSource.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<BaseResponse> uploadActionList(final RequestEnvelope<ActionListRequest> requestEnvelope) {
        return e_2
                .b(subscriber ->
                        AdapterRequestBuilder.create("RestAdapterv1017", "esmac")
                                .invoke(JsonUtils.toJsonObject(requestEnvelope),
                                        new BaseResponseHandler(RemoteDataSource.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    /**
     * The image upload reply is parsed as PackageCustomerResponse by its own handler.
     */
    @Override
    public e_2<PackageCustomerResponse> uploadEkycImage(final RequestEnvelope<EkycImageRequest> requestEnvelope) {
        return e_2
                .b(subscriber ->
                        AdapterRequestBuilder.create("RestAdapterv1017", "esmac")
                                .invoke(JsonUtils.toJsonObject(requestEnvelope),
                                        new PackageCustomerResponseHandler(RemoteDataSource.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }

    @Override
    public e_2<RefreshAckResponse> uploadImages(final RequestEnvelope<ImageUploadRequest> requestEnvelope) {
        return e_2
                .b(subscriber ->
                        AdapterRequestBuilder.create("RestAdapterv1017", "esmac")
                                .invoke(JsonUtils.toJsonObject(requestEnvelope),
                                        new RefreshAckResponseHandler(RemoteDataSource.this, subscriber)))
                .b(j.f.a_2.a())
                .a(a_2.a());
    }
}
