/*
 * Declares five calls that each take one RequestEnvelope and return an rx.Observable, leaving
 * execution and error delivery to the implementation.
 */
package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.OtpIdResponse;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse;
import com.melsavex.lienviet24h.model.response.SoftOtpStatusResponse;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.OtpConfirmRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;

public interface RequestService {
  /**
   * submitRequest and confirmRequest have identical signatures, as does ResponseService.fetchBase,
   * so only the method name selects the call.
   */
  rx.Observable<BaseResponse> submitRequest(RequestEnvelope<BaseRequest> body);
  rx.Observable<BaseResponse> confirmRequest(RequestEnvelope<BaseRequest> body);
  rx.Observable<OtpIdResponse> getOtpId(RequestEnvelope<BaseRequest> body);
  rx.Observable<SerialNumberResponse> getSerialNumber(RequestEnvelope<OtpConfirmRequest> body);
  rx.Observable<SoftOtpStatusResponse> getSoftOtpStatus(RequestEnvelope<BaseRequest> body);
}
