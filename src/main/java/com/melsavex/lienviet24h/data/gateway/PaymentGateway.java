package com.melsavex.lienviet24h.data.gateway;

import com.melsavex.lienviet24h.data.remote.callback.TypedResponseHandler;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.VietlottOtpSubmitResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.TuitionPaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.OtpSendRequest;
import com.melsavex.lienviet24h.request.PosTransactionRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransferRequest;
import com.melsavex.lienviet24h.util.JsonUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends each envelope to the adapter "RestAdapterv1017", procedure "esmac"; the function code travels
 * in the envelope's client header and the reply is parsed as the method's response type.
 */
public class PaymentGateway {

    private static PaymentGateway instance;

    public static synchronized PaymentGateway getInstance() {
        if (instance == null) {
            instance = new PaymentGateway();
        }
        return instance;
    }

    public Observable<VietlottOtpSubmitResponse> initVietLottTopup(RequestEnvelope<PosTransactionRequest> request) {
        return send(request, VietlottOtpSubmitResponse.class);
    }

    public Observable<PaymentStatusResponse> topupVietLott(RequestEnvelope<TransferRequest> request) {
        return send(request, PaymentStatusResponse.class);
    }

    public Observable<TuitionPaymentStatusResponse> doPaymentTuition(RequestEnvelope<OtpSendRequest> request) {
        return send(request, TuitionPaymentStatusResponse.class);
    }

    public Observable<SaveStatusResponse> checkExistStandingOrder(RequestEnvelope<ProductInputRequest> request) {
        return send(request, SaveStatusResponse.class);
    }

    private <T extends BaseResponse> Observable<T> send(RequestEnvelope<?> request, Class<T> type) {
        return Observable
                .<T>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TypedResponseHandler<>(type, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
