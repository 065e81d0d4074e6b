/*
 * Declares four merchant and category calls. Each takes a typed request in RequestEnvelope and
 * returns an rx.Observable response.
 */
package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.EmptyRequest3;
import com.melsavex.lienviet24h.request.ObjectSaveRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SiteSearchRequest;
import com.melsavex.lienviet24h.model.response.CategoryMapResponse;
import com.melsavex.lienviet24h.model.response.EmptyAckResponse;
import com.melsavex.lienviet24h.model.response.MerchantListResponse;
import com.melsavex.lienviet24h.model.response.MerchantDetailResponse;

import rx.Observable;
/**
 * searchMerchantSites and getMerchantList take the same SiteSearchRequest. Only the method name
 * decides whether MerchantDetailResponse or MerchantListResponse comes back.
 */
public interface NotificationApi {

    /**
     * getMerchant and getMerchantList share SiteSearchRequest but return MerchantDetailResponse
     * and MerchantListResponse respectively.
     */
    rx.Observable<MerchantDetailResponse> getMerchant(RequestEnvelope<SiteSearchRequest> paged);

    /**
     * saveObject answers only with EmptyAckResponse.
     */
    rx.Observable<EmptyAckResponse> saveObject(RequestEnvelope<ObjectSaveRequest> paged);

    rx.Observable<MerchantListResponse> getMerchantList(RequestEnvelope<SiteSearchRequest> paged);

    /**
     * Every parameter in this interface is named paged, whatever its request type. Here it carries
     * EmptyRequest3.
     */
    rx.Observable<CategoryMapResponse> getCategoryMap(RequestEnvelope<EmptyRequest3> paged);
}
