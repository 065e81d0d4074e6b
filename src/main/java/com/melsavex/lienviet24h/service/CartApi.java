package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.BiologyMethodRequest;
import com.melsavex.lienviet24h.request.ModifyDateRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.MobileConfigResponse;
import com.melsavex.lienviet24h.model.response.TokenResponse;

/**
 * requestToken and refreshToken share one signature, so a swapped call still compiles. Only the
 * method name selects the endpoint.
 */
public interface CartApi {

    j.e_2<TokenResponse> requestToken(RequestEnvelope<BiologyMethodRequest> envelope);

    j.e_2<TokenResponse> refreshToken(RequestEnvelope<BiologyMethodRequest> envelope);

    j.e_2<MobileConfigResponse> getMobileConfig(RequestEnvelope<ModifyDateRequest> envelope);
}
