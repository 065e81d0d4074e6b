/*
 * Exposes the PaymentApi eKYC and package calls as RxJava Observables backed by adapter requests.
 * Each method returns a cold Observable: on subscription it creates an adapter request with the
 * same two fixed names, serialises the envelope with JsonUtils.toJsonObject and executes it with a
 * handler holding the subscriber. subscribeOn(Schedulers.io()) moves that work off the caller's
 * thread, and observeOn(AndroidSchedulers.mainThread()) delivers the handler's events on the
 * Android main thread.
 */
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
import com.melsavex.lienviet24h.model.response.EkycInfoEditResponse;
import com.melsavex.lienviet24h.model.response.EkycResponse;
import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.model.response.IdentifyMethodResponse;
import com.melsavex.lienviet24h.model.response.NoDataResponse;
import com.melsavex.lienviet24h.model.response.PackageCustomerResponse;
import com.melsavex.lienviet24h.model.response.RefreshAckResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import com.melsavex.lienviet24h.data.source.service.request.EkycOtpVerifyRequest;
/**
 * Keeps no state besides the static singleton. Each subscription runs the lambda again, so
 * subscribing twice to one returned Observable sends the request twice.
 */
public class RemoteDataSource implements PaymentApi {

    /**
     * Set lazily by getInstance and never reset in this class; typed as PaymentApi so callers see
     * only the interface.
     */
    private static PaymentApi instance;

    /**
     * synchronized makes the null check and assignment atomic, so concurrent first calls still
     * create just one RemoteDataSource.
     */
    public static synchronized PaymentApi getInstance() {
        if (instance == null) {
            instance = new RemoteDataSource();
        }

        return instance;
    }

    /**
     * Sends an EkycOtpRequest envelope and parses the reply with NoDataResponseHandler, which
     * emits the unwrapped value once or ends with onError.
     */
    @Override
    public Observable<NoDataResponse> verifyEkycOtp(final RequestEnvelope<EkycOtpRequest> requestEnvelope) {
        // Nothing is sent until subscription. The lambda then runs on an io thread, and the
        // handler's callbacks are re-delivered on the main thread.
        return Observable
                .<NoDataResponse>unsafeCreate(subscriber ->
                        AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                                .execute(JsonUtils.toJsonObject(requestEnvelope),
                                        new NoDataResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a PackageChangeRequest envelope; IdentifyMethodResponseHandler gets the subscriber, so
     * its parsing decides what this IdentifyMethodResponse stream carries.
     */
    @Override
    public Observable<IdentifyMethodResponse> getIdentifyMethods(final RequestEnvelope<PackageChangeRequest> requestEnvelope) {
        return Observable
                .<IdentifyMethodResponse>unsafeCreate(subscriber ->
                        AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                                .execute(JsonUtils.toJsonObject(requestEnvelope),
                                        new IdentifyMethodResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an EkycRequest envelope through ActionErrorResponseHandler, the same handler
     * performEkycActionEkycAction uses, so both streams carry ActionErrorResponse.
     */
    @Override
    public Observable<ActionErrorResponse> verifyEkycOcr(final RequestEnvelope<EkycRequest> requestEnvelope) {
        return Observable
                .<ActionErrorResponse>unsafeCreate(subscriber ->
                        AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                                .execute(JsonUtils.toJsonObject(requestEnvelope),
                                        new ActionErrorResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a CardImageRequest envelope and parses the reply with IdCardOcrResponseHandler, which
     * submitActions also uses for its action list envelope.
     */
    @Override
    public Observable<IdCardOcrResponse> uploadCardImage(final RequestEnvelope<CardImageRequest> requestEnvelope) {
        return Observable
                .<IdCardOcrResponse>unsafeCreate(subscriber ->
                        AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                                .execute(JsonUtils.toJsonObject(requestEnvelope),
                                        new IdCardOcrResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends an EkycActionRequest envelope through EkycResponseHandler. initEkyc takes the same
     * request type but parses with EkycResponse2Callback.
     */
    @Override
    public Observable<EkycResponse> performEkycAction(final RequestEnvelope<EkycActionRequest> requestEnvelope) {
        return Observable
                .<EkycResponse>unsafeCreate(subscriber ->
                        AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                                .execute(JsonUtils.toJsonObject(requestEnvelope),
                                        new EkycResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The EkycProfileRequest reply is parsed as EkycInfoEditResponse. The handler and the declared
     * return type must be changed together.
     */
    @Override
    public Observable<EkycInfoEditResponse> editEkycInfo(final RequestEnvelope<EkycProfileRequest> requestEnvelope) {
        return Observable
                .<EkycInfoEditResponse>unsafeCreate(subscriber ->
                        AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                                .execute(JsonUtils.toJsonObject(requestEnvelope),
                                        new CancelResponse2Handler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an ActionListRequest envelope and emits through EkycBaseResponseHandler as
     * BaseResponse. submitActions takes the same request type but yields IdCardOcrResponse.
     */
    @Override
    public Observable<BaseResponse> getActionList(final RequestEnvelope<ActionListRequest> requestEnvelope) {
        return Observable
                .<BaseResponse>unsafeCreate(subscriber ->
                        AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                                .execute(JsonUtils.toJsonObject(requestEnvelope),
                                        new EkycBaseResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an EkycImageRequest envelope and parses the reply as PackageCustomerResponse via
     * PackageCustomerResponseHandler, the handler uploadImage also uses.
     */
    @Override
    public Observable<PackageCustomerResponse> uploadEkycImages(final RequestEnvelope<EkycImageRequest> requestEnvelope) {
        return Observable
                .<PackageCustomerResponse>unsafeCreate(subscriber ->
                        AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                                .execute(JsonUtils.toJsonObject(requestEnvelope),
                                        new PackageCustomerResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an ImageUploadRequest envelope through RefreshAckResponseHandler. uploadImage takes
     * the same request type but yields PackageCustomerResponse, so choose by the reply type
     * needed.
     */
    @Override
    public Observable<RefreshAckResponse> uploadImages(final RequestEnvelope<ImageUploadRequest> requestEnvelope) {
        return Observable
                .<RefreshAckResponse>unsafeCreate(subscriber ->
                        AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                                .execute(JsonUtils.toJsonObject(requestEnvelope),
                                        new RefreshAckResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same EkycActionRequest as performEkycAction but parses with
     * ActionErrorResponseHandler, so the stream carries ActionErrorResponse instead of
     * EkycResponse.
     */
    @Override
    public Observable<ActionErrorResponse> performEkycActionEkycAction(RequestEnvelope<EkycActionRequest> request) {
        return Observable
                .<ActionErrorResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ActionErrorResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an EkycRequest envelope through EkycCallback. verifyEkycOcr sends the same request
     * type through ActionErrorResponseHandler, so the method chosen fixes the reply type.
     */
    @Override
    public Observable<EkycResponse> submitEkycEkyc(RequestEnvelope<EkycRequest> request) {
        return Observable
                .<EkycResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EkycCallback(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an ActionListRequest envelope and parses the reply as IdCardOcrResponse through
     * IdCardOcrResponseHandler.
     */
    @Override
    public Observable<IdCardOcrResponse> submitActions(RequestEnvelope<ActionListRequest> request) {
        return Observable
                .<IdCardOcrResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new IdCardOcrResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes an ImageUploadRequest like uploadImages but yields PackageCustomerResponse through
     * PackageCustomerResponseHandler.
     */
    @Override
    public Observable<PackageCustomerResponse> uploadImage(RequestEnvelope<ImageUploadRequest> request) {
        return Observable
                .<PackageCustomerResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PackageCustomerResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes an EkycImageRequest like uploadEkycImages but parses with RefreshAckResponseHandler,
     * giving RefreshAckResponse instead of PackageCustomerResponse.
     */
    @Override
    public Observable<RefreshAckResponse> uploadEkycImagesEkycImage(RequestEnvelope<EkycImageRequest> request) {
        return Observable
                .<RefreshAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RefreshAckResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an EkycOtpVerifyRequest envelope and emits through EkycBaseResponseHandler as
     * BaseResponse. verifyEkycOtp uses EkycOtpRequest and NoDataResponseHandler instead.
     */
    @Override
    public Observable<BaseResponse> verifyEkycOtpEkycOtpVerify(RequestEnvelope<EkycOtpVerifyRequest> request) {
        return Observable
                .<BaseResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EkycBaseResponseHandler(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an EkycActionRequest envelope through EkycResponse2Callback. Adapter names and thread
     * switching match every other method here, so only the handler differs from performEkycAction.
     */
    @Override
    public Observable<EkycResponse> initEkyc(RequestEnvelope<EkycActionRequest> request) {
        return Observable
                .<EkycResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EkycResponse2Callback(RemoteDataSource.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
