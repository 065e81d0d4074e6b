package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.service.OrderApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.CoreAccountSearchRequest;
import com.melsavex.lienviet24h.request.AckRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.request.CancelRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.ClientSessionRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.request.FavouriteListSaveRequest;
import com.melsavex.lienviet24h.data.remote.api.request.InquiryRequest;
import com.melsavex.lienviet24h.request.ItemStatusUpdateRequest;
import com.melsavex.lienviet24h.request.MenuConfigRequest;
import com.melsavex.lienviet24h.request.PagedSearchRequest;
import com.melsavex.lienviet24h.request.PasswordRequest;
import com.melsavex.lienviet24h.request.PasswordVerifyRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.RefreshRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.CustomerEditInfoQueryRequest;
import com.melsavex.lienviet24h.data.remote.api.request.SubmitRequest;
import com.melsavex.lienviet24h.request.TransactionIdRequest;
import com.melsavex.lienviet24h.request.TransferNoteRequest;
import com.melsavex.lienviet24h.request.UpdateRequest;
import com.melsavex.lienviet24h.model.response.CoreAccountListResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BasicResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BlankResponse;
import com.melsavex.lienviet24h.model.response.CancelResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ChangePasswordResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ClientSessionResponse;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;
import com.melsavex.lienviet24h.model.response.EmptyLuckyDrawResponse;
import com.melsavex.lienviet24h.model.response.EmptyProductResponse;
import com.melsavex.lienviet24h.model.response.FavouriteProductListResponse;
import com.melsavex.lienviet24h.data.remote.api.response.InquiryResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ItemStatusUpdateResponse;
import com.melsavex.lienviet24h.model.response.MenuConfig;
import com.melsavex.lienviet24h.data.remote.api.response.PagedSearchResponse;
import com.melsavex.lienviet24h.model.response.PromotionNewsResponse;
import com.melsavex.lienviet24h.model.response.QrCodeResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountRefIdResponse;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransactionResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransferNoteResponse;
import com.melsavex.lienviet24h.data.remote.api.response.UpdateResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import com.melsavex.lienviet24h.data.source.service.request.FavouriteProductListRequest;
import com.melsavex.lienviet24h.data.source.service.request.PromotionNewsRequest;
import com.melsavex.lienviet24h.model.response.AccountListResponse;
import com.melsavex.lienviet24h.model.response.BannerListResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.FavouriteProductResponse;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.model.response.MerchantResponse;
import com.melsavex.lienviet24h.model.response.NotificationResponse;
import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.model.response.PaymentResult;
import com.melsavex.lienviet24h.model.response.FavouriteProviderListResponse;
import com.melsavex.lienviet24h.model.response.PersonalQrCodeResponse;
import com.melsavex.lienviet24h.model.response.RecentProductListResponse;
import com.melsavex.lienviet24h.model.response.RefreshRequestResponse;
import com.melsavex.lienviet24h.request.FavouriteListRequest;
import com.melsavex.lienviet24h.request.CoreAccountVerifyRequest;
import com.melsavex.lienviet24h.request.BannerListRequest;
import com.melsavex.lienviet24h.request.OtpRefRequest;
import com.melsavex.lienviet24h.model.response.RefIdResponse;
/**
 * Invokes the adapter procedures on a background scheduler and delivers the results on the main thread.
 */
public class OrderRestServiceImpl implements OrderApi {

    /**
     * Shared instance returned by getInstance; stays null until the first call.
     */
    private static OrderApi instance;

    /**
     * Creates the instance on the first call only. Synchronized so that threads racing on the
     * first call cannot each build a separate object; every later call still takes the class lock.
     */
    public static synchronized OrderApi getInstance() {
        if (instance == null) {
            instance = new OrderRestServiceImpl();
        }
        return instance;
    }

    /**
     * Every method in this class sends to the same two names, "RestAdapterv1017" and "esmac". The
     * serialized envelope and the timeout are the only inputs that differ between calls, so
     * renaming either string means changing all of them.
     */
    @Override
    public Observable<CoreAccountRefIdResponse> updateCoreAccounts(final RequestEnvelope<CoreAccountUpdateRequest> request) {
        // JsonUtils.toJson runs inside the lambda, not when updateCoreAccount returns, so the
        // envelope is read when the lambda executes. The callback gets this service as parent and
        // the subscriber it must finish.
        return Observable.<CoreAccountRefIdResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new RefIdResponse2Callback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Built with createWithTimeout and an explicit 60000 rather than create. sendBlankRequest and
     * getPromotionNews use the same value, and submit uses 30000.
     */
    @Override
    public Observable<MenuConfig> getMenuConfig(final RequestEnvelope<MenuConfigRequest> request) {
        return Observable.<MenuConfig>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac", 60000)
                .execute(JsonUtils.toJsonObject(request), new MenuConfigCallback(this, subscriber))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An AckRequest envelope yields a QrCodeResponse via QrCodeCallback.
     */
    @Override
    public Observable<QrCodeResponse> getBcCardQr(final RequestEnvelope<AckRequest> request) {
        return Observable.<QrCodeResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new QrCodeResponseCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FavouriteProductListResponse> saveFavouriteProducts(final RequestEnvelope<FavouriteListSaveRequest> request) {
        return Observable.<FavouriteProductListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new FavouriteProductListCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ConfirmResponse> confirm(final RequestEnvelope<ConfirmRequest> request) {
        return Observable.<ConfirmResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new ConfirmCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CoreAccountSearchRequest goes in and CoreAccountListResponse comes out, through AccountListCallback.
     */
    @Override
    public Observable<CoreAccountListResponse> getAccountList(final RequestEnvelope<CoreAccountSearchRequest> request) {
        return Observable.<CoreAccountListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new AccountListCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares the 60000 timeout with getMenuConfig and getPromotionNews.
     */
    @Override
    public Observable<BlankResponse> sendBlankRequest(final RequestEnvelope<BlankRequest> request) {
        return Observable.<BlankResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac", 60000)
                .execute(JsonUtils.toJsonObject(request), new BlankResponseCallback(this, subscriber))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PagedSearchResponse> search(final RequestEnvelope<PagedSearchRequest> request) {
        return Observable.<PagedSearchResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new PagedSearchCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ChangePasswordResponse> changePasswordChangePassword(final RequestEnvelope<ChangePasswordRequest> request) {
        return Observable.<ChangePasswordResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new ChangePasswordResponseCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UpdateResponse> update(final RequestEnvelope<UpdateRequest> request) {
        return Observable.<UpdateResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new UpdateCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CancelResponse> cancel(final RequestEnvelope<CancelRequest> request) {
        return Observable.<CancelResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new CancelCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * BaseRequest envelopes come back as BasicResponse through BasicResponseCallback.
     */
    @Override
    public Observable<BasicResponse> sendBaseRequest(final RequestEnvelope<BaseRequest> request) {
        return Observable.<BasicResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new BasicResponseCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Third call given 60000 explicitly; the calls without a value go through create instead.
     */
    @Override
    public Observable<PromotionNewsResponse> getPromotionNews(final RequestEnvelope<PromotionRequest> request) {
        return Observable.<PromotionNewsResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac", 60000)
                .execute(JsonUtils.toJsonObject(request), new PromotionNewsCallback(this, subscriber))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ItemStatusUpdateResponse> updateItemStatusItemStatusUpdate(final RequestEnvelope<ItemStatusUpdateRequest> request) {
        return Observable.<ItemStatusUpdateResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new ItemStatusUpdateCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TransferNoteResponse> sendTransferNote(final RequestEnvelope<TransferNoteRequest> request) {
        return Observable.<TransferNoteResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new TransferNoteCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pairs a CustomerEditInfoQueryRequest envelope with a CustomerEditInfoResponse result. The names do not
     * match, so check CustomerEditInfoCallback before changing either type.
     */
    @Override
    public Observable<CustomerEditInfoResponse> getCustomerEditInfo(final RequestEnvelope<CustomerEditInfoQueryRequest> request) {
        return Observable.<CustomerEditInfoResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new CustomerEditInfoCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ClientSessionResponse> getClientSession(final RequestEnvelope<ClientSessionRequest> request) {
        return Observable.<ClientSessionResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new ClientSessionCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A PasswordRequest here yields an EmptyProductResponse through EmptyProductCallback; the
     * result type does not follow the request name.
     */
    @Override
    public Observable<EmptyProductResponse> lockCustomer(final RequestEnvelope<PasswordRequest> request) {
        return Observable.<EmptyProductResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new EmptyProductCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * RefreshRequest maps to EmptyLuckyDrawResponse via EmptyLuckyDrawCallback.
     */
    @Override
    public Observable<EmptyLuckyDrawResponse> updateNextPasswordChangeOn(final RequestEnvelope<RefreshRequest> request) {
        return Observable.<EmptyLuckyDrawResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new EmptyLuckyDrawCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TransactionResponse> getTransaction(final RequestEnvelope<TransactionIdRequest> request) {
        return Observable.<TransactionResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new TransactionCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PasswordVerifyRequest maps to SetupPasswordResponse via SetupPasswordCallback.
     */
    @Override
    public Observable<SetupPasswordResponse> verifyPasswordPasswordVerify(final RequestEnvelope<PasswordVerifyRequest> request) {
        return Observable.<SetupPasswordResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new SetupPasswordCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InquiryResponse> inquire(final RequestEnvelope<InquiryRequest> request) {
        return Observable.<InquiryResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac").execute(JsonUtils.toJsonObject(request), new InquiryCallback(this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only call with a 30000 timeout; every other explicit timeout in this class is 60000.
     */
    @Override
    public Observable<SubmitResponse> submit(final RequestEnvelope<SubmitRequest> request) {
        return Observable.<SubmitResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac", 30000)
                .execute(JsonUtils.toJsonObject(request), new SubmitCallback(this, subscriber))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RefreshRequestResponse> refreshOrder(RequestEnvelope<RefreshRequest> request) {
        return Observable
                .<RefreshRequestResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RefreshRequestResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LoginResponse> unlockCustomer(RequestEnvelope<PasswordVerifyRequest> request) {
        return Observable
                .<LoginResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new LoginResponseSubscriber(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> logoutUser(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<BaseResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BaseResponseHandler(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SetupPasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> request) {
        return Observable
                .<SetupPasswordResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SetupPasswordCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AccountListResponse> getSuggestedCoreAccounts(RequestEnvelope<CancelRequest> request) {
        return Observable
                .<AccountListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new SuggestedAccountListResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FavouriteProviderListResponse> getProviderList(RequestEnvelope<ConfirmRequest> request) {
        return Observable
                .<FavouriteProviderListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterFourteen(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MerchantResponse> searchMerchants(RequestEnvelope<PagedSearchRequest> request) {
        return Observable
                .<MerchantResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new ResponseConverterNine(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PackageListResponse> verifyCoreAccountChange(RequestEnvelope<CoreAccountVerifyRequest> request) {
        return Observable
                .<PackageListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PackageListResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RecentProductListResponse> updateOrder(RequestEnvelope<UpdateRequest> request) {
        return Observable
                .<RecentProductListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RecentProductListResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BannerListResponse> getBanners(RequestEnvelope<BannerListRequest> request) {
        return Observable
                .<BannerListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new BannerListResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PersonalQrCodeResponse> createPersonalQr(RequestEnvelope<TransferNoteRequest> request) {
        return Observable
                .<PersonalQrCodeResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new QrCodeHandler(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PaymentResult> getPaymentResult(RequestEnvelope<TransactionIdRequest> request) {
        return Observable
                .<PaymentResult>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PaymentResultHandler(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CancelResponse> updateUserViewStatus(RequestEnvelope<ItemStatusUpdateRequest> request) {
        return Observable
                .<CancelResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new CancelCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NotificationResponse> getNotifications(RequestEnvelope<ClientSessionRequest> request) {
        return Observable
                .<NotificationResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new StickyNotificationResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FavouriteProductResponse> getFavouriteList(RequestEnvelope<FavouriteListRequest> request) {
        return Observable
                .<FavouriteProductResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new FavouriteProductResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PromotionNewsResponse> getPromotionNewsPromotionNews(RequestEnvelope<PromotionNewsRequest> request) {
        return Observable
                .<PromotionNewsResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PromotionNewsCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FavouriteProductResponse> getFavouriteProductList(RequestEnvelope<FavouriteProductListRequest> request) {
        return Observable
                .<FavouriteProductResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new FavouriteProductResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PackageListResponse> verifyAddOrRemoveCoreAccount(RequestEnvelope<OtpRefRequest> request) {
        return Observable
                .<PackageListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new PackageListResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RecentProductListResponse> fetchRecentProducts(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<RecentProductListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new RecentProductListResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FavouriteProductResponse> getListFavouriteProduct(RequestEnvelope<BaseRequest> request) {
        return Observable
                .<FavouriteProductResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new FavouriteProductResponseCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RefIdResponse> addOrRemoveCoreAccount(RequestEnvelope<CoreAccountUpdateRequest> request) {
        return Observable
                .<RefIdResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new AddOrRemoveCoreAccountCallback(OrderRestServiceImpl.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
