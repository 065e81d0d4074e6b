package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.ActionListRequest;
import com.melsavex.lienviet24h.request.EkycActionRequest;
import com.melsavex.lienviet24h.request.EkycImageRequest;
import com.melsavex.lienviet24h.request.EkycOtpRequest;
import com.melsavex.lienviet24h.data.source.service.request.EkycOtpVerifyRequest;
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

/**
 * All request classes come from the request package except EkycOtpVerifyRequest, which comes from
 * data.source.service.request.
 */
public interface PaymentApi {

    j.e_2<ActionErrorResponse> performEkycAction(RequestEnvelope<EkycActionRequest> envelope);

    j.e_2<EkycResponse> submitEkyc(RequestEnvelope<EkycRequest> envelope);

    j.e_2<IdCardOcrResponse> submitActions(RequestEnvelope<ActionListRequest> envelope);

    j.e_2<IdentifyMethodResponse> changePackage(RequestEnvelope<PackageChangeRequest> envelope);

    j.e_2<PackageCustomerResponse> uploadImage(RequestEnvelope<ImageUploadRequest> envelope);

    /**
     * uploadImage and uploadEkycImages take different request classes and return different
     * responses, so they cannot stand in for each other.
     */
    j.e_2<RefreshAckResponse> uploadEkycImages(RequestEnvelope<EkycImageRequest> envelope);

    j.e_2<CancelResponse2> updateEkycProfile(RequestEnvelope<EkycProfileRequest> envelope);

    j.e_2<NoDataResponse> requestEkycOtp(RequestEnvelope<EkycOtpRequest> envelope);

    /**
     * Returns the same BaseResponse class as OrderApi.sendBase, so changes to that class affect
     * both calls.
     */
    j.e_2<BaseResponse> verifyEkycOtp(RequestEnvelope<EkycOtpVerifyRequest> envelope);
}
