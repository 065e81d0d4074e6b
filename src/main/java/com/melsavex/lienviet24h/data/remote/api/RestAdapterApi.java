package com.melsavex.lienviet24h.data.remote.api;

import com.melsavex.lienviet24h.data.remote.api.request.CheckRequest;
import com.melsavex.lienviet24h.data.remote.api.request.QueryRequest;
import com.melsavex.lienviet24h.data.remote.api.request.SubmitRequest;
import com.melsavex.lienviet24h.data.remote.api.response.CheckResponse;
import com.melsavex.lienviet24h.data.remote.api.response.QueryDetailResponse;
import com.melsavex.lienviet24h.data.remote.api.response.QueryResultResponse;
import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.request.RequestEnvelope;

import rx.Observable;

public interface RestAdapterApi {
    Observable<QueryResultResponse> query(RequestEnvelope<QueryRequest> request);

    Observable<CheckResponse> check(RequestEnvelope<CheckRequest> request);

    Observable<SubmitResponse> submit(RequestEnvelope<SubmitRequest> request);

    Observable<QueryDetailResponse> queryDetail(RequestEnvelope<QueryRequest> request);
}
