package com.melsavex.lienviet24h.service;

import com.melsavex.lienviet24h.request.AccountNoRequest2;
import com.melsavex.lienviet24h.request.AckRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CancelRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.ClientSessionRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.data.source.service.request.FavouriteProductListRequest;
import com.melsavex.lienviet24h.request.FavouriteProductRequest2;
import com.melsavex.lienviet24h.request.ItemStatusUpdateRequest;
import com.melsavex.lienviet24h.data.source.service.request.MenuConfigRequest;
import com.melsavex.lienviet24h.request.OtpRefRequest2;
import com.melsavex.lienviet24h.request.PagedSearchRequest;
import com.melsavex.lienviet24h.request.PasswordRequest;
import com.melsavex.lienviet24h.request.PasswordVerifyRequest;
import com.melsavex.lienviet24h.request.PlainRequest2;
import com.melsavex.lienviet24h.data.source.service.request.PromotionNewsRequest;
import com.melsavex.lienviet24h.request.RefreshRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SimpleRequest2;
import com.melsavex.lienviet24h.request.TransactionIdRequest;
import com.melsavex.lienviet24h.request.TransferNoteRequest;
import com.melsavex.lienviet24h.request.UpdateRequest;
import com.melsavex.lienviet24h.model.response.AccountListResponse;
import com.melsavex.lienviet24h.model.response.AccountListResponse2;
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
import com.melsavex.lienviet24h.model.response.ProviderListResponse2;
import com.melsavex.lienviet24h.model.response.QrCodeResponse;
import com.melsavex.lienviet24h.model.response.QrCodeResponse2;
import com.melsavex.lienviet24h.model.response.RecentProductListResponse;
import com.melsavex.lienviet24h.model.response.RefIdResponse2;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;

/**
 * Each call wraps its body in a RequestEnvelope. The response type is fixed by the signature
 * alone.
 */
public interface OrderApi {

    j.e_2<LoginResponse> verifyLogin(RequestEnvelope<PasswordVerifyRequest> body);

    j.e_2<AccountListResponse> cancelAndListAccounts(RequestEnvelope<CancelRequest> body);

    j.e_2<AccountListResponse2> getAccountList(RequestEnvelope<AccountNoRequest2> body);

    /**
     * getFavouriteProducts and getFavouriteProductList below use different classes on both sides.
     * One takes FavouriteProductRequest2 and returns FavouriteProductListResponse; the other takes
     * FavouriteProductListRequest and returns FavouriteProductResponse. The similar names are easy
     * to cross.
     */
    j.e_2<FavouriteProductListResponse> getFavouriteProducts(RequestEnvelope<FavouriteProductRequest2> body);

    j.e_2<SetupPasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> body);

    j.e_2<EmptyLuckyDrawResponse> refreshLuckyDraw(RequestEnvelope<RefreshRequest> body);

    j.e_2<EmptyProductResponse> submitPassword(RequestEnvelope<PasswordRequest> body);

    j.e_2<RecentProductListResponse> getRecentProducts(RequestEnvelope<UpdateRequest> body);

    j.e_2<PaymentResult> getPaymentResult(RequestEnvelope<TransactionIdRequest> body);

    j.e_2<PackageListResponse> getPackageList(RequestEnvelope<OtpRefRequest2> body);

    j.e_2<NotificationResponse> getNotifications(RequestEnvelope<ClientSessionRequest> body);

    /**
     * PromotionNewsRequest, FavouriteProductListRequest and MenuConfigRequest come from
     * data.source.service.request. The other request classes come from the request package.
     */
    j.e_2<PromotionNewsResponse> getPromotionNews(RequestEnvelope<PromotionNewsRequest> body);

    j.e_2<QrCodeResponse2> getTransferQrCode(RequestEnvelope<TransferNoteRequest> body);

    j.e_2<QrCodeResponse> getQrCode(RequestEnvelope<AckRequest> body);

    /**
     * Takes the same BaseRequest class that several ShopApi calls use, and returns the
     * BaseResponse that PaymentApi.verifyEkycOtp also returns.
     */
    j.e_2<BaseResponse> sendBase(RequestEnvelope<BaseRequest> body);

    j.e_2<RefIdResponse2> updateCoreAccounts(RequestEnvelope<CoreAccountUpdateRequest> body);

    j.e_2<BannerListResponse> getBanners(RequestEnvelope<PlainRequest2> body);

    /**
     * Returns CancelResponse, a distinct class from PaymentApi's CancelResponse2.
     */
    j.e_2<CancelResponse> updateItemStatus(RequestEnvelope<ItemStatusUpdateRequest> body);

    j.e_2<CustomerEditInfoResponse> getCustomerEditInfo(RequestEnvelope<SimpleRequest2> body);

    j.e_2<FavouriteProductResponse> getFavouriteProductList(RequestEnvelope<FavouriteProductListRequest> envelope);

    /**
     * The last four methods all name their parameter paged, but only searchMerchants takes a
     * PagedSearchRequest.
     */
    j.e_2<MerchantResponse> searchMerchants(RequestEnvelope<PagedSearchRequest> paged);

    j.e_2<ProviderListResponse2> confirm(RequestEnvelope<ConfirmRequest> paged);

    /**
     * Returns MenuConfig itself rather than a response wrapper.
     */
    j.e_2<MenuConfig> getMenuConfig(RequestEnvelope<MenuConfigRequest> paged);
}
