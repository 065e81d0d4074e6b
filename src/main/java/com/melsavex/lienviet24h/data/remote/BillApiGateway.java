package com.melsavex.lienviet24h.data.remote;

import com.melsavex.lienviet24h.data.remote.callback.TypedResponseHandler;
import com.melsavex.lienviet24h.model.response.AttrBillInfoListResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.LotteryAccountResponse;
import com.melsavex.lienviet24h.model.response.MessageResponse;
import com.melsavex.lienviet24h.model.response.OtpAckResponse;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.PaymentAttributesResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.BillBatchPaymentRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.request.BillPaymentInitRequest;
import com.melsavex.lienviet24h.request.OtherGatewayOtpRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.MessageCheckRequest;
import com.melsavex.lienviet24h.util.JsonUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends each envelope to the adapter "RestAdapterv1017", procedure "esmac"; the function code travels
 * in the envelope's client header and the reply is parsed as the method's response type.
 */
public class BillApiGateway {

    private static BillApiGateway instance;

    public static synchronized BillApiGateway getInstance() {
        if (instance == null) {
            instance = new BillApiGateway();
        }
        return instance;
    }

    public Observable<OtpConfirmResponse> initPaymentMerchantSelfCare(RequestEnvelope<BillPaymentInitRequest> request) {
        return send(request, OtpConfirmResponse.class);
    }

    public Observable<SaveStatusResponse> checkExistStandingOrder(RequestEnvelope<ProductInputRequest> request) {
        return send(request, SaveStatusResponse.class);
    }

    public Observable<OtpAckResponse> initPaymentOtherGateway(RequestEnvelope<BillBatchPaymentRequest> request) {
        return send(request, OtpAckResponse.class);
    }

    public Observable<PaymentAttributesResponse> paymentOtherGateway(RequestEnvelope<OtherGatewayOtpRequest> request) {
        return send(request, PaymentAttributesResponse.class);
    }

    public Observable<PaymentStatusDetail> confirmPaymentMerchantSelfCare(RequestEnvelope<BillPaymentRequest> request) {
        return send(request, PaymentStatusDetail.class);
    }

    public Observable<MessageResponse> checkMessage(RequestEnvelope<MessageCheckRequest> request) {
        return send(request, MessageResponse.class);
    }

    public Observable<AttrBillInfoListResponse> getListAttrBillInfo(RequestEnvelope<MessageCheckRequest> request) {
        return send(request, AttrBillInfoListResponse.class);
    }

    public Observable<LotteryAccountResponse> getLotteryAccountInfos(RequestEnvelope<MessageCheckRequest> request) {
        return send(request, LotteryAccountResponse.class);
    }

    private <T extends BaseResponse> Observable<T> send(RequestEnvelope<?> request, Class<T> type) {
        return Observable
                .<T>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TypedResponseHandler<>(type, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
