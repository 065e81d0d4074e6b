package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.service.ListService;
import com.melsavex.lienviet24h.data.remote.callback.RestServiceImpl3;
import com.melsavex.lienviet24h.request.AreaRequest;
import com.melsavex.lienviet24h.request.BonusCodeInquiryRequest;
import com.melsavex.lienviet24h.request.BonusCodeRequest;
import com.melsavex.lienviet24h.request.BonusCodeRequest2;
import com.melsavex.lienviet24h.request.BonusRedeemRequest;
import com.melsavex.lienviet24h.request.ContactListRequest;
import com.melsavex.lienviet24h.request.CustomerContactRequest;
import com.melsavex.lienviet24h.request.CustomerEditInfoRequest;
import com.melsavex.lienviet24h.request.DeviceRegistrationRequest;
import com.melsavex.lienviet24h.request.EmailChangeRequest;
import com.melsavex.lienviet24h.request.EmailChangeRequest2;
import com.melsavex.lienviet24h.data.remote.service.request.ListRequest;
import com.melsavex.lienviet24h.request.LuckyActionRequest;
import com.melsavex.lienviet24h.request.MobilePhoneRequest;
import com.melsavex.lienviet24h.request.NoParamRequest;
import com.melsavex.lienviet24h.request.OtpRefVerifyRequest;
import com.melsavex.lienviet24h.request.OtpVerifyRequest2;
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
import stream.Call;

/**
 * Singleton facade that forwards every request to the underlying service implementation.
 */
public class ChannelGateway implements ListService {

    /**
     * Lazily created singleton, handled the same way as in ApiGateway. It is touched only inside
     * the synchronized getInstance, so all callers share one gateway.
     */
    private static ChannelGateway instance;
    /**
     * The only delegate. It is assigned once in the constructor and used by every override below.
     */
    private ListService source;

    /**
     * Private, so getInstance is the sole way in. src is not checked, and a null value shows up as
     * a NullPointerException at the first forwarded call.
     */
    private ChannelGateway(ListService src) {
        this.source = src;
    }

    /**
     * The class-level lock makes the check and the creation atomic. Concurrent first calls
     * therefore still yield one gateway built around one RestServiceImpl3 object. Every call pays
     * for the lock.
     */
    public static synchronized ChannelGateway getInstance() {
        if (instance == null) {
            // RestServiceImpl3.getInstance is consulted only here, on the first call. The gateway
            // keeps that object for the rest of the process.
            instance = new ChannelGateway(RestServiceImpl3.getInstance());
        }
        return instance;
    }

    /**
     * Each override forwards the envelope unchanged and returns the delegate's Call as is. No call
     * is run, retried or cached here, and null requests and thrown exceptions pass straight
     * through to the caller.
     */
    @Override
    public Call<ConfirmResponse> fetchReserved(RequestEnvelope<ReservedRequest> request) {
        return source.fetchReserved(request);
    }

    @Override
    public Call<UserGuideResponse> fetchProviderPayment(RequestEnvelope<ProviderPaymentRequest> request) {
        return source.fetchProviderPayment(request);
    }

    @Override
    public Call<EwalletContactResponse> fetchContactList(RequestEnvelope<ContactListRequest> request) {
        return source.fetchContactList(request);
    }

    @Override
    public Call<LuckyDrawConfigResponse> fetchBonusCodeInquiry(RequestEnvelope<BonusCodeInquiryRequest> request) {
        return source.fetchBonusCodeInquiry(request);
    }

    @Override
    public Call<AreaListResponse> fetchArea(RequestEnvelope<AreaRequest> request) {
        return source.fetchArea(request);
    }

    @Override
    public Call<CinemaInfoResponse> fetchNoParam(RequestEnvelope<NoParamRequest> request) {
        return source.fetchNoParam(request);
    }

    /**
     * ListRequest and ListResponse are imported from the data.remote.service packages, not from
     * request and model.response. This override must keep matching ListService, so these imports
     * cannot be swapped for other classes with the same simple names.
     */
    @Override
    public Call<ListResponse> fetchList(RequestEnvelope<ListRequest> request) {
        return source.fetchList(request);
    }

    @Override
    public Call<UserAvatarResponse> fetchUserProfile(RequestEnvelope<UserProfileRequest> request) {
        return source.fetchUserProfile(request);
    }

    @Override
    public Call<IdentifyPackageLongResponse> fetchCustomerEditInfo(RequestEnvelope<CustomerEditInfoRequest> request) {
        return source.fetchCustomerEditInfo(request);
    }

    @Override
    public Call<OtpDateRange> fetchUserEmail(RequestEnvelope<UserEmailRequest> request) {
        return source.fetchUserEmail(request);
    }

    @Override
    public Call<UserGiftResponse> fetchBonusCode2(RequestEnvelope<BonusCodeRequest2> request) {
        return source.fetchBonusCode2(request);
    }

    @Override
    public Call<EkycVideoResponse> fetchResetPass(RequestEnvelope<ResetPassRequest> request) {
        return source.fetchResetPass(request);
    }

    @Override
    public Call<PeriodWinnersResponse> fetchBonusRedeem(RequestEnvelope<BonusRedeemRequest> request) {
        return source.fetchBonusRedeem(request);
    }

    @Override
    public Call<LuckyBonusResponse> fetchLuckyAction(RequestEnvelope<LuckyActionRequest> request) {
        return source.fetchLuckyAction(request);
    }

    /**
     * fetchEmailChange and fetchEmailChange2 are distinct methods with distinct request and
     * response types. Passing the wrong envelope is caught at compile time.
     */
    @Override
    public Call<EmptyLoanResponse> fetchEmailChange(RequestEnvelope<EmailChangeRequest> request) {
        return source.fetchEmailChange(request);
    }

    @Override
    public Call<OtpStatusResponse> fetchEmailChange2(RequestEnvelope<EmailChangeRequest2> request) {
        return source.fetchEmailChange2(request);
    }

    @Override
    public Call<RefreshResponse> fetchMobilePhone(RequestEnvelope<MobilePhoneRequest> request) {
        return source.fetchMobilePhone(request);
    }

    @Override
    public Call<DeleteAckResponse> fetchCustomerContact(RequestEnvelope<CustomerContactRequest> request) {
        return source.fetchCustomerContact(request);
    }

    @Override
    public Call<UserNameResponse> fetchOtpRefVerify(RequestEnvelope<OtpRefVerifyRequest> request) {
        return source.fetchOtpRefVerify(request);
    }

    /**
     * OtpVerifyResultResponse is likewise imported from data.remote.service.response and must stay
     * compatible with the return type ListService declares.
     */
    @Override
    public Call<OtpVerifyResultResponse> fetchOtpVerify2(RequestEnvelope<OtpVerifyRequest2> request) {
        return source.fetchOtpVerify2(request);
    }

    @Override
    public Call<OtpKeyResponse> fetchRegistration(RequestEnvelope<RegistrationRequest> request) {
        return source.fetchRegistration(request);
    }

    @Override
    public Call<LuckyDrawRemainsResponse> fetchBonusCode(RequestEnvelope<BonusCodeRequest> request) {
        return source.fetchBonusCode(request);
    }

    @Override
    public Call<UserEmailResponse> fetchPing(RequestEnvelope<PingRequest> request) {
        return source.fetchPing(request);
    }

    @Override
    public Call<LoginResponse> fetchDeviceRegistration(RequestEnvelope<DeviceRegistrationRequest> request) {
        return source.fetchDeviceRegistration(request);
    }

    @Override
    public Call<VoucherListResponse> fetchPending(RequestEnvelope<PendingRequest> request) {
        return source.fetchPending(request);
    }

}
