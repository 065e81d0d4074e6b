package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.service.ListService;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import com.melsavex.lienviet24h.data.remote.service.request.ListRequest;
import com.melsavex.lienviet24h.data.remote.service.response.ListResponse;
import com.melsavex.lienviet24h.data.remote.service.response.OtpVerifyResultResponse;
import com.melsavex.lienviet24h.model.response.AccountListResponse;
import com.melsavex.lienviet24h.model.response.AreaListResponse;
import com.melsavex.lienviet24h.model.response.BenefitListResponse;
import com.melsavex.lienviet24h.model.response.BillListResponse;
import com.melsavex.lienviet24h.model.response.BillResponse;
import com.melsavex.lienviet24h.model.response.BillResponse2;
import com.melsavex.lienviet24h.model.response.CardResponse;
import com.melsavex.lienviet24h.model.response.CategoryList2Response;
import com.melsavex.lienviet24h.model.response.CategoryListResponse;
import com.melsavex.lienviet24h.model.response.CenterListResponse;
import com.melsavex.lienviet24h.model.response.CenterListResponse2;
import com.melsavex.lienviet24h.model.response.CinemaInfoResponse;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.DeleteAckResponse;
import com.melsavex.lienviet24h.model.response.DirectorInfoResponse;
import com.melsavex.lienviet24h.model.response.EkycVideoResponse;
import com.melsavex.lienviet24h.model.response.EmptyLoanResponse;
import com.melsavex.lienviet24h.model.response.EwalletContactResponse;
import com.melsavex.lienviet24h.model.response.IdentifyPackageLongResponse;
import com.melsavex.lienviet24h.model.response.LimitedAccountListResponse;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.model.response.LuckyDrawConfigResponse;
import com.melsavex.lienviet24h.model.response.LuckyDrawRemainsResponse;
import com.melsavex.lienviet24h.model.response.MappedCheckResponse;
import com.melsavex.lienviet24h.model.response.MobileListResponse;
import com.melsavex.lienviet24h.model.response.OtpDateRange;
import com.melsavex.lienviet24h.model.response.OtpKeyResponse;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.model.response.PageInstructionResponse;
import com.melsavex.lienviet24h.model.response.PaymentListResponse;
import com.melsavex.lienviet24h.model.response.PeriodWinnersResponse;
import com.melsavex.lienviet24h.model.response.ProductList2Response;
import com.melsavex.lienviet24h.model.response.RefreshResponse;
import com.melsavex.lienviet24h.model.response.ServiceListResponse;
import com.melsavex.lienviet24h.model.response.ShowInfoResponse;
import com.melsavex.lienviet24h.model.response.TaxListResponse;
import com.melsavex.lienviet24h.model.response.TokenResponse;
import com.melsavex.lienviet24h.model.response.UserAvatarResponse;
import com.melsavex.lienviet24h.model.response.UserEmailResponse;
import com.melsavex.lienviet24h.model.response.UserGiftResponse;
import com.melsavex.lienviet24h.model.response.UserGuideResponse;
import com.melsavex.lienviet24h.model.response.UserInfoResponse;
import com.melsavex.lienviet24h.model.response.UserNameResponse;
import com.melsavex.lienviet24h.model.response.VoucherListResponse;
import com.melsavex.lienviet24h.request.AccountListRequest;
import com.melsavex.lienviet24h.request.AreaRequest;
import com.melsavex.lienviet24h.request.BenefitListRequest;
import com.melsavex.lienviet24h.request.BillListRequest;
import com.melsavex.lienviet24h.request.BillRequest;
import com.melsavex.lienviet24h.request.BillRequest2;
import com.melsavex.lienviet24h.request.BonusCodeInquiryRequest;
import com.melsavex.lienviet24h.request.BonusCodeRequest;
import com.melsavex.lienviet24h.request.UserGiftRequest;
import com.melsavex.lienviet24h.request.BonusRedeemRequest;
import com.melsavex.lienviet24h.request.CardRequest;
import com.melsavex.lienviet24h.request.CategoryList2Request;
import com.melsavex.lienviet24h.request.CategoryListRequest;
import com.melsavex.lienviet24h.request.CenterListRequest;
import com.melsavex.lienviet24h.request.CenterListRequest2;
import com.melsavex.lienviet24h.request.ContactListRequest;
import com.melsavex.lienviet24h.request.CustomerContactRequest;
import com.melsavex.lienviet24h.request.CustomerEditInfoRequest;
import com.melsavex.lienviet24h.request.DeviceRegistrationRequest;
import com.melsavex.lienviet24h.request.DirectorInfoRequest;
import com.melsavex.lienviet24h.request.EmailChangeRequest;
import com.melsavex.lienviet24h.request.ManageEmailRequest;
import com.melsavex.lienviet24h.request.EwalletContactRequest;
import com.melsavex.lienviet24h.request.LimitedAccountListRequest;
import com.melsavex.lienviet24h.request.LoginRequest;
import com.melsavex.lienviet24h.request.LuckyActionRequest;
import com.melsavex.lienviet24h.request.MappedCheckRequest;
import com.melsavex.lienviet24h.request.MobileListRequest;
import com.melsavex.lienviet24h.request.MobilePhoneRequest;
import com.melsavex.lienviet24h.request.NoParamRequest;
import com.melsavex.lienviet24h.request.OtpRefVerifyRequest;
import com.melsavex.lienviet24h.request.AddDeviceRequest;
import com.melsavex.lienviet24h.request.PageInstructionRequest;
import com.melsavex.lienviet24h.request.PaymentListRequest;
import com.melsavex.lienviet24h.request.PendingRequest;
import com.melsavex.lienviet24h.request.PingRequest;
import com.melsavex.lienviet24h.request.ProductList2Request;
import com.melsavex.lienviet24h.request.ProviderPaymentRequest;
import com.melsavex.lienviet24h.request.RefreshRequest;
import com.melsavex.lienviet24h.request.RegistrationRequest;
import com.melsavex.lienviet24h.request.ReservedRequest;
import com.melsavex.lienviet24h.request.ResetPassRequest;
import com.melsavex.lienviet24h.request.ServiceListRequest;
import com.melsavex.lienviet24h.request.ShowInfoRequest;
import com.melsavex.lienviet24h.request.TaxListRequest;
import com.melsavex.lienviet24h.request.TokenRequest;
import com.melsavex.lienviet24h.request.UserEmailRequest;
import com.melsavex.lienviet24h.request.UserInfoRequest;
import com.melsavex.lienviet24h.request.UserProfileRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.remote.api.dto.response.CheckForgotPassResponse;
/**
 * ListService over the adapter "RestAdapterv1017", procedure "esmac": each call sends its envelope
 * and hands the reply to the handler of its response type.
 */
public class ListRestServiceImpl implements ListService {

    private static ListService instance;

    public static synchronized ListService getInstance() {
        if (instance == null) {
            instance = new ListRestServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<ConfirmResponse> updateRegistrationId(RequestEnvelope<ReservedRequest> request) {
        return Observable
                .<ConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RegistrationIdUpdateCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserGuideResponse> getUserGuide(RequestEnvelope<ProviderPaymentRequest> request) {
        return Observable
                .<UserGuideResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UserGuideCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<EwalletContactResponse> fetchContactList(RequestEnvelope<ContactListRequest> request) {
        return Observable
                .<EwalletContactResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterSeventeen(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LuckyDrawConfigResponse> fetchBonusCodeInquiry(RequestEnvelope<BonusCodeInquiryRequest> request) {
        return Observable
                .<LuckyDrawConfigResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new LuckyDrawConfigResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AreaListResponse> fetchArea(RequestEnvelope<AreaRequest> request) {
        return Observable
                .<AreaListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ServiceResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CinemaInfoResponse> fetchNoParam(RequestEnvelope<NoParamRequest> request) {
        return Observable
                .<CinemaInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseCallbackTh(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ListResponse> fetchList(RequestEnvelope<ListRequest> request) {
        return Observable
                .<ListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserAvatarResponse> saveProfileImage(RequestEnvelope<UserProfileRequest> request) {
        return Observable
                .<UserAvatarResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UserAvatarCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<IdentifyPackageLongResponse> fetchCustomerEditInfo(RequestEnvelope<CustomerEditInfoRequest> request) {
        return Observable
                .<IdentifyPackageLongResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new IdentifyPackageLongCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OtpDateRange> fetchUserEmail(RequestEnvelope<UserEmailRequest> request) {
        return Observable
                .<OtpDateRange>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterTwo(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserGiftResponse> getLuckyDrawUserGift(RequestEnvelope<UserGiftRequest> request) {
        return Observable
                .<UserGiftResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UserGiftResponseHandler(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<EkycVideoResponse> fetchResetPass(RequestEnvelope<ResetPassRequest> request) {
        return Observable
                .<EkycVideoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new EkycVideoResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CheckForgotPassResponse> checkForgetPassword(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<CheckForgotPassResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CheckForgotPassResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PeriodWinnersResponse> fetchBonusRedeem(RequestEnvelope<BonusRedeemRequest> request) {
        return Observable
                .<PeriodWinnersResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PeriodWinnersResponseHandler(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LuckyBonusResponse> fetchLuckyAction(RequestEnvelope<LuckyActionRequest> request) {
        return Observable
                .<LuckyBonusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new LuckyBonusResponseHandler(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<EmptyLoanResponse> fetchEmailChange(RequestEnvelope<EmailChangeRequest> request) {
        return Observable
                .<EmptyLoanResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterTwelve(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OtpStatusResponse> manageEmail(RequestEnvelope<ManageEmailRequest> request) {
        return Observable
                .<OtpStatusResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterSeven(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RefreshResponse> fetchMobilePhone(RequestEnvelope<MobilePhoneRequest> request) {
        return Observable
                .<RefreshResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RefreshResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DeleteAckResponse> fetchCustomerContact(RequestEnvelope<CustomerContactRequest> request) {
        return Observable
                .<DeleteAckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ReportResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserNameResponse> fetchOtpRefVerify(RequestEnvelope<OtpRefVerifyRequest> request) {
        return Observable
                .<UserNameResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BalanceResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OtpVerifyResultResponse> addDevice(RequestEnvelope<AddDeviceRequest> request) {
        return Observable
                .<OtpVerifyResultResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new OtpVerifyResultResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OtpKeyResponse> fetchRegistration(RequestEnvelope<RegistrationRequest> request) {
        return Observable
                .<OtpKeyResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseCallbackVh(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LuckyDrawRemainsResponse> fetchBonusCode(RequestEnvelope<BonusCodeRequest> request) {
        return Observable
                .<LuckyDrawRemainsResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new LuckyDrawRemainsResponseHandler(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserEmailResponse> getUserEmails(RequestEnvelope<PingRequest> request) {
        return Observable
                .<UserEmailResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UserEmailCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LoginResponse> fetchDeviceRegistration(RequestEnvelope<DeviceRegistrationRequest> request) {
        return Observable
                .<LoginResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BodyTextResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<VoucherListResponse> fetchPending(RequestEnvelope<PendingRequest> request) {
        return Observable
                .<VoucherListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseCallbackUh(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LoginResponse> loginResponse(RequestEnvelope<LoginRequest> request) {
        return Observable
                .<LoginResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BodyTextResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CardResponse> cardResponse(RequestEnvelope<CardRequest> request) {
        return Observable
                .<CardResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CardResponseCallback2(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ServiceListResponse> serviceListResponse(RequestEnvelope<ServiceListRequest> request) {
        return Observable
                .<ServiceListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ServiceListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PaymentListResponse> paymentListResponse(RequestEnvelope<PaymentListRequest> request) {
        return Observable
                .<PaymentListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BenefitListResponse> benefitListResponse(RequestEnvelope<BenefitListRequest> request) {
        return Observable
                .<BenefitListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BenefitListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LimitedAccountListResponse> limitedAccountListResponse(RequestEnvelope<LimitedAccountListRequest> request) {
        return Observable
                .<LimitedAccountListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new LimitedAccountListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserInfoResponse> userInfoResponse(RequestEnvelope<UserInfoRequest> request) {
        return Observable
                .<UserInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new UserInfoResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CenterListResponse> centerListResponse(RequestEnvelope<CenterListRequest> request) {
        return Observable
                .<CenterListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CenterListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CenterListResponse2> centerListResponse2(RequestEnvelope<CenterListRequest2> request) {
        return Observable
                .<CenterListResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CenterListResponse2Callback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TaxListResponse> taxListResponse(RequestEnvelope<TaxListRequest> request) {
        return Observable
                .<TaxListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TaxListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AccountListResponse> accountListResponse(RequestEnvelope<AccountListRequest> request) {
        return Observable
                .<AccountListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new AccountListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DirectorInfoResponse> directorInfoResponse(RequestEnvelope<DirectorInfoRequest> request) {
        return Observable
                .<DirectorInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new DirectorInfoResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ProductList2Response> productList2Response(RequestEnvelope<ProductList2Request> request) {
        return Observable
                .<ProductList2Response>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ProductList2ResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PageInstructionResponse> pageInstructionResponse(RequestEnvelope<PageInstructionRequest> request) {
        return Observable
                .<PageInstructionResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PageInstructionResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ShowInfoResponse> showInfoResponse(RequestEnvelope<ShowInfoRequest> request) {
        return Observable
                .<ShowInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ShowInfoResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MappedCheckResponse> mappedCheckResponse(RequestEnvelope<MappedCheckRequest> request) {
        return Observable
                .<MappedCheckResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new MappedCheckResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<EwalletContactResponse> ewalletContactResponse(RequestEnvelope<EwalletContactRequest> request) {
        return Observable
                .<EwalletContactResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterSeventeen(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BillResponse> billResponse(RequestEnvelope<BillRequest> request) {
        return Observable
                .<BillResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BillResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BillResponse2> billResponse2(RequestEnvelope<BillRequest2> request) {
        return Observable
                .<BillResponse2>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BillResponse2Callback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RefreshResponse> refreshResponse(RequestEnvelope<RefreshRequest> request) {
        return Observable
                .<RefreshResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RefreshResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CategoryList2Response> categoryList2Response(RequestEnvelope<CategoryList2Request> request) {
        return Observable
                .<CategoryList2Response>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CategoryList2ResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CategoryListResponse> categoryListResponse(RequestEnvelope<CategoryListRequest> request) {
        return Observable
                .<CategoryListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CategoryListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BillListResponse> billListResponse(RequestEnvelope<BillListRequest> request) {
        return Observable
                .<BillListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BillListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MobileListResponse> mobileListResponse(RequestEnvelope<MobileListRequest> request) {
        return Observable
                .<MobileListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new MobileListResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TokenResponse> tokenResponse(RequestEnvelope<TokenRequest> request) {
        return Observable
                .<TokenResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new TokenResponseCallback(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CinemaInfoResponse> getCommonBhdInfo(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<CinemaInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseCallbackTh(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<VoucherListResponse> send(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<VoucherListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseCallbackUh(ListRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
