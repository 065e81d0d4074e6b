/*
 * Declares token and mobile-config calls. getToken and refreshToken have identical signatures, so
 * only the method chosen decides which call is made.
 */
package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.BiologyMethodRequest;
import com.melsavex.lienviet24h.request.ModifyDateRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.MobileConfigResponse;
import com.melsavex.lienviet24h.model.response.TokenResponse;

public interface CartApi {

    rx.Observable<TokenResponse> getToken(RequestEnvelope<BiologyMethodRequest> envelope);

    rx.Observable<TokenResponse> refreshToken(RequestEnvelope<BiologyMethodRequest> envelope);

    rx.Observable<MobileConfigResponse> getMobileConfigs(RequestEnvelope<ModifyDateRequest> envelope);
}
