/*
 * Declares the bill, payment, transfer, provider, favourite and lottery-account calls. Each takes
 * a typed request in RequestEnvelope and returns an rx.Observable response. Request and response
 * class names are close to others here and in OrderApi and AccountApi, so the imports must be
 * matched by full name.
 */
package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.data.source.service.request.AttrBillInfoRequest;
import com.melsavex.lienviet24h.request.BillBatchPaymentRequest;
import com.melsavex.lienviet24h.request.BillPayRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.request.BillPaymentInitRequest;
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

import com.melsavex.lienviet24h.request.BlankRequestT;
import rx.Observable;
public interface ReportApi {

    /**
     * Takes CategoryRequest and returns ServicePaymentResponse.
     */
    rx.Observable<ServicePaymentResponse> getServicePayment(RequestEnvelope<CategoryRequest> body);

    /**
     * submitPosTransaction and getPaymentInfo are the two calls built on point-of-sale requests:
     * PosTransactionRequest and PosIdRequest.
     */
    rx.Observable<VietlottOtpSubmitResponse> submitPosTransaction(RequestEnvelope<PosTransactionRequest> body);

    /**
     * Takes BillBatchPaymentRequest and returns OtpAckResponse.
     */
    rx.Observable<OtpAckResponse> payBillBatch(RequestEnvelope<BillBatchPaymentRequest> body);

    /**
     * Returns the PaymentInfo model directly rather than a response wrapper.
     */
    rx.Observable<PaymentInfo> getPaymentInfo(RequestEnvelope<PosIdRequest> body);

    /**
     * sendOtp returns TuitionPaymentStatusResponse, a separate class from getPaymentStatus's
     * PaymentStatusResponse.
     */
    rx.Observable<TuitionPaymentStatusResponse> sendPaymentOtp(RequestEnvelope<OtpSendRequest> body);

    /**
     * getPaymentDetail takes BillPaymentRequest, while payBill takes BillPaymentInitRequest. The two
     * classes are distinct and not interchangeable.
     */
    rx.Observable<PaymentStatusDetail> getBillPaymentStatus(RequestEnvelope<BillPaymentRequest> body);

    /**
     * Takes ReceiveAccountRequest and returns BillPaymentResponse.
     */
    rx.Observable<BillPaymentResponse> payBill(RequestEnvelope<ReceiveAccountRequest> body);

    /**
     * Takes BillPayRequest and returns EmptyHistoryResponse.
     */
    rx.Observable<EmptyHistoryResponse> getBillPayHistory(RequestEnvelope<BillPayRequest> body);

    /**
     * OtpConfirmResponse here is a different class from AccountApi's PrepaidCardOtpConfirmResponse.
     */
    rx.Observable<OtpConfirmResponse> confirmBillPaymentOtp(RequestEnvelope<BillPaymentInitRequest> body);

    /**
     * MessageCheckRequest differs from the TransferNoteRequest that OrderApi.getTransferQrCode
     * takes.
     */
    rx.Observable<MessageResponse> sendTransferNote(RequestEnvelope<MessageCheckRequest> body);

    /**
     * getTransferStatus is the method that returns PaymentStatusResponse, built from a
     * TransferRequest.
     */
    rx.Observable<PaymentStatusResponse> getTransferStatus(RequestEnvelope<TransferRequest> body);

    /**
     * Takes CustomerSearchRequest and returns BillListResponse.
     */
    rx.Observable<BillListResponse> getBillList(RequestEnvelope<CustomerSearchRequest> body);

    /**
     * Takes OtherGatewayOtpRequest and returns PaymentAttributesResponse.
     */
    rx.Observable<PaymentAttributesResponse> getPaymentAttributes(RequestEnvelope<OtherGatewayOtpRequest> body);

    /**
     * getAttrBillInfo and getAttrBillInfoList both return AttrBillInfoListResponse. One takes
     * AttrBillInfoRequest from data.source.service.request, the other BlankRequestT.
     */
    rx.Observable<AttrBillInfoListResponse> getAttrBillInfo(RequestEnvelope<AttrBillInfoRequest> body);

    /**
     * FavouriteProductRequest differs from OrderApi's FavouriteListSaveRequest.
     */
    rx.Observable<AckResponse> saveFavouriteProduct(RequestEnvelope<FavouriteProductRequest> body);

    /**
     * Returns ProviderListResponse, not the FavouriteProviderListResponse that OrderApi.confirm returns.
     */
    rx.Observable<ProviderListResponse> getProviderList(RequestEnvelope<EmptyRequest> body);

    /**
     * Takes ProductInputRequest and returns SaveStatusResponse.
     */
    rx.Observable<SaveStatusResponse> saveProductInput(RequestEnvelope<ProductInputRequest> body);

    /**
     * Takes PlainRequest and returns LotteryAccountResponse.
     */
    rx.Observable<LotteryAccountResponse> getLotteryAccount(RequestEnvelope<PlainRequest> body);

    Observable<AttrBillInfoListResponse> getAttrBillInfoList(RequestEnvelope<BlankRequestT> body);
}
