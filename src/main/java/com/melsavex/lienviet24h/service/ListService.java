package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.model.response.AccountListResponse;
import com.melsavex.lienviet24h.model.response.BenefitListResponse;
import com.melsavex.lienviet24h.model.response.BillListResponse;
import com.melsavex.lienviet24h.model.response.BillResponse;
import com.melsavex.lienviet24h.model.response.BillResponse2;
import com.melsavex.lienviet24h.model.response.CardResponse;
import com.melsavex.lienviet24h.model.response.CategoryList2Response;
import com.melsavex.lienviet24h.model.response.CategoryListResponse;
import com.melsavex.lienviet24h.model.response.CenterListResponse;
import com.melsavex.lienviet24h.model.response.CenterListResponse2;
import com.melsavex.lienviet24h.model.response.DirectorInfoResponse;
import com.melsavex.lienviet24h.model.response.EwalletContactResponse;
import com.melsavex.lienviet24h.model.response.LimitedAccountListResponse;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.model.response.MappedCheckResponse;
import com.melsavex.lienviet24h.model.response.MobileListResponse;
import com.melsavex.lienviet24h.model.response.PageInstructionResponse;
import com.melsavex.lienviet24h.model.response.PaymentListResponse;
import com.melsavex.lienviet24h.model.response.ProductList2Response;
import com.melsavex.lienviet24h.model.response.RefreshResponse;
import com.melsavex.lienviet24h.model.response.ServiceListResponse;
import com.melsavex.lienviet24h.model.response.ShowInfoResponse;
import com.melsavex.lienviet24h.model.response.TaxListResponse;
import com.melsavex.lienviet24h.model.response.TokenResponse;
import com.melsavex.lienviet24h.model.response.UserInfoResponse;
import com.melsavex.lienviet24h.request.AccountListRequest;
import com.melsavex.lienviet24h.request.BenefitListRequest;
import com.melsavex.lienviet24h.request.BillListRequest;
import com.melsavex.lienviet24h.request.BillRequest;
import com.melsavex.lienviet24h.request.BillRequest2;
import com.melsavex.lienviet24h.request.CardRequest;
import com.melsavex.lienviet24h.request.CategoryList2Request;
import com.melsavex.lienviet24h.request.CategoryListRequest;
import com.melsavex.lienviet24h.request.CenterListRequest;
import com.melsavex.lienviet24h.request.CenterListRequest2;
import com.melsavex.lienviet24h.request.DirectorInfoRequest;
import com.melsavex.lienviet24h.request.EwalletContactRequest;
import com.melsavex.lienviet24h.request.LimitedAccountListRequest;
import com.melsavex.lienviet24h.request.LoginRequest;
import com.melsavex.lienviet24h.request.MappedCheckRequest;
import com.melsavex.lienviet24h.request.MobileListRequest;
import com.melsavex.lienviet24h.request.PageInstructionRequest;
import com.melsavex.lienviet24h.request.PaymentListRequest;
import com.melsavex.lienviet24h.request.ProductList2Request;
import com.melsavex.lienviet24h.request.RefreshRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.ServiceListRequest;
import com.melsavex.lienviet24h.request.ShowInfoRequest;
import com.melsavex.lienviet24h.request.TaxListRequest;
import com.melsavex.lienviet24h.request.TokenRequest;
import com.melsavex.lienviet24h.request.UserInfoRequest;

/**
 * Every method wraps a request type named after its response in RequestEnvelope, and j.e_2 is the
 * return type throughout. None takes a bare BaseRequest, unlike baseResponse in RequestService and
 * ResponseService.
 */
public interface ListService {
  j.e_2<LoginResponse> loginResponse(RequestEnvelope<LoginRequest> body);

  j.e_2<CardResponse> cardResponse(RequestEnvelope<CardRequest> body);

  j.e_2<ServiceListResponse> serviceListResponse(RequestEnvelope<ServiceListRequest> body);

  j.e_2<PaymentListResponse> paymentListResponse(RequestEnvelope<PaymentListRequest> body);

  j.e_2<BenefitListResponse> benefitListResponse(RequestEnvelope<BenefitListRequest> body);

  /**
   * LimitedAccountListResponse and AccountListResponse are different types, each with its own
   * request. Neither method can stand in for the other.
   */
  j.e_2<LimitedAccountListResponse> limitedAccountListResponse(RequestEnvelope<LimitedAccountListRequest> body);

  j.e_2<UserInfoResponse> userInfoResponse(RequestEnvelope<UserInfoRequest> body);

  j.e_2<CenterListResponse> centerListResponse(RequestEnvelope<CenterListRequest> body);

  /**
   * CenterListRequest2 and BillRequest2 put the number after "Request", while ProductList2Request
   * and CategoryList2Request put it before. Match each call by its declared type.
   */
  j.e_2<CenterListResponse2> centerListResponse2(RequestEnvelope<CenterListRequest2> body);

  j.e_2<TaxListResponse> taxListResponse(RequestEnvelope<TaxListRequest> body);

  j.e_2<AccountListResponse> accountListResponse(RequestEnvelope<AccountListRequest> body);

  j.e_2<DirectorInfoResponse> directorInfoResponse(RequestEnvelope<DirectorInfoRequest> body);

  /**
   * ProductList2Response is separate from ProductListResponse in ResponseService, and the two take
   * different requests.
   */
  j.e_2<ProductList2Response> productList2Response(RequestEnvelope<ProductList2Request> body);

  j.e_2<PageInstructionResponse> pageInstructionResponse(RequestEnvelope<PageInstructionRequest> body);

  j.e_2<ShowInfoResponse> showInfoResponse(RequestEnvelope<ShowInfoRequest> body);

  j.e_2<MappedCheckResponse> mappedCheckResponse(RequestEnvelope<MappedCheckRequest> body);

  j.e_2<EwalletContactResponse> ewalletContactResponse(RequestEnvelope<EwalletContactRequest> body);

  j.e_2<BillResponse> billResponse(RequestEnvelope<BillRequest> body);

  j.e_2<BillResponse2> billResponse2(RequestEnvelope<BillRequest2> body);

  j.e_2<RefreshResponse> refreshResponse(RequestEnvelope<RefreshRequest> body);

  /**
   * CategoryList2Request and CategoryListRequest are distinct, as are their responses. Keep the
   * numbered and unnumbered category calls apart.
   */
  j.e_2<CategoryList2Response> categoryList2Response(RequestEnvelope<CategoryList2Request> body);

  j.e_2<CategoryListResponse> categoryListResponse(RequestEnvelope<CategoryListRequest> body);

  j.e_2<BillListResponse> billListResponse(RequestEnvelope<BillListRequest> body);

  j.e_2<MobileListResponse> mobileListResponse(RequestEnvelope<MobileListRequest> body);

  j.e_2<TokenResponse> tokenResponse(RequestEnvelope<TokenRequest> body);
}
