/*
 * Declares request calls that each take a single RequestEnvelope typed by a request class and
 * return an rx.Observable typed by a response class. When work starts, which thread delivers
 * results and how errors reach subscribers are all left to the implementation. The methods hold no
 * state and none calls another, so the interface imposes no call order. Every parameter erases to
 * RequestEnvelope, so no two methods here can share a name, even with different request types.
 * Several response classes come back from more than one method, so the method name, not the
 * response type, identifies a call.
 */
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

import com.melsavex.lienviet24h.data.remote.service.request.ListRequest;
import com.melsavex.lienviet24h.data.remote.service.response.ListResponse;
import com.melsavex.lienviet24h.data.remote.service.response.OtpVerifyResultResponse;
import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.model.response.CinemaInfoResponse;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.DeleteAckResponse;
import com.melsavex.lienviet24h.model.response.EkycVideoResponse;
import com.melsavex.lienviet24h.model.response.EmptyLoanResponse;
import com.melsavex.lienviet24h.model.response.IdentifyPackageLongResponse;
import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.model.response.LuckyDrawConfigResponse;
import com.melsavex.lienviet24h.model.response.LuckyDrawRemainsResponse;
import com.melsavex.lienviet24h.model.response.OtpDateRange;
import com.melsavex.lienviet24h.model.response.OtpKeyResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.model.response.PeriodWinnersResponse;
import com.melsavex.lienviet24h.model.response.UserAvatarResponse;
import com.melsavex.lienviet24h.model.response.UserEmailResponse;
import com.melsavex.lienviet24h.model.response.UserGiftResponse;
import com.melsavex.lienviet24h.model.response.UserGuideResponse;
import com.melsavex.lienviet24h.model.response.UserNameResponse;
import com.melsavex.lienviet24h.model.response.VoucherListResponse;
import com.melsavex.lienviet24h.request.AreaRequest;
import com.melsavex.lienviet24h.request.BonusCodeInquiryRequest;
import com.melsavex.lienviet24h.request.BonusCodeRequest;
import com.melsavex.lienviet24h.request.UserGiftRequest;
import com.melsavex.lienviet24h.request.BonusRedeemRequest;
import com.melsavex.lienviet24h.request.ContactListRequest;
import com.melsavex.lienviet24h.request.CustomerContactRequest;
import com.melsavex.lienviet24h.request.CustomerEditInfoRequest;
import com.melsavex.lienviet24h.request.DeviceRegistrationRequest;
import com.melsavex.lienviet24h.request.EmailChangeRequest;
import com.melsavex.lienviet24h.request.ManageEmailRequest;
import com.melsavex.lienviet24h.request.LuckyActionRequest;
import com.melsavex.lienviet24h.request.MobilePhoneRequest;
import com.melsavex.lienviet24h.request.NoParamRequest;
import com.melsavex.lienviet24h.request.OtpRefVerifyRequest;
import com.melsavex.lienviet24h.request.AddDeviceRequest;
import com.melsavex.lienviet24h.request.PendingRequest;
import com.melsavex.lienviet24h.request.PingRequest;
import com.melsavex.lienviet24h.request.ProviderPaymentRequest;
import com.melsavex.lienviet24h.request.RegistrationRequest;
import com.melsavex.lienviet24h.request.ReservedRequest;
import com.melsavex.lienviet24h.request.ResetPassRequest;
import com.melsavex.lienviet24h.request.UserEmailRequest;
import com.melsavex.lienviet24h.request.UserProfileRequest;
import rx.Observable;
import com.melsavex.lienviet24h.remote.api.dto.response.CheckForgotPassResponse;
import com.melsavex.lienviet24h.request.BaseRequest;
/**
 * Every method wraps a request type named after its response in RequestEnvelope, and rx.Observable is the
 * return type throughout. None takes a bare BaseRequest, unlike baseResponse in RequestService and
 * ResponseService.
 */
public interface ListService {
  /**
   * LoginResponse is also the result of fetchDeviceRegistration, so any change to that class
   * reaches both calls.
   */
  rx.Observable<LoginResponse> loginResponse(RequestEnvelope<LoginRequest> body);

  /**
   * CardRequest and CardResponse appear in no other method. ResponseService uses the separate
   * CardInfo and CardVendorResponse types.
   */
  rx.Observable<CardResponse> cardResponse(RequestEnvelope<CardRequest> body);

  rx.Observable<ServiceListResponse> serviceListResponse(RequestEnvelope<ServiceListRequest> body);

  rx.Observable<PaymentListResponse> paymentListResponse(RequestEnvelope<PaymentListRequest> body);

  rx.Observable<BenefitListResponse> benefitListResponse(RequestEnvelope<BenefitListRequest> body);

  /**
   * LimitedAccountListRequest is a distinct type from AccountListRequest, so an envelope built for
   * accountListResponse does not fit this call, and the reverse holds too.
   */
  rx.Observable<LimitedAccountListResponse> limitedAccountListResponse(RequestEnvelope<LimitedAccountListRequest> body);

  rx.Observable<UserInfoResponse> userInfoResponse(RequestEnvelope<UserInfoRequest> body);

  rx.Observable<CenterListResponse> centerListResponse(RequestEnvelope<CenterListRequest> body);

  /**
   * CenterListRequest2 and CenterListResponse2 are imported as separate classes from
   * CenterListRequest and CenterListResponse, so an envelope built for centerListResponse does not
   * fit this call.
   */
  rx.Observable<CenterListResponse2> centerListResponse2(RequestEnvelope<CenterListRequest2> body);

  rx.Observable<TaxListResponse> taxListResponse(RequestEnvelope<TaxListRequest> body);

  rx.Observable<AccountListResponse> accountListResponse(RequestEnvelope<AccountListRequest> body);

  rx.Observable<DirectorInfoResponse> directorInfoResponse(RequestEnvelope<DirectorInfoRequest> body);

  /**
   * ProductList2Request is a distinct type from the ProductListRequest that
   * ResponseService.productListResponse takes.
   */
  rx.Observable<ProductList2Response> productList2Response(RequestEnvelope<ProductList2Request> body);

  rx.Observable<PageInstructionResponse> pageInstructionResponse(RequestEnvelope<PageInstructionRequest> body);

  rx.Observable<ShowInfoResponse> showInfoResponse(RequestEnvelope<ShowInfoRequest> body);

  rx.Observable<MappedCheckResponse> mappedCheckResponse(RequestEnvelope<MappedCheckRequest> body);

  /**
   * EwalletContactResponse is also returned by fetchContactList, which takes ContactListRequest
   * instead, so any change to that response class affects both calls.
   */
  rx.Observable<EwalletContactResponse> ewalletContactResponse(RequestEnvelope<EwalletContactRequest> body);

  rx.Observable<BillResponse> billResponse(RequestEnvelope<BillRequest> body);

  /**
   * BillRequest2 and BillResponse2 are separate from the BillRequest and BillResponse pair, and
   * billListResponse uses yet another pair.
   */
  rx.Observable<BillResponse2> billResponse2(RequestEnvelope<BillRequest2> body);

  /**
   * RefreshResponse is also what fetchMobilePhone returns, from a MobilePhoneRequest.
   */
  rx.Observable<RefreshResponse> refreshResponse(RequestEnvelope<RefreshRequest> body);

  /**
   * CategoryList2Request and CategoryListRequest are distinct types. Here the number sits before
   * the word Request, unlike BillRequest2.
   */
  rx.Observable<CategoryList2Response> categoryList2Response(RequestEnvelope<CategoryList2Request> body);

  rx.Observable<CategoryListResponse> categoryListResponse(RequestEnvelope<CategoryListRequest> body);

  rx.Observable<BillListResponse> billListResponse(RequestEnvelope<BillListRequest> body);

  rx.Observable<MobileListResponse> mobileListResponse(RequestEnvelope<MobileListRequest> body);

  /**
   * TokenRequest and TokenResponse appear only in this method.
   */
  rx.Observable<TokenResponse> tokenResponse(RequestEnvelope<TokenRequest> body);

    /**
     * ConfirmResponse is the same class that ResponseService.confirmResponse returns.
     */
    Observable<ConfirmResponse> updateRegistrationId(RequestEnvelope<ReservedRequest> body);

    /**
     * ProviderPaymentRequest is also the parameter of ResponseService.providerPaymentResponse,
     * which returns ProviderPaymentResponse.
     */
    Observable<UserGuideResponse> getUserGuide(RequestEnvelope<ProviderPaymentRequest> body);

    Observable<EwalletContactResponse> fetchContactList(RequestEnvelope<ContactListRequest> body);

    Observable<LuckyDrawConfigResponse> fetchBonusCodeInquiry(RequestEnvelope<BonusCodeInquiryRequest> body);

    Observable<AreaListResponse> fetchArea(RequestEnvelope<AreaRequest> body);

    /**
     * CinemaInfoResponse also comes back from getCommonBhdInfo, which takes the bare BaseRequest
     * instead of NoParamRequest.
     */
    Observable<CinemaInfoResponse> fetchNoParam(RequestEnvelope<NoParamRequest> body);

    /**
     * ListRequest and ListResponse are imported from the data.remote.service request and response
     * packages, not from the request or model.response packages most other types here use.
     */
    Observable<ListResponse> fetchList(RequestEnvelope<ListRequest> body);

    Observable<UserAvatarResponse> saveProfileImage(RequestEnvelope<UserProfileRequest> body);

    /**
     * IdentifyPackageLongResponse is a separate class from the IdentifyPackageResponse that
     * ResponseService.identifyPackage returns.
     */
    Observable<IdentifyPackageLongResponse> fetchCustomerEditInfo(RequestEnvelope<CustomerEditInfoRequest> body);

    Observable<OtpDateRange> fetchUserEmail(RequestEnvelope<UserEmailRequest> body);

    Observable<UserGiftResponse> getLuckyDrawUserGift(RequestEnvelope<UserGiftRequest> body);

    Observable<EkycVideoResponse> fetchResetPass(RequestEnvelope<ResetPassRequest> body);

    /**
     * This takes the bare BaseRequest envelope, as do getCommonBhdInfo and send, so the argument
     * type alone cannot choose among these three calls. CheckForgotPassResponse comes from the
     * remote.api.dto.response package.
     */
    Observable<CheckForgotPassResponse> checkForgetPassword(RequestEnvelope<BaseRequest> body);

    Observable<PeriodWinnersResponse> fetchBonusRedeem(RequestEnvelope<BonusRedeemRequest> body);

    Observable<LuckyBonusResponse> fetchLuckyAction(RequestEnvelope<LuckyActionRequest> body);

    Observable<EmptyLoanResponse> fetchEmailChange(RequestEnvelope<EmailChangeRequest> body);

    /**
     * OtpStatusResponse is the same model.response class that ResponseService.otpStatusResponse
     * and initTransaction return.
     */
    Observable<OtpStatusResponse> manageEmail(RequestEnvelope<ManageEmailRequest> body);

    Observable<RefreshResponse> fetchMobilePhone(RequestEnvelope<MobilePhoneRequest> body);

    Observable<DeleteAckResponse> fetchCustomerContact(RequestEnvelope<CustomerContactRequest> body);

    Observable<UserNameResponse> fetchOtpRefVerify(RequestEnvelope<OtpRefVerifyRequest> body);

    /**
     * AddDeviceRequest is also the parameter of ResponseService.otpVerifyResponse2.
     * OtpVerifyResultResponse comes from the data.remote.service.response package.
     */
    Observable<OtpVerifyResultResponse> addDevice(RequestEnvelope<AddDeviceRequest> body);

    /**
     * OtpKeyResponse is a distinct class from the OtpKeyResponse2 that
     * ResponseService.otpKeyResponse2 returns.
     */
    Observable<OtpKeyResponse> fetchRegistration(RequestEnvelope<RegistrationRequest> body);

    Observable<LuckyDrawRemainsResponse> fetchBonusCode(RequestEnvelope<BonusCodeRequest> body);

    Observable<UserEmailResponse> getUserEmails(RequestEnvelope<PingRequest> body);

    Observable<LoginResponse> fetchDeviceRegistration(RequestEnvelope<DeviceRegistrationRequest> body);

    /**
     * VoucherListResponse is also returned by send, which takes the bare BaseRequest.
     */
    Observable<VoucherListResponse> fetchPending(RequestEnvelope<PendingRequest> body);

    Observable<CinemaInfoResponse> getCommonBhdInfo(RequestEnvelope<BaseRequest> body);

    /**
     * ResponseService.send has the same parameter type but returns an Observable of
     * LoanProductResponse. Java rejects two methods with matching parameters and unrelated return
     * types, so no single class can implement both interfaces.
     */
    Observable<VoucherListResponse> send(RequestEnvelope<BaseRequest> body);
}
