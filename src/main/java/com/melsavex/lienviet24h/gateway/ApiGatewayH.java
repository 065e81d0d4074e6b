package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.data.remote.callback.TypedResponseHandler;
import com.melsavex.lienviet24h.model.response.PaymentInfo;
import com.melsavex.lienviet24h.model.response.AttrBillInfoListResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.BillListResponse;
import com.melsavex.lienviet24h.model.response.BillPaymentResponse;
import com.melsavex.lienviet24h.model.response.ProviderListResponse;
import com.melsavex.lienviet24h.model.response.ServicePaymentResponse;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CategoryRequest;
import com.melsavex.lienviet24h.request.CustomerSearchRequest;
import com.melsavex.lienviet24h.request.PosIdRequest;
import com.melsavex.lienviet24h.request.ReceiveAccountRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends each envelope to the adapter "RestAdapterv1017", procedure "esmac"; the function code travels
 * in the envelope's client header and the reply is parsed as the method's response type.
 */
public class ApiGatewayH {

    private static ApiGatewayH instance;

    public static synchronized ApiGatewayH getInstance() {
        if (instance == null) {
            instance = new ApiGatewayH();
        }
        return instance;
    }

    public Observable<ServicePaymentResponse> getListServicePayment(RequestEnvelope<CategoryRequest> request) {
        return send(request, ServicePaymentResponse.class);
    }

    public Observable<AttrBillInfoListResponse> getListAttrBillInfo(RequestEnvelope<BaseRequest> request) {
        return send(request, AttrBillInfoListResponse.class);
    }

    public Observable<BillListResponse> getBillInfoOffline(RequestEnvelope<CustomerSearchRequest> request) {
        return send(request, BillListResponse.class);
    }

    public Observable<ProviderListResponse> getListProvider(RequestEnvelope<BaseRequest> request) {
        return send(request, ProviderListResponse.class);
    }

    public Observable<BillPaymentResponse> getBillInfo(RequestEnvelope<ReceiveAccountRequest> request) {
        return send(request, BillPaymentResponse.class);
    }

    public Observable<PaymentInfo> inquiryVietLottPos(RequestEnvelope<PosIdRequest> request) {
        return send(request, PaymentInfo.class);
    }

    private <T extends BaseResponse> Observable<T> send(RequestEnvelope<?> request, Class<T> type) {
        return Observable
                .<T>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TypedResponseHandler<>(type, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
