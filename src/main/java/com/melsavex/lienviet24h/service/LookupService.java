package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.model.response.MerchantSiteInfo;
import com.melsavex.lienviet24h.model.response.RefIdAckResponse;
import com.melsavex.lienviet24h.request.VnShopUrlRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SimpleRequest;

public interface LookupService {
    /**
     * This takes VnShopUrlRequest, a different type from ResponseService's EmptyBankRequest2 despite
     * the similar name.
     */
    rx.Observable<RefIdAckResponse> getRefId(RequestEnvelope<VnShopUrlRequest> body);

    rx.Observable<MerchantSiteInfo> getMerchantSiteInfo(RequestEnvelope<SimpleRequest> body);
}
