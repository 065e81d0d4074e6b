package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.EmptyRequest3;
import com.melsavex.lienviet24h.request.ObjectSaveRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SiteSearchRequest;
import com.melsavex.lienviet24h.model.response.CategoryMapResponse;
import com.melsavex.lienviet24h.model.response.EmptyAckResponse;
import com.melsavex.lienviet24h.model.response.MerchantListResponse;
import com.melsavex.lienviet24h.model.response.MerchantResponse2;

/**
 * searchMerchantSites and getMerchantList take the same SiteSearchRequest. Only the method name
 * decides whether MerchantResponse2 or MerchantListResponse comes back.
 */
public interface NotificationApi {

    j.e_2<MerchantResponse2> searchMerchantSites(RequestEnvelope<SiteSearchRequest> paged);

    j.e_2<EmptyAckResponse> saveObject(RequestEnvelope<ObjectSaveRequest> paged);

    j.e_2<MerchantListResponse> getMerchantList(RequestEnvelope<SiteSearchRequest> paged);

    j.e_2<CategoryMapResponse> getCategoryMap(RequestEnvelope<EmptyRequest3> paged);
}
