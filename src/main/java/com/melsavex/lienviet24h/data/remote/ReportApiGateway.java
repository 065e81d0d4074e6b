/*
 * Provides one shared ReportApi for bill, payment, OTP, provider and lottery-account calls, backed
 * by the client from RestServiceAdapter.getInstance(). The client is looked up once, when
 * getInstance() first runs, and stored in delegate. From then on every method forwards its
 * envelope unchanged and returns the delegate's Observable without adding a scheduler, retry or
 * error mapping. Callers therefore see exactly the delegate's behaviour on subscribe, including
 * its errors. Nothing here validates or copies a request, so a null envelope reaches the delegate
 * as given.
 */
package com.melsavex.lienviet24h.data.remote;

import com.melsavex.lienviet24h.service.ReportApi;
import com.melsavex.lienviet24h.data.remote.callback.RestServiceAdapter;
import com.melsavex.lienviet24h.request.BillBatchPaymentRequest;
import com.melsavex.lienviet24h.request.BillPayRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.request.BillPaymentInitRequest;
import com.melsavex.lienviet24h.request.BlankRequestT;
import com.melsavex.lienviet24h.request.CategoryRequest;
import com.melsavex.lienviet24h.request.CustomerSearchRequest;
import com.melsavex.lienviet24h.request.EmptyRequest;
import com.melsavex.lienviet24h.request.FavouriteProductRequest;
import com.melsavex.lienviet24h.request.OtherGatewayOtpRequest;
import com.melsavex.lienviet24h.request.OtpSendRequest;
import com.melsavex.lienviet24h.request.PlainRequest;
import com.melsavex.lienviet24h.request.PosIdRequest;
import com.melsavex.lienviet24h.request.PosTransactionRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.ReceiveAccountRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.MessageCheckRequest;
import com.melsavex.lienviet24h.request.TransferRequest;
import com.melsavex.lienviet24h.model.response.AckResponse;
import com.melsavex.lienviet24h.model.response.AttrBillInfoListResponse;
import com.melsavex.lienviet24h.model.response.BillListResponse;
import com.melsavex.lienviet24h.model.response.BillPaymentResponse;
import com.melsavex.lienviet24h.model.response.EmptyHistoryResponse;
import com.melsavex.lienviet24h.model.response.LotteryAccountResponse;
import com.melsavex.lienviet24h.model.response.MessageResponse;
import com.melsavex.lienviet24h.model.response.OtpAckResponse;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.VietlottOtpSubmitResponse;
import com.melsavex.lienviet24h.model.response.PaymentAttributesResponse;
import com.melsavex.lienviet24h.model.response.PaymentInfo;
import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.TuitionPaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.ProviderListResponse;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.model.response.ServicePaymentResponse;

import com.melsavex.lienviet24h.data.source.service.request.AttrBillInfoRequest;
import rx.Observable;
/**
 * Singleton that forwards every call to the {@link ReportApi} client.
 */
public class ReportApiGateway implements ReportApi {
    private static ReportApiGateway instance;
    /**
     * Set only by the private constructor, so it stays the client captured on the first
     * getInstance() call.
     */
    private ReportApi delegate;
    
    private ReportApiGateway(ReportApi delegate) {
        this.delegate = delegate;
    }
    
    /**
     * The synchronized check-then-create keeps exactly one gateway even when the first calls
     * arrive on several threads at once. Later callers still take the lock but only read the
     * field.
     */
    public static synchronized ReportApiGateway getInstance() {
        if (instance == null) {
            instance = new ReportApiGateway(RestServiceAdapter.getInstance());
        }
        return instance;
    }
    

    @Override
    public rx.Observable<PaymentInfo> getPaymentInfo(RequestEnvelope<PosIdRequest> request) {
        // Passes the envelope through untouched. The PosIdRequest body type is the only thing that
        // differs from the other calls at this layer.
        return delegate.getPaymentInfo(request);
    }

    @Override
    public rx.Observable<PaymentStatusResponse> getTransferStatus(RequestEnvelope<TransferRequest> request) {
        return delegate.getTransferStatus(request);
    }

    @Override
    public rx.Observable<EmptyHistoryResponse> getBillPayHistory(RequestEnvelope<BillPayRequest> request) {
        // Takes BillPayRequest, a third bill-related body type beside BillPaymentRequest and
        // BillPaymentInitRequest. Building the wrong one will not match this method's signature.
        return delegate.getBillPayHistory(request);
    }

    @Override
    public rx.Observable<BillListResponse> getBillList(RequestEnvelope<CustomerSearchRequest> request) {
        return delegate.getBillList(request);
    }

    @Override
    public rx.Observable<ServicePaymentResponse> getServicePayment(RequestEnvelope<CategoryRequest> request) {
        return delegate.getServicePayment(request);
    }

    /**
     * Uses BillPaymentRequest, while confirmBillPaymentOtp uses BillPaymentInitRequest. The two body
     * types are distinct and cannot be passed to each other's method.
     */
    @Override
    public rx.Observable<PaymentStatusDetail> getBillPaymentStatus(RequestEnvelope<BillPaymentRequest> request) {
        return delegate.getBillPaymentStatus(request);
    }

    @Override
    public rx.Observable<AckResponse> saveFavouriteProduct(RequestEnvelope<FavouriteProductRequest> request) {
        return delegate.saveFavouriteProduct(request);
    }

    @Override
    public rx.Observable<MessageResponse> sendTransferNote(RequestEnvelope<MessageCheckRequest> request) {
        return delegate.sendTransferNote(request);
    }

    @Override
    public rx.Observable<PaymentAttributesResponse> getPaymentAttributes(RequestEnvelope<OtherGatewayOtpRequest> request) {
        // The body type here is OtherGatewayOtpRequest even though the response carries payment
        // attributes. Callers must wrap that type, not an OTP-send body.
        return delegate.getPaymentAttributes(request);
    }

    @Override
    public rx.Observable<TuitionPaymentStatusResponse> sendPaymentOtp(RequestEnvelope<OtpSendRequest> request) {
        // Takes OtpSendRequest but returns TuitionPaymentStatusResponse. Subscribers should read
        // the result as that status type rather than a plain acknowledgement.
        return delegate.sendPaymentOtp(request);
    }

    @Override
    public rx.Observable<ProviderListResponse> getProviderList(RequestEnvelope<EmptyRequest> request) {
        return delegate.getProviderList(request);
    }

    @Override
    public rx.Observable<OtpConfirmResponse> confirmBillPaymentOtp(RequestEnvelope<BillPaymentInitRequest> request) {
        return delegate.confirmBillPaymentOtp(request);
    }

    @Override
    public rx.Observable<LotteryAccountResponse> getLotteryAccount(RequestEnvelope<PlainRequest> request) {
        return delegate.getLotteryAccount(request);
    }

    @Override
    public rx.Observable<BillPaymentResponse> payBill(RequestEnvelope<ReceiveAccountRequest> request) {
        // The body for paying a bill is ReceiveAccountRequest. Compare payBillBatch, which takes
        // BillBatchPaymentRequest and returns OtpAckResponse instead of BillPaymentResponse.
        return delegate.payBill(request);
    }

    @Override
    public rx.Observable<AttrBillInfoListResponse> getAttrBillInfoList(RequestEnvelope<BlankRequestT> request) {
        // Returns the same AttrBillInfoListResponse as getAttrBillInfo. The two differ only in
        // body type: BlankRequestT here, AttrBillInfoRequest there.
        return delegate.getAttrBillInfoList(request);
    }

    @Override
    public rx.Observable<SaveStatusResponse> saveProductInput(RequestEnvelope<ProductInputRequest> request) {
        return delegate.saveProductInput(request);
    }

    @Override
    public rx.Observable<VietlottOtpSubmitResponse> submitPosTransaction(RequestEnvelope<PosTransactionRequest> request) {
        return delegate.submitPosTransaction(request);
    }

    @Override
    public rx.Observable<OtpAckResponse> payBillBatch(RequestEnvelope<BillBatchPaymentRequest> request) {
        // Returns OtpAckResponse for the batch, so a single-bill caller switching to this method
        // must handle a different response type than payBill's.
        return delegate.payBillBatch(request);
    }

    @Override
    public Observable<AttrBillInfoListResponse> getAttrBillInfo(RequestEnvelope<AttrBillInfoRequest> request) {
        // The unqualified Observable in this signature is the imported rx.Observable, so it is the
        // same type the other methods spell out in full.
        return delegate.getAttrBillInfo(request);
    }
}
