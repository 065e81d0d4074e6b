/*
 * Passes each ListService call to the ListRestServiceImpl instance captured on the first
 * getInstance call, and hands back that delegate's Observable. Besides the static instance, the
 * gateway's only state is that source reference, set in the private constructor. Request and reply
 * types are shared between some methods here. Several of them, such as BaseRequest,
 * AddDeviceRequest, ProviderPaymentRequest, ConfirmResponse and OtpStatusResponse, are the same
 * classes ApiGateway uses, so one envelope can be aimed at either gateway and come back as a
 * different reply.
 */
package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.service.ListService;
import com.melsavex.lienviet24h.data.remote.callback.ListRestServiceImpl;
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
import com.melsavex.lienviet24h.data.remote.service.request.ListRequest;
import com.melsavex.lienviet24h.request.LuckyActionRequest;
import com.melsavex.lienviet24h.request.MobilePhoneRequest;
import com.melsavex.lienviet24h.request.NoParamRequest;
import com.melsavex.lienviet24h.request.OtpRefVerifyRequest;
import com.melsavex.lienviet24h.request.AddDeviceRequest;
import com.melsavex.lienviet24h.request.PendingRequest;
import com.melsavex.lienviet24h.request.PingRequest;
import com.melsavex.lienviet24h.request.ProviderPaymentRequest;
import com.melsavex.lienviet24h.request.RegistrationRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.ReservedRequest;
import com.melsavex.lienviet24h.request.ResetPassRequest;
import com.melsavex.lienviet24h.request.UserEmailRequest;
import com.melsavex.lienviet24h.request.UserProfileRequest;
import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.model.response.CinemaInfoResponse;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.DeleteAckResponse;
import com.melsavex.lienviet24h.model.response.EkycVideoResponse;
import com.melsavex.lienviet24h.model.response.EmptyLoanResponse;
import com.melsavex.lienviet24h.model.response.EwalletContactResponse;
import com.melsavex.lienviet24h.model.response.IdentifyPackageLongResponse;
import com.melsavex.lienviet24h.data.remote.service.response.ListResponse;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.model.response.LuckyDrawConfigResponse;
import com.melsavex.lienviet24h.model.response.LuckyDrawRemainsResponse;
import com.melsavex.lienviet24h.model.response.OtpDateRange;
import com.melsavex.lienviet24h.model.response.OtpKeyResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.data.remote.service.response.OtpVerifyResultResponse;
import com.melsavex.lienviet24h.model.response.PeriodWinnersResponse;
import com.melsavex.lienviet24h.model.response.RefreshResponse;
import com.melsavex.lienviet24h.model.response.UserAvatarResponse;
import com.melsavex.lienviet24h.model.response.UserEmailResponse;
import com.melsavex.lienviet24h.model.response.UserGiftResponse;
import com.melsavex.lienviet24h.model.response.UserGuideResponse;
import com.melsavex.lienviet24h.model.response.UserNameResponse;
import com.melsavex.lienviet24h.model.response.VoucherListResponse;
import rx.Observable;
import com.melsavex.lienviet24h.remote.api.dto.response.CheckForgotPassResponse;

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
import com.melsavex.lienviet24h.model.response.LimitedAccountListResponse;
import com.melsavex.lienviet24h.model.response.MappedCheckResponse;
import com.melsavex.lienviet24h.model.response.MobileListResponse;
import com.melsavex.lienviet24h.model.response.PageInstructionResponse;
import com.melsavex.lienviet24h.model.response.PaymentListResponse;
import com.melsavex.lienviet24h.model.response.ProductList2Response;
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
import com.melsavex.lienviet24h.request.ServiceListRequest;
import com.melsavex.lienviet24h.request.ShowInfoRequest;
import com.melsavex.lienviet24h.request.TaxListRequest;
import com.melsavex.lienviet24h.request.TokenRequest;
import com.melsavex.lienviet24h.request.UserInfoRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BlankRequestV;
/**
 * Singleton facade that forwards every request to the underlying service implementation.
 */
public class ChannelGateway implements ListService {

    /**
     * Null until the first getInstance call, then the one gateway for the process. It is read and
     * written only inside the synchronized getInstance.
     */
    private static ChannelGateway instance;
    /**
     * Every override below calls through this reference, and nothing but the constructor assigns
     * it.
     */
    private ListService source;

    /**
     * Private, so getInstance is the sole way in. source is not checked, and a null value shows up as
     * a NullPointerException at the first forwarded call.
     */
    private ChannelGateway(ListService source) {
        this.source = source;
    }

    /**
     * The class-level lock makes the check and the creation atomic. Concurrent first calls
     * therefore still yield one gateway built around one ListRestServiceImpl object. Every call pays
     * for the lock.
     */
    public static synchronized ChannelGateway getInstance() {
        if (instance == null) {
            // ListRestServiceImpl.getInstance is consulted only here, on the first call. The gateway
            // keeps that object for the rest of the process.
            instance = new ChannelGateway(ListRestServiceImpl.getInstance());
        }
        // Every later call returns this same object, and the class offers no way to replace or
        // reset it.
        return instance;
    }

    /**
     * Each override forwards the envelope unchanged and returns the delegate's Observable as is. No call
     * is run, retried or cached here, and null requests and thrown exceptions pass straight
     * through to the caller.
     */
    @Override
    public Observable<ConfirmResponse> updateRegistrationId(RequestEnvelope<ReservedRequest> request) {
        // ConfirmResponse here is the same class ApiGateway.confirmResponse yields.
        // ReservedRequest is taken only by this method.
        return source.updateRegistrationId(request);
    }

    /**
     * Takes the ProviderPaymentRequest envelope that ApiGateway.providerPaymentResponse also
     * accepts. That method replies with ProviderPaymentResponse; this one replies with
     * UserGuideResponse.
     */
    @Override
    public Observable<UserGuideResponse> getUserGuide(RequestEnvelope<ProviderPaymentRequest> request) {
        return source.getUserGuide(request);
    }

    /**
     * EwalletContactResponse is also ewalletContactResponse's reply, which takes
     * EwalletContactRequest instead of ContactListRequest.
     */
    @Override
    public Observable<EwalletContactResponse> fetchContactList(RequestEnvelope<ContactListRequest> request) {
        return source.fetchContactList(request);
    }

    @Override
    public Observable<LuckyDrawConfigResponse> fetchBonusCodeInquiry(RequestEnvelope<BonusCodeInquiryRequest> request) {
        return source.fetchBonusCodeInquiry(request);
    }

    @Override
    public Observable<AreaListResponse> fetchArea(RequestEnvelope<AreaRequest> request) {
        return source.fetchArea(request);
    }

    /**
     * CinemaInfoResponse is shared with getCommonBhdInfo, which takes a BaseRequest envelope
     * instead of NoParamRequest.
     */
    @Override
    public Observable<CinemaInfoResponse> fetchNoParam(RequestEnvelope<NoParamRequest> request) {
        return source.fetchNoParam(request);
    }

    /**
     * ListRequest and ListResponse are used only by this method in the class.
     */
    @Override
    public Observable<ListResponse> fetchList(RequestEnvelope<ListRequest> request) {
        return source.fetchList(request);
    }

    @Override
    public Observable<UserAvatarResponse> saveProfileImage(RequestEnvelope<UserProfileRequest> request) {
        return source.saveProfileImage(request);
    }

    @Override
    public Observable<IdentifyPackageLongResponse> fetchCustomerEditInfo(RequestEnvelope<CustomerEditInfoRequest> request) {
        return source.fetchCustomerEditInfo(request);
    }

    @Override
    public Observable<OtpDateRange> fetchUserEmail(RequestEnvelope<UserEmailRequest> request) {
        return source.fetchUserEmail(request);
    }

    @Override
    public Observable<UserGiftResponse> getLuckyDrawUserGift(RequestEnvelope<UserGiftRequest> request) {
        return source.getLuckyDrawUserGift(request);
    }

    @Override
    public Observable<EkycVideoResponse> fetchResetPass(RequestEnvelope<ResetPassRequest> request) {
        return source.fetchResetPass(request);
    }

    /**
     * Three methods here take RequestEnvelope<BaseRequest>: this one, getCommonBhdInfo and send.
     * The envelope type cannot distinguish them, so the method name alone picks the delegate call
     * and its reply type.
     */
    @Override
    public Observable<CheckForgotPassResponse> checkForgetPassword(RequestEnvelope<BaseRequest> request) {
        return source.checkForgetPassword(request);
    }

    @Override
    public Observable<PeriodWinnersResponse> fetchBonusRedeem(RequestEnvelope<BonusRedeemRequest> request) {
        return source.fetchBonusRedeem(request);
    }

    @Override
    public Observable<LuckyBonusResponse> fetchLuckyAction(RequestEnvelope<LuckyActionRequest> request) {
        return source.fetchLuckyAction(request);
    }

    /**
     * fetchEmailChange and manageEmail are distinct methods with distinct request and
     * response types. Passing the wrong envelope is caught at compile time.
     */
    @Override
    public Observable<EmptyLoanResponse> fetchEmailChange(RequestEnvelope<EmailChangeRequest> request) {
        return source.fetchEmailChange(request);
    }

    /**
     * OtpStatusResponse is the same class ApiGateway.otpStatusResponse and
     * ApiGateway.initTransaction yield, so reply handling can be shared across the two gateways.
     */
    @Override
    public Observable<OtpStatusResponse> manageEmail(RequestEnvelope<ManageEmailRequest> request) {
        return source.manageEmail(request);
    }

    /**
     * RefreshResponse is shared with refreshResponse, which takes a RefreshRequest envelope.
     */
    @Override
    public Observable<RefreshResponse> fetchMobilePhone(RequestEnvelope<MobilePhoneRequest> request) {
        return source.fetchMobilePhone(request);
    }

    @Override
    public Observable<DeleteAckResponse> fetchCustomerContact(RequestEnvelope<CustomerContactRequest> request) {
        return source.fetchCustomerContact(request);
    }

    @Override
    public Observable<UserNameResponse> fetchOtpRefVerify(RequestEnvelope<OtpRefVerifyRequest> request) {
        return source.fetchOtpRefVerify(request);
    }

    /**
     * AddDeviceRequest is the same class ApiGateway.otpVerifyResponse2 takes, where it yields
     * EwalletListOtpVerifyResponse. Here the reply is OtpVerifyResultResponse.
     */
    @Override
    public Observable<OtpVerifyResultResponse> addDevice(RequestEnvelope<AddDeviceRequest> request) {
        return source.addDevice(request);
    }

    @Override
    public Observable<OtpKeyResponse> fetchRegistration(RequestEnvelope<RegistrationRequest> request) {
        return source.fetchRegistration(request);
    }

    @Override
    public Observable<LuckyDrawRemainsResponse> fetchBonusCode(RequestEnvelope<BonusCodeRequest> request) {
        return source.fetchBonusCode(request);
    }

    @Override
    public Observable<UserEmailResponse> getUserEmails(RequestEnvelope<PingRequest> request) {
        return source.getUserEmails(request);
    }

    /**
     * LoginResponse is the reply of both this method and loginResponse, so one handler can read
     * either. The request types, DeviceRegistrationRequest and LoginRequest, differ.
     */
    @Override
    public Observable<LoginResponse> fetchDeviceRegistration(RequestEnvelope<DeviceRegistrationRequest> request) {
        return source.fetchDeviceRegistration(request);
    }

    /**
     * VoucherListResponse also comes from send, which takes a BaseRequest envelope instead of
     * PendingRequest.
     */
    @Override
    public Observable<VoucherListResponse> fetchPending(RequestEnvelope<PendingRequest> request) {
        return source.fetchPending(request);
    }

    @Override
    public Observable<LoginResponse> loginResponse(RequestEnvelope<LoginRequest> request) {
        return source.loginResponse(request);
    }

    @Override
    public Observable<CardResponse> cardResponse(RequestEnvelope<CardRequest> request) {
        return source.cardResponse(request);
    }

    @Override
    public Observable<ServiceListResponse> serviceListResponse(RequestEnvelope<ServiceListRequest> request) {
        return source.serviceListResponse(request);
    }

    @Override
    public Observable<PaymentListResponse> paymentListResponse(RequestEnvelope<PaymentListRequest> request) {
        return source.paymentListResponse(request);
    }

    @Override
    public Observable<BenefitListResponse> benefitListResponse(RequestEnvelope<BenefitListRequest> request) {
        return source.benefitListResponse(request);
    }

    @Override
    public Observable<LimitedAccountListResponse> limitedAccountListResponse(RequestEnvelope<LimitedAccountListRequest> request) {
        return source.limitedAccountListResponse(request);
    }

    @Override
    public Observable<UserInfoResponse> userInfoResponse(RequestEnvelope<UserInfoRequest> request) {
        return source.userInfoResponse(request);
    }

    @Override
    public Observable<CenterListResponse> centerListResponse(RequestEnvelope<CenterListRequest> request) {
        return source.centerListResponse(request);
    }

    /**
     * CenterListRequest2 and CenterListResponse2 are separate classes from centerListResponse's
     * request and reply, so envelopes and replies of the two methods cannot be swapped.
     */
    @Override
    public Observable<CenterListResponse2> centerListResponse2(RequestEnvelope<CenterListRequest2> request) {
        return source.centerListResponse2(request);
    }

    @Override
    public Observable<TaxListResponse> taxListResponse(RequestEnvelope<TaxListRequest> request) {
        return source.taxListResponse(request);
    }

    @Override
    public Observable<AccountListResponse> accountListResponse(RequestEnvelope<AccountListRequest> request) {
        return source.accountListResponse(request);
    }

    @Override
    public Observable<DirectorInfoResponse> directorInfoResponse(RequestEnvelope<DirectorInfoRequest> request) {
        return source.directorInfoResponse(request);
    }

    @Override
    public Observable<ProductList2Response> productList2Response(RequestEnvelope<ProductList2Request> request) {
        return source.productList2Response(request);
    }

    @Override
    public Observable<PageInstructionResponse> pageInstructionResponse(RequestEnvelope<PageInstructionRequest> request) {
        return source.pageInstructionResponse(request);
    }

    @Override
    public Observable<ShowInfoResponse> showInfoResponse(RequestEnvelope<ShowInfoRequest> request) {
        return source.showInfoResponse(request);
    }

    @Override
    public Observable<MappedCheckResponse> mappedCheckResponse(RequestEnvelope<MappedCheckRequest> request) {
        return source.mappedCheckResponse(request);
    }

    @Override
    public Observable<EwalletContactResponse> ewalletContactResponse(RequestEnvelope<EwalletContactRequest> request) {
        return source.ewalletContactResponse(request);
    }

    @Override
    public Observable<BillResponse> billResponse(RequestEnvelope<BillRequest> request) {
        return source.billResponse(request);
    }

    @Override
    public Observable<BillResponse2> billResponse2(RequestEnvelope<BillRequest2> request) {
        return source.billResponse2(request);
    }

    @Override
    public Observable<RefreshResponse> refreshResponse(RequestEnvelope<RefreshRequest> request) {
        return source.refreshResponse(request);
    }

    @Override
    public Observable<CategoryList2Response> categoryList2Response(RequestEnvelope<CategoryList2Request> request) {
        return source.categoryList2Response(request);
    }

    @Override
    public Observable<CategoryListResponse> categoryListResponse(RequestEnvelope<CategoryListRequest> request) {
        return source.categoryListResponse(request);
    }

    @Override
    public Observable<BillListResponse> billListResponse(RequestEnvelope<BillListRequest> request) {
        return source.billListResponse(request);
    }

    @Override
    public Observable<MobileListResponse> mobileListResponse(RequestEnvelope<MobileListRequest> request) {
        return source.mobileListResponse(request);
    }

    @Override
    public Observable<TokenResponse> tokenResponse(RequestEnvelope<TokenRequest> request) {
        return source.tokenResponse(request);
    }

    @Override
    public Observable<CinemaInfoResponse> getCommonBhdInfo(RequestEnvelope<BaseRequest> request) {
        return source.getCommonBhdInfo(request);
    }

    /**
     * Yields VoucherListResponse, while ApiGateway.send takes the same BaseRequest envelope type
     * and yields LoanProductResponse. The gateway chosen decides the reply type.
     */
    @Override
    public Observable<VoucherListResponse> send(RequestEnvelope<BaseRequest> request) {
        return source.send(request);
    }

}
