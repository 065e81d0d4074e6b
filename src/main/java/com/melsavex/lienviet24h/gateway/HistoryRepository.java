/*
 * Passes each eKYC and image-upload call of PaymentApi straight to one wrapped PaymentApi, the
 * RemoteDataSource singleton, and returns the delegate's Observable with no mapping, retries or
 * scheduling added. Several methods share a request type but differ in return type, so a method
 * has to be picked by its declared response, not by its request. The private constructor leaves
 * getInstance as the only way to obtain an instance.
 */
package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.data.remote.callback.RemoteDataSource;
import com.melsavex.lienviet24h.model.response.ActionErrorResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.EkycInfoEditResponse;
import com.melsavex.lienviet24h.model.response.EkycResponse;
import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.model.response.IdentifyMethodResponse;
import com.melsavex.lienviet24h.model.response.NoDataResponse;
import com.melsavex.lienviet24h.model.response.PackageCustomerResponse;
import com.melsavex.lienviet24h.model.response.RefreshAckResponse;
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
import com.melsavex.lienviet24h.service.PaymentApi;

import rx.Observable;

import com.melsavex.lienviet24h.data.source.service.request.EkycOtpVerifyRequest;
public class HistoryRepository implements PaymentApi {

  private static HistoryRepository instance;
  /**
   * Fixed when the single instance is built and not reassigned anywhere in this class.
   */
  private PaymentApi delegate;

  private HistoryRepository(PaymentApi delegate) {
    this.delegate = delegate;
  }

  /**
   * Synchronized so the first check-and-create runs once even when several threads ask at the same
   * moment; later calls just return the stored instance.
   */
  public static synchronized HistoryRepository getInstance() {
    if (instance == null) {
      instance = new HistoryRepository(RemoteDataSource.getInstance());
    }
    return instance;
  }

  @Override
  public Observable<EkycInfoEditResponse> editEkycInfo(RequestEnvelope<EkycProfileRequest> request) {
    return delegate.editEkycInfo(request);
  }

  /**
   * verifyEkycOtp sends an EkycOtpRequest and yields NoDataResponse, whereas
   * verifyEkycOtpEkycOtpVerify sends an EkycOtpVerifyRequest and yields BaseResponse; the two
   * reach different delegate methods.
   */
  @Override
  public Observable<NoDataResponse> verifyEkycOtp(RequestEnvelope<EkycOtpRequest> request) {
    return delegate.verifyEkycOtp(request);
  }

  @Override
  public Observable<BaseResponse> getActionList(RequestEnvelope<ActionListRequest> request) {
    return delegate.getActionList(request);
  }

  /**
   * Same EkycImageRequest as uploadEkycImagesEkycImage, but this one resolves to
   * PackageCustomerResponse and that one to RefreshAckResponse.
   */
  @Override
  public Observable<PackageCustomerResponse> uploadEkycImages(RequestEnvelope<EkycImageRequest> request) {
    return delegate.uploadEkycImages(request);
  }

  @Override
  public Observable<IdentifyMethodResponse> getIdentifyMethods(RequestEnvelope<PackageChangeRequest> request) {
    return delegate.getIdentifyMethods(request);
  }

  @Override
  public Observable<ActionErrorResponse> verifyEkycOcr(RequestEnvelope<EkycRequest> request) {
    return delegate.verifyEkycOcr(request);
  }

  @Override
  public Observable<IdCardOcrResponse> uploadCardImage(RequestEnvelope<CardImageRequest> request) {
    return delegate.uploadCardImage(request);
  }

  /**
   * performEkycAction, performEkycActionEkycAction and initEkyc all take an EkycActionRequest;
   * only performEkycActionEkycAction yields ActionErrorResponse, the other two EkycResponse.
   */
  @Override
  public Observable<EkycResponse> performEkycAction(RequestEnvelope<EkycActionRequest> request) {
    return delegate.performEkycAction(request);
  }

  @Override
  public Observable<RefreshAckResponse> uploadImages(RequestEnvelope<ImageUploadRequest> request) {
    return delegate.uploadImages(request);
  }

    @Override
    public Observable<ActionErrorResponse> performEkycActionEkycAction(RequestEnvelope<EkycActionRequest> request) {
        return delegate.performEkycActionEkycAction(request);
    }

    @Override
    public Observable<EkycResponse> submitEkycEkyc(RequestEnvelope<EkycRequest> request) {
        return delegate.submitEkycEkyc(request);
    }

    /**
     * Shares ActionListRequest with getActionList but returns IdCardOcrResponse instead of
     * BaseResponse.
     */
    @Override
    public Observable<IdCardOcrResponse> submitActions(RequestEnvelope<ActionListRequest> request) {
        return delegate.submitActions(request);
    }

    /**
     * uploadImage and uploadImages take the same ImageUploadRequest and differ only in response:
     * PackageCustomerResponse here, RefreshAckResponse there.
     */
    @Override
    public Observable<PackageCustomerResponse> uploadImage(RequestEnvelope<ImageUploadRequest> request) {
        return delegate.uploadImage(request);
    }

    @Override
    public Observable<RefreshAckResponse> uploadEkycImagesEkycImage(RequestEnvelope<EkycImageRequest> request) {
        return delegate.uploadEkycImagesEkycImage(request);
    }

    @Override
    public Observable<BaseResponse> verifyEkycOtpEkycOtpVerify(RequestEnvelope<EkycOtpVerifyRequest> request) {
        return delegate.verifyEkycOtpEkycOtpVerify(request);
    }

    @Override
    public Observable<EkycResponse> initEkyc(RequestEnvelope<EkycActionRequest> request) {
        return delegate.initEkyc(request);
    }
}
