package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.data.source.service.request.AttrBillInfoRequest;
import com.melsavex.lienviet24h.request.BillBatchPaymentRequest;
import com.melsavex.lienviet24h.request.BillPayRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest2;
import com.melsavex.lienviet24h.request.CategoryRequest;
import com.melsavex.lienviet24h.request.CustomerSearchRequest;
import com.melsavex.lienviet24h.request.EmptyRequest;
import com.melsavex.lienviet24h.request.FavouriteProductRequest;
import com.melsavex.lienviet24h.request.OtpRequest2;
import com.melsavex.lienviet24h.request.OtpSendRequest;
import com.melsavex.lienviet24h.request.PlainRequest;
import com.melsavex.lienviet24h.request.PosIdRequest;
import com.melsavex.lienviet24h.request.PosTransactionRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.ReceiveAccountRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransferNoteRequest2;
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
import com.melsavex.lienviet24h.model.response.OtpSubmitResponse2;
import com.melsavex.lienviet24h.model.response.PaymentAttributesResponse;
import com.melsavex.lienviet24h.model.response.PaymentInfo;
import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse3;
import com.melsavex.lienviet24h.model.response.ProviderListResponse;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.model.response.ServicePaymentResponse;

/**
 * Each method takes its body in a RequestEnvelope. Request classes come from the request package
 * except AttrBillInfoRequest, which comes from data.source.service.request.
 */
public interface ReportApi {

    j.e_2<ServicePaymentResponse> getServicePayments(RequestEnvelope<CategoryRequest> body);

    j.e_2<OtpSubmitResponse2> submitPosTransaction(RequestEnvelope<PosTransactionRequest> body);

    j.e_2<OtpAckResponse> payBillBatch(RequestEnvelope<BillBatchPaymentRequest> body);

    j.e_2<PaymentInfo> getPaymentInfo(RequestEnvelope<PosIdRequest> body);

    /**
     * sendOtp returns PaymentStatusResponse3, a separate class from getPaymentStatus's
     * PaymentStatusResponse.
     */
    j.e_2<PaymentStatusResponse3> sendOtp(RequestEnvelope<OtpSendRequest> body);

    /**
     * getPaymentDetail takes BillPaymentRequest, while payBill takes BillPaymentRequest2. The two
     * classes are distinct and not interchangeable.
     */
    j.e_2<PaymentStatusDetail> getPaymentDetail(RequestEnvelope<BillPaymentRequest> body);

    j.e_2<BillPaymentResponse> getBillPayment(RequestEnvelope<ReceiveAccountRequest> body);

    j.e_2<EmptyHistoryResponse> getBillPayHistory(RequestEnvelope<BillPayRequest> body);

    /**
     * OtpConfirmResponse here is a different class from AccountApi's OtpConfirmResponse2.
     */
    j.e_2<OtpConfirmResponse> payBill(RequestEnvelope<BillPaymentRequest2> body);

    /**
     * TransferNoteRequest2 differs from the TransferNoteRequest that OrderApi.getTransferQrCode
     * takes.
     */
    j.e_2<MessageResponse> sendTransferNote(RequestEnvelope<TransferNoteRequest2> body);

    j.e_2<PaymentStatusResponse> getPaymentStatus(RequestEnvelope<TransferRequest> body);

    j.e_2<BillListResponse> searchCustomers(RequestEnvelope<CustomerSearchRequest> body);

    j.e_2<PaymentAttributesResponse> getPaymentAttributes(RequestEnvelope<OtpRequest2> body);

    j.e_2<AttrBillInfoListResponse> getAttrBillInfo(RequestEnvelope<AttrBillInfoRequest> body);

    /**
     * FavouriteProductRequest differs from OrderApi's FavouriteProductRequest2.
     */
    j.e_2<AckResponse> acknowledgeFavourite(RequestEnvelope<FavouriteProductRequest> body);

    /**
     * Returns ProviderListResponse, not the ProviderListResponse2 that OrderApi.confirm returns.
     */
    j.e_2<ProviderListResponse> getProviders(RequestEnvelope<EmptyRequest> body);

    j.e_2<SaveStatusResponse> getSaveStatus(RequestEnvelope<ProductInputRequest> body);

    j.e_2<LotteryAccountResponse> getLotteryAccounts(RequestEnvelope<PlainRequest> body);

}
