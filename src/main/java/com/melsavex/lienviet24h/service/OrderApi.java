/*
 * Declares the customer, password, core-account, favourite, promotion, QR and generic order calls.
 * Each takes a typed request in RequestEnvelope and returns an rx.Observable response. Many
 * request classes feed two or three methods that return different responses, so the method chosen
 * fixes what is parsed. Requests and responses come from several packages: model.response,
 * data.remote.api and data.source.service. The package of each import matters when a class is
 * moved or renamed.
 */
package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.CoreAccountSearchRequest;
import com.melsavex.lienviet24h.request.AckRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CancelRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.ClientSessionRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.data.source.service.request.FavouriteProductListRequest;
import com.melsavex.lienviet24h.request.FavouriteListSaveRequest;
import com.melsavex.lienviet24h.request.ItemStatusUpdateRequest;
import com.melsavex.lienviet24h.request.MenuConfigRequest;
import com.melsavex.lienviet24h.request.CoreAccountVerifyRequest;
import com.melsavex.lienviet24h.request.PagedSearchRequest;
import com.melsavex.lienviet24h.request.PasswordRequest;
import com.melsavex.lienviet24h.request.PasswordVerifyRequest;
import com.melsavex.lienviet24h.request.BannerListRequest;
import com.melsavex.lienviet24h.data.source.service.request.PromotionNewsRequest;
import com.melsavex.lienviet24h.request.RefreshRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.CustomerEditInfoQueryRequest;
import com.melsavex.lienviet24h.request.TransactionIdRequest;
import com.melsavex.lienviet24h.request.TransferNoteRequest;
import com.melsavex.lienviet24h.request.UpdateRequest;
import com.melsavex.lienviet24h.model.response.AccountListResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountListResponse;
import com.melsavex.lienviet24h.model.response.BannerListResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.CancelResponse;
import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;
import com.melsavex.lienviet24h.model.response.EmptyLuckyDrawResponse;
import com.melsavex.lienviet24h.model.response.EmptyProductResponse;
import com.melsavex.lienviet24h.model.response.FavouriteProductListResponse;
import com.melsavex.lienviet24h.model.response.FavouriteProductResponse;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.model.response.MenuConfig;
import com.melsavex.lienviet24h.model.response.MerchantResponse;
import com.melsavex.lienviet24h.model.response.NotificationResponse;
import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.model.response.PaymentResult;
import com.melsavex.lienviet24h.model.response.PromotionNewsResponse;
import com.melsavex.lienviet24h.model.response.FavouriteProviderListResponse;
import com.melsavex.lienviet24h.model.response.QrCodeResponse;
import com.melsavex.lienviet24h.model.response.PersonalQrCodeResponse;
import com.melsavex.lienviet24h.model.response.RecentProductListResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountRefIdResponse;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;

import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.data.remote.api.request.InquiryRequest;
import com.melsavex.lienviet24h.data.remote.api.request.SubmitRequest;
import com.melsavex.lienviet24h.data.remote.api.response.BasicResponse;
import com.melsavex.lienviet24h.data.remote.api.response.BlankResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ChangePasswordResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ClientSessionResponse;
import com.melsavex.lienviet24h.data.remote.api.response.InquiryResponse;
import com.melsavex.lienviet24h.data.remote.api.response.ItemStatusUpdateResponse;
import com.melsavex.lienviet24h.data.remote.api.response.PagedSearchResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransactionResponse;
import com.melsavex.lienviet24h.data.remote.api.response.TransferNoteResponse;
import com.melsavex.lienviet24h.data.remote.api.response.UpdateResponse;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.RefreshRequestResponse;
import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.request.FavouriteListRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import rx.Observable;
import com.melsavex.lienviet24h.request.OtpRefRequest;
import com.melsavex.lienviet24h.model.response.RefIdResponse;
public interface OrderApi {

    /**
     * unlockCustomer and verifyPasswordPasswordVerify both take PasswordVerifyRequest. One returns
     * LoginResponse, the other SetupPasswordResponse.
     */
    rx.Observable<LoginResponse> unlockCustomer(RequestEnvelope<PasswordVerifyRequest> body);

    /**
     * getSuggestedCoreAccounts and cancel both take CancelRequest but return AccountListResponse
     * and CancelResponse respectively.
     */
    rx.Observable<AccountListResponse> getSuggestedCoreAccounts(RequestEnvelope<CancelRequest> body);

    /**
     * Returns CoreAccountListResponse from CoreAccountSearchRequest, a different list class from
     * getSuggestedCoreAccounts' AccountListResponse.
     */
    rx.Observable<CoreAccountListResponse> getAccountList(RequestEnvelope<CoreAccountSearchRequest> body);

    /**
     * saveFavouriteProducts and getFavouriteProductList below use different classes on both sides.
     * One takes FavouriteListSaveRequest and returns FavouriteProductListResponse; the other takes
     * FavouriteProductListRequest and returns FavouriteProductResponse. The similar names are easy
     * to cross.
     */
    rx.Observable<FavouriteProductListResponse> saveFavouriteProducts(RequestEnvelope<FavouriteListSaveRequest> body);

    /**
     * changePassword and changePasswordChangePassword take the same ChangePasswordRequest. They
     * return SetupPasswordResponse and ChangePasswordResponse respectively.
     */
    rx.Observable<SetupPasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> body);

    /**
     * updateNextPasswordChangeOn and refreshOrder both take RefreshRequest. One returns
     * EmptyLuckyDrawResponse, the other RefreshRequestResponse.
     */
    rx.Observable<EmptyLuckyDrawResponse> updateNextPasswordChangeOn(RequestEnvelope<RefreshRequest> body);

    /**
     * Takes PasswordRequest, not the PasswordVerifyRequest of unlockCustomer, and returns
     * EmptyProductResponse.
     */
    rx.Observable<EmptyProductResponse> lockCustomer(RequestEnvelope<PasswordRequest> body);

    /**
     * updateOrder and update share UpdateRequest. updateOrder returns RecentProductListResponse,
     * the same class fetchRecentProducts returns from a BaseRequest.
     */
    rx.Observable<RecentProductListResponse> updateOrder(RequestEnvelope<UpdateRequest> body);

    /**
     * getPaymentResult and getTransaction both take TransactionIdRequest, returning PaymentResult
     * and TransactionResponse respectively.
     */
    rx.Observable<PaymentResult> getPaymentResult(RequestEnvelope<TransactionIdRequest> body);

    /**
     * verifyCoreAccountChange and verifyAddOrRemoveCoreAccount both return PackageListResponse.
     * Their inputs differ: CoreAccountVerifyRequest and OtpRefRequest.
     */
    rx.Observable<PackageListResponse> verifyCoreAccountChange(RequestEnvelope<CoreAccountVerifyRequest> body);

    /**
     * getNotifications and getClientSession share ClientSessionRequest but return
     * NotificationResponse and ClientSessionResponse respectively.
     */
    rx.Observable<NotificationResponse> getNotifications(RequestEnvelope<ClientSessionRequest> body);

    /**
     * Takes the PromotionNewsRequest from data.source.service.request. getPromotionNews returns
     * the same PromotionNewsResponse from a PromotionRequest.
     */
    rx.Observable<PromotionNewsResponse> getPromotionNewsPromotionNews(RequestEnvelope<PromotionNewsRequest> body);

    /**
     * createPersonalQr and sendTransferNote share TransferNoteRequest, returning
     * PersonalQrCodeResponse and TransferNoteResponse respectively.
     */
    rx.Observable<PersonalQrCodeResponse> createPersonalQr(RequestEnvelope<TransferNoteRequest> body);

    /**
     * Takes AckRequest and returns QrCodeResponse, a different class from createPersonalQr's
     * PersonalQrCodeResponse.
     */
    rx.Observable<QrCodeResponse> getBcCardQr(RequestEnvelope<AckRequest> body);

    /**
     * logoutUser and sendBaseRequest both take BaseRequest. logoutUser returns model.response
     * BaseResponse, while sendBaseRequest returns data.remote.api BasicResponse.
     */
    rx.Observable<BaseResponse> logoutUser(RequestEnvelope<BaseRequest> body);

    /**
     * updateCoreAccounts and addOrRemoveCoreAccount take the same CoreAccountUpdateRequest. They
     * return CoreAccountRefIdResponse and RefIdResponse respectively.
     */
    rx.Observable<CoreAccountRefIdResponse> updateCoreAccounts(RequestEnvelope<CoreAccountUpdateRequest> body);

    /**
     * Takes BannerListRequest and returns BannerListResponse.
     */
    rx.Observable<BannerListResponse> getBanners(RequestEnvelope<BannerListRequest> body);

    /**
     * Returns CancelResponse, a distinct class from PaymentApi's EkycInfoEditResponse.
     */
    rx.Observable<CancelResponse> updateUserViewStatus(RequestEnvelope<ItemStatusUpdateRequest> body);

    /**
     * Takes CustomerEditInfoQueryRequest and returns CustomerEditInfoResponse.
     */
    rx.Observable<CustomerEditInfoResponse> getCustomerEditInfo(RequestEnvelope<CustomerEditInfoQueryRequest> body);

    /**
     * FavouriteProductResponse is also what getFavouriteList returns from FavouriteListRequest and
     * getListFavouriteProduct returns from BaseRequest. That makes three routes to one response
     * class.
     */
    rx.Observable<FavouriteProductResponse> getFavouriteProductList(RequestEnvelope<FavouriteProductListRequest> envelope);

    /**
     * searchMerchants and search share PagedSearchRequest. One returns MerchantResponse, the other
     * the data.remote.api PagedSearchResponse.
     */
    rx.Observable<MerchantResponse> searchMerchants(RequestEnvelope<PagedSearchRequest> paged);

    /**
     * getProviderList and confirm both take ConfirmRequest. Here the response is
     * FavouriteProviderListResponse; confirm returns ConfirmResponse.
     */
    rx.Observable<FavouriteProviderListResponse> getProviderList(RequestEnvelope<ConfirmRequest> paged);

    /**
     * Returns the MenuConfig model directly rather than a response wrapper.
     */
    rx.Observable<MenuConfig> getMenuConfig(RequestEnvelope<MenuConfigRequest> paged);

    Observable<RefreshRequestResponse> refreshOrder(RequestEnvelope<RefreshRequest> body);

    Observable<PromotionNewsResponse> getPromotionNews(RequestEnvelope<PromotionRequest> body);

    Observable<FavouriteProductResponse> getFavouriteList(RequestEnvelope<FavouriteListRequest> body);

    Observable<ConfirmResponse> confirm(RequestEnvelope<ConfirmRequest> body);

    /**
     * BlankRequest and BlankResponse come from data.remote.api, not from the request and
     * model.response packages.
     */
    Observable<BlankResponse> sendBlankRequest(RequestEnvelope<BlankRequest> body);

    Observable<PagedSearchResponse> search(RequestEnvelope<PagedSearchRequest> body);

    Observable<ChangePasswordResponse> changePasswordChangePassword(RequestEnvelope<ChangePasswordRequest> body);

    Observable<UpdateResponse> update(RequestEnvelope<UpdateRequest> body);

    Observable<CancelResponse> cancel(RequestEnvelope<CancelRequest> body);

    Observable<BasicResponse> sendBaseRequest(RequestEnvelope<BaseRequest> body);

    /**
     * Shares ItemStatusUpdateRequest with updateUserViewStatus, but returns
     * ItemStatusUpdateResponse instead of CancelResponse.
     */
    Observable<ItemStatusUpdateResponse> updateItemStatusItemStatusUpdate(RequestEnvelope<ItemStatusUpdateRequest> body);

    Observable<TransferNoteResponse> sendTransferNote(RequestEnvelope<TransferNoteRequest> body);

    Observable<ClientSessionResponse> getClientSession(RequestEnvelope<ClientSessionRequest> body);

    Observable<TransactionResponse> getTransaction(RequestEnvelope<TransactionIdRequest> body);

    Observable<SetupPasswordResponse> verifyPasswordPasswordVerify(RequestEnvelope<PasswordVerifyRequest> body);

    /**
     * InquiryRequest and SubmitRequest, used by inquire and submit, come from
     * data.remote.api.request. SubmitResponse comes from model.response.
     */
    Observable<InquiryResponse> inquire(RequestEnvelope<InquiryRequest> body);

    Observable<SubmitResponse> submit(RequestEnvelope<SubmitRequest> body);

    Observable<PackageListResponse> verifyAddOrRemoveCoreAccount(RequestEnvelope<OtpRefRequest> body);

    Observable<RecentProductListResponse> fetchRecentProducts(RequestEnvelope<BaseRequest> body);

    Observable<FavouriteProductResponse> getListFavouriteProduct(RequestEnvelope<BaseRequest> body);

    Observable<RefIdResponse> addOrRemoveCoreAccount(RequestEnvelope<CoreAccountUpdateRequest> body);
}
