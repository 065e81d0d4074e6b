package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.OtpIdResponse;
import com.melsavex.lienviet24h.model.response.SerialNumberResponse;
import com.melsavex.lienviet24h.model.response.SoftOtpStatusResponse;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.OtpConfirmRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;

/**
 * Every body here is RequestEnvelope<BaseRequest> except serialNumberResponse, which alone takes
 * OtpConfirmRequest.
 */
public interface RequestService {
  j.e_2<BaseResponse> baseResponse(RequestEnvelope<BaseRequest> body);
  /**
   * This has the same parameter and result types as baseResponse, so only the name tells the two
   * apart.
   */
  j.e_2<BaseResponse> baseResponse2(RequestEnvelope<BaseRequest> body);
  j.e_2<OtpIdResponse> otpIdResponse(RequestEnvelope<BaseRequest> body);
  j.e_2<SerialNumberResponse> serialNumberResponse(RequestEnvelope<OtpConfirmRequest> body);
  j.e_2<SoftOtpStatusResponse> softOtpStatusResponse(RequestEnvelope<BaseRequest> body);
}
