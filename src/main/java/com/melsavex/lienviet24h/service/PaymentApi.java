/*
 * Declares the eKYC, image-upload and identify-method calls. Each takes a typed request in
 * RequestEnvelope and returns an rx.Observable response. Several request classes appear on two or
 * three methods with different responses, so the method chosen fixes what is parsed.
 */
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
import com.melsavex.lienviet24h.model.response.EkycInfoEditResponse;
import com.melsavex.lienviet24h.model.response.EkycResponse;
import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.model.response.IdentifyMethodResponse;
import com.melsavex.lienviet24h.model.response.NoDataResponse;
import com.melsavex.lienviet24h.model.response.PackageCustomerResponse;
import com.melsavex.lienviet24h.model.response.RefreshAckResponse;

import com.melsavex.lienviet24h.request.CardImageRequest;
import rx.Observable;
public interface PaymentApi {

    /**
     * Three methods take EkycActionRequest. This one returns ActionErrorResponse, while
     * performEkycAction and initEkyc both return EkycResponse.
     */
    rx.Observable<ActionErrorResponse> performEkycActionEkycAction(RequestEnvelope<EkycActionRequest> envelope);

    /**
     * submitEkycEkyc and verifyEkycOcr share EkycRequest but return EkycResponse and
     * ActionErrorResponse respectively.
     */
    rx.Observable<EkycResponse> submitEkycEkyc(RequestEnvelope<EkycRequest> envelope);

    /**
     * submitActions and getActionList both take ActionListRequest. submitActions returns
     * IdCardOcrResponse, the same class uploadCardImage returns, while getActionList returns
     * BaseResponse.
     */
    rx.Observable<IdCardOcrResponse> submitActions(RequestEnvelope<ActionListRequest> envelope);

    /**
     * Takes PackageChangeRequest and returns IdentifyMethodResponse.
     */
    rx.Observable<IdentifyMethodResponse> getIdentifyMethods(RequestEnvelope<PackageChangeRequest> envelope);

    /**
     * The upload responses cross over. uploadImage returns PackageCustomerResponse while
     * uploadImages returns RefreshAckResponse. For EkycImageRequest, uploadEkycImagesEkycImage
     * returns RefreshAckResponse while uploadEkycImages returns PackageCustomerResponse.
     */
    rx.Observable<PackageCustomerResponse> uploadImage(RequestEnvelope<ImageUploadRequest> envelope);

    rx.Observable<RefreshAckResponse> uploadEkycImagesEkycImage(RequestEnvelope<EkycImageRequest> envelope);

    /**
     * Takes EkycProfileRequest and returns EkycInfoEditResponse.
     */
    rx.Observable<EkycInfoEditResponse> editEkycInfo(RequestEnvelope<EkycProfileRequest> envelope);

    /**
     * verifyEkycOtp takes EkycOtpRequest and returns NoDataResponse. verifyEkycOtpEkycOtpVerify
     * takes an EkycOtpVerifyRequest from data.source.service.request and returns BaseResponse.
     */
    rx.Observable<NoDataResponse> verifyEkycOtp(RequestEnvelope<EkycOtpRequest> envelope);

    rx.Observable<BaseResponse> verifyEkycOtpEkycOtpVerify(RequestEnvelope<EkycOtpVerifyRequest> envelope);

    Observable<BaseResponse> getActionList(RequestEnvelope<ActionListRequest> body);

    Observable<PackageCustomerResponse> uploadEkycImages(RequestEnvelope<EkycImageRequest> body);

    Observable<ActionErrorResponse> verifyEkycOcr(RequestEnvelope<EkycRequest> body);

    Observable<IdCardOcrResponse> uploadCardImage(RequestEnvelope<CardImageRequest> body);

    Observable<EkycResponse> performEkycAction(RequestEnvelope<EkycActionRequest> body);

    Observable<RefreshAckResponse> uploadImages(RequestEnvelope<ImageUploadRequest> body);

    Observable<EkycResponse> initEkyc(RequestEnvelope<EkycActionRequest> body);
}
