/*
 * Serves as one entry point for two back ends: the local store behind AppDataRepository, reached
 * through localDelegate, and the OrderApi web calls, reached through remoteDelegate. Methods that
 * take plain values or database items (categories, banners, products, system items, contacts) go
 * to the local store; methods that take a RequestEnvelope go to the remote service. Each method
 * returns the delegate's Observable untouched, so scheduling, caching and error handling come from
 * those delegates. getInstance builds a shared instance lazily, and the public constructor lets a
 * caller pair any two delegates.
 */
package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.config.repository.AppDataRepository;
import com.melsavex.lienviet24h.config.repository.impl.LocalDataStore;
import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.data.db.model.SystemItem;
import com.melsavex.lienviet24h.data.remote.callback.OrderRestServiceImpl;
import com.melsavex.lienviet24h.model.response.AccountListResponse;
import com.melsavex.lienviet24h.model.response.CoreAccountListResponse;
import com.melsavex.lienviet24h.model.response.BannerListResponse;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.CancelResponse;
import com.melsavex.lienviet24h.model.response.CustomerEditInfoResponse;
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
import com.melsavex.lienviet24h.model.response.RefreshRequestResponse;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.request.AckRequest;
import com.melsavex.lienviet24h.request.CoreAccountSearchRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.FavouriteListRequest;
import com.melsavex.lienviet24h.request.MenuConfigRequest;
import com.melsavex.lienviet24h.request.CancelRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.ClientSessionRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.request.FavouriteListSaveRequest;
import com.melsavex.lienviet24h.request.ItemStatusUpdateRequest;
import com.melsavex.lienviet24h.request.CoreAccountVerifyRequest;
import com.melsavex.lienviet24h.request.PagedSearchRequest;
import com.melsavex.lienviet24h.request.PasswordRequest;
import com.melsavex.lienviet24h.request.PasswordVerifyRequest;
import com.melsavex.lienviet24h.request.BannerListRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.RefreshRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.CustomerEditInfoQueryRequest;
import com.melsavex.lienviet24h.request.TransactionIdRequest;
import com.melsavex.lienviet24h.request.TransferNoteRequest;
import com.melsavex.lienviet24h.request.UpdateRequest;
import com.melsavex.lienviet24h.service.OrderApi;

import java.util.List;

import rx.Observable;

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
import com.melsavex.lienviet24h.data.source.service.request.FavouriteProductListRequest;
import com.melsavex.lienviet24h.data.source.service.request.PromotionNewsRequest;
import com.melsavex.lienviet24h.model.response.ConfirmResponse;
import com.melsavex.lienviet24h.model.response.EmptyLuckyDrawResponse;
import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.request.OtpRefRequest;
import com.melsavex.lienviet24h.model.response.RefIdResponse;
public class StoryRepository implements AppDataRepository, OrderApi {

  /**
   * Written only inside the synchronized getInstance and not reset in this class, so the first
   * delegate pair stays in use for the life of the class.
   */
  private static StoryRepository instance;
  private AppDataRepository localDelegate;
  private OrderApi remoteDelegate;

  /**
   * Neither argument is checked: a null localDelegate fails only when a local method is called,
   * and a null remoteDelegate only when a remote one is, each with a NullPointerException.
   */
  public StoryRepository(AppDataRepository localDelegate, OrderApi remoteDelegate) {
    this.localDelegate = localDelegate;
    this.remoteDelegate = remoteDelegate;
  }

  /**
   * Always wires LocalDataStore and OrderRestServiceImpl, whatever instances were built through the
   * public constructor.
   */
  public static synchronized StoryRepository getInstance() {
    if (instance == null) {
      instance = new StoryRepository(LocalDataStore.getInstance(), OrderRestServiceImpl.getInstance());
    }
    return instance;
  }

  /**
   * replaceCategories emits a list of Integer, while replaceBanners, saveProducts and
   * saveSystemItems emit lists of String; this class passes those lists on as the delegate emits
   * them without counting or checking the entries.
   */
  @Override
  public Observable<List<Integer>> replaceCategories(List<ProductCategoryDbItem> filters) {
    return localDelegate.replaceCategories(filters);
  }

  /**
   * Takes a single ProductCategoryDbItem like findDisplayedCategory, but returns a list, where findDisplayedCategory
   * returns one item.
   */
  @Override
  public Observable<List<ProductCategoryDbItem>> refreshFilter(ProductCategoryDbItem selectedFilter) {
    return localDelegate.refreshFilter(selectedFilter);
  }

  /**
   * refreshOrder and updateNextPasswordChangeOn both send a RefreshRequest; this one yields
   * RefreshRequestResponse, the other EmptyLuckyDrawResponse.
   */
  @Override
  public Observable<RefreshRequestResponse> refreshOrder(RequestEnvelope<RefreshRequest> request) {
    return remoteDelegate.refreshOrder(request);
  }

  /**
   * unlockCustomer and verifyPasswordPasswordVerify share PasswordVerifyRequest; the first yields
   * LoginResponse, the second SetupPasswordResponse, the same type changePassword returns.
   */
  @Override
  public Observable<LoginResponse> unlockCustomer(RequestEnvelope<PasswordVerifyRequest> request) {
    return remoteDelegate.unlockCustomer(request);
  }

  @Override
  public Observable<MenuConfig> getMenuConfig(RequestEnvelope<MenuConfigRequest> request) {
    return remoteDelegate.getMenuConfig(request);
  }

  /**
   * logoutUser, sendBaseRequest, fetchRecentProducts and getListFavouriteProduct all take a plain
   * BaseRequest envelope, so only the method chosen, not the request, decides which remote call
   * runs.
   */
  @Override
  public Observable<BaseResponse> logoutUser(RequestEnvelope<BaseRequest> request) {
    return remoteDelegate.logoutUser(request);
  }

  /**
   * Returns FavouriteProductListResponse from a FavouriteListSaveRequest, while the favourite read
   * methods return FavouriteProductResponse instead.
   */
  @Override
  public Observable<FavouriteProductListResponse> saveFavouriteProducts(RequestEnvelope<FavouriteListSaveRequest> request) {
    return remoteDelegate.saveFavouriteProducts(request);
  }

  @Override
  public Observable<CoreAccountListResponse> getAccountList(RequestEnvelope<CoreAccountSearchRequest> request) {
    return remoteDelegate.getAccountList(request);
  }

  /**
   * changePassword and changePasswordChangePassword send the same ChangePasswordRequest but
   * forward to different delegate methods, yielding SetupPasswordResponse here and
   * ChangePasswordResponse there.
   */
  @Override
  public Observable<SetupPasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> request) {
    return remoteDelegate.changePassword(request);
  }

  /**
   * Return types must match OrderApi exactly, even when they differ from the method name. For
   * example, getSuggestedCoreAccounts yields AccountListResponse and getProviderList yields FavouriteProviderListResponse.
   */
  @Override
  public Observable<AccountListResponse> getSuggestedCoreAccounts(RequestEnvelope<CancelRequest> request) {
    return remoteDelegate.getSuggestedCoreAccounts(request);
  }

  /**
   * getProviderList and confirm both take ConfirmRequest and reach different delegate methods;
   * confirm yields ConfirmResponse.
   */
  @Override
  public Observable<FavouriteProviderListResponse> getProviderList(RequestEnvelope<ConfirmRequest> request) {
    return remoteDelegate.getProviderList(request);
  }

  /**
   * searchMerchants and search share PagedSearchRequest; this returns MerchantResponse, search
   * returns PagedSearchResponse.
   */
  @Override
  public Observable<MerchantResponse> searchMerchants(RequestEnvelope<PagedSearchRequest> request) {
    return remoteDelegate.searchMerchants(request);
  }

  /**
   * verifyCoreAccountChange takes CoreAccountVerifyRequest and verifyAddOrRemoveCoreAccount takes
   * OtpRefRequest, yet both yield PackageListResponse.
   */
  @Override
  public Observable<PackageListResponse> verifyCoreAccountChange(RequestEnvelope<CoreAccountVerifyRequest> request) {
    return remoteDelegate.verifyCoreAccountChange(request);
  }

  /**
   * Takes PasswordRequest, unlike unlockCustomer's PasswordVerifyRequest, and yields
   * EmptyProductResponse.
   */
  @Override
  public Observable<EmptyProductResponse> lockCustomer(RequestEnvelope<PasswordRequest> request) {
    return remoteDelegate.lockCustomer(request);
  }

  /**
   * Sends a CustomerEditInfoQueryRequest and passes the CustomerEditInfoResponse on with no field
   * filtering here.
   */
  @Override
  public Observable<CustomerEditInfoResponse> getCustomerEditInfo(RequestEnvelope<CustomerEditInfoQueryRequest> request) {
    return remoteDelegate.getCustomerEditInfo(request);
  }

  /**
   * updateOrder and update share UpdateRequest; this yields RecentProductListResponse, the same
   * type as fetchRecentProducts, while update yields UpdateResponse.
   */
  @Override
  public Observable<RecentProductListResponse> updateOrder(RequestEnvelope<UpdateRequest> request) {
    return remoteDelegate.updateOrder(request);
  }

  /**
   * Fetches BannerListResponse remotely; the local replaceBanners and loadByKey deal in
   * BannerDbItem rows, and this class does no conversion between the two.
   */
  @Override
  public Observable<BannerListResponse> getBanners(RequestEnvelope<BannerListRequest> request) {
    return remoteDelegate.getBanners(request);
  }

  /**
   * Takes the request.PromotionRequest type, while getPromotionNewsPromotionNews takes a
   * PromotionNewsRequest from data.source.service.request; both resolve to PromotionNewsResponse.
   */
  @Override
  public Observable<PromotionNewsResponse> getPromotionNews(RequestEnvelope<PromotionRequest> request) {
    return remoteDelegate.getPromotionNews(request);
  }

  /**
   * createPersonalQr and sendTransferNote both carry a TransferNoteRequest and differ in response:
   * PersonalQrCodeResponse versus TransferNoteResponse.
   */
  @Override
  public Observable<PersonalQrCodeResponse> createPersonalQr(RequestEnvelope<TransferNoteRequest> request) {
    return remoteDelegate.createPersonalQr(request);
  }

  /**
   * getPaymentResult and getTransaction share TransactionIdRequest and return PaymentResult and
   * TransactionResponse respectively.
   */
  @Override
  public Observable<PaymentResult> getPaymentResult(RequestEnvelope<TransactionIdRequest> request) {
    return remoteDelegate.getPaymentResult(request);
  }

  /**
   * Shares ItemStatusUpdateRequest with updateItemStatusItemStatusUpdate but yields
   * CancelResponse, the type cancel returns, instead of ItemStatusUpdateResponse.
   */
  @Override
  public Observable<CancelResponse> updateUserViewStatus(RequestEnvelope<ItemStatusUpdateRequest> request) {
    return remoteDelegate.updateUserViewStatus(request);
  }

  /**
   * getNotifications and getClientSession both take ClientSessionRequest; their responses are
   * NotificationResponse and ClientSessionResponse.
   */
  @Override
  public Observable<NotificationResponse> getNotifications(RequestEnvelope<ClientSessionRequest> request) {
    return remoteDelegate.getNotifications(request);
  }

  /**
   * updateCoreAccounts and addOrRemoveCoreAccount take the same CoreAccountUpdateRequest but
   * return CoreAccountRefIdResponse and RefIdResponse.
   */
  @Override
  public Observable<CoreAccountRefIdResponse> updateCoreAccounts(RequestEnvelope<CoreAccountUpdateRequest> request) {
    return remoteDelegate.updateCoreAccounts(request);
  }

  /**
   * Takes AckRequest and yields QrCodeResponse, a separate type from the PersonalQrCodeResponse of
   * createPersonalQr.
   */
  @Override
  public Observable<QrCodeResponse> getBcCardQr(RequestEnvelope<AckRequest> request) {
    return remoteDelegate.getBcCardQr(request);
  }

  /**
   * getFavouriteList takes FavouriteListRequest, getFavouriteProductList a
   * FavouriteProductListRequest from data.source.service.request, and getListFavouriteProduct a
   * BaseRequest; all three yield FavouriteProductResponse.
   */
  @Override
  public Observable<FavouriteProductResponse> getFavouriteList(RequestEnvelope<FavouriteListRequest> request) {
    return remoteDelegate.getFavouriteList(request);
  }

  /**
   * loadByFilter and refreshFilter have the same parameter and result types but reach different
   * local delegate methods, so swapping one for the other still compiles.
   */
  @Override
  public Observable<List<ProductCategoryDbItem>> loadByFilter(ProductCategoryDbItem productFilter) {
    return localDelegate.loadByFilter(productFilter);
  }

  /**
   * saveSystemItems and saveProducts take a String key alongside the list and pass both through;
   * the key's format is whatever the local delegate expects.
   */
  @Override
  public Observable<List<String>> saveSystemItems(String key, List<SystemItem> content) {
    return localDelegate.saveSystemItems(key, content);
  }

  @Override
  public Observable<List<String>> saveProducts(String key, List<ProductDbItem> products) {
    return localDelegate.saveProducts(key, products);
  }

  /**
   * loadByKey emits BannerDbItem rows, whereas loadByKeyAndGroup, also keyed by a recordFlag
   * string, takes a productGroup as well and emits ProductDbItem rows.
   */
  @Override
  public Observable<List<BannerDbItem>> loadByKey(String recordFlag) {
    return localDelegate.loadByKey(recordFlag);
  }

  @Override
  public Observable<ProductCategoryDbItem> findDisplayedCategory(ProductCategoryDbItem selectedFilter) {
    return localDelegate.findDisplayedCategory(selectedFilter);
  }

  @Override
  public Observable<List<ProductDbItem>> loadByKeyAndGroup(String recordFlag, ProductDbItem productGroup) {
    return localDelegate.loadByKeyAndGroup(recordFlag, productGroup);
  }

  /**
   * The key and the SystemItem argument are both passed as given; the local delegate decides how
   * they are used.
   */
  @Override
  public Observable<List<SystemItem>> loadSystemItems(String key, SystemItem providerDetail) {
    return localDelegate.loadSystemItems(key, providerDetail);
  }

  /**
   * The boolean and the list are handed to the delegate as given; this is the only local method
   * whose Observable emits a Boolean.
   */
  @Override
  public Observable<Boolean> replaceContacts(boolean swapFlag, List<ContactDbItem> selectedItems) {
    return localDelegate.replaceContacts(swapFlag, selectedItems);
  }

  @Override
  public Observable<List<String>> replaceBanners(List<BannerDbItem> banners) {
    return localDelegate.replaceBanners(banners);
  }

  /**
   * Takes no arguments and emits whatever list of ContactDbItem the local delegate returns;
   * replaceContacts is the only other method dealing in ContactDbItem.
   */
  @Override
  public Observable<List<ContactDbItem>> loadAll() {
    return localDelegate.loadAll();
  }

    @Override
    public Observable<EmptyLuckyDrawResponse> updateNextPasswordChangeOn(RequestEnvelope<RefreshRequest> request) {
        return remoteDelegate.updateNextPasswordChangeOn(request);
    }

    @Override
    public Observable<PromotionNewsResponse> getPromotionNewsPromotionNews(RequestEnvelope<PromotionNewsRequest> request) {
        return remoteDelegate.getPromotionNewsPromotionNews(request);
    }

    @Override
    public Observable<FavouriteProductResponse> getFavouriteProductList(RequestEnvelope<FavouriteProductListRequest> request) {
        return remoteDelegate.getFavouriteProductList(request);
    }

    @Override
    public Observable<ConfirmResponse> confirm(RequestEnvelope<ConfirmRequest> request) {
        return remoteDelegate.confirm(request);
    }

    /**
     * Uses BlankRequest and BlankResponse from the data.remote.api packages, not the
     * request.BaseRequest type used by sendBaseRequest.
     */
    @Override
    public Observable<BlankResponse> sendBlankRequest(RequestEnvelope<BlankRequest> request) {
        return remoteDelegate.sendBlankRequest(request);
    }

    @Override
    public Observable<PagedSearchResponse> search(RequestEnvelope<PagedSearchRequest> request) {
        return remoteDelegate.search(request);
    }

    @Override
    public Observable<ChangePasswordResponse> changePasswordChangePassword(RequestEnvelope<ChangePasswordRequest> request) {
        return remoteDelegate.changePasswordChangePassword(request);
    }

    @Override
    public Observable<UpdateResponse> update(RequestEnvelope<UpdateRequest> request) {
        return remoteDelegate.update(request);
    }

    @Override
    public Observable<CancelResponse> cancel(RequestEnvelope<CancelRequest> request) {
        return remoteDelegate.cancel(request);
    }

    @Override
    public Observable<BasicResponse> sendBaseRequest(RequestEnvelope<BaseRequest> request) {
        return remoteDelegate.sendBaseRequest(request);
    }

    @Override
    public Observable<ItemStatusUpdateResponse> updateItemStatusItemStatusUpdate(RequestEnvelope<ItemStatusUpdateRequest> request) {
        return remoteDelegate.updateItemStatusItemStatusUpdate(request);
    }

    @Override
    public Observable<TransferNoteResponse> sendTransferNote(RequestEnvelope<TransferNoteRequest> request) {
        return remoteDelegate.sendTransferNote(request);
    }

    @Override
    public Observable<ClientSessionResponse> getClientSession(RequestEnvelope<ClientSessionRequest> request) {
        return remoteDelegate.getClientSession(request);
    }

    @Override
    public Observable<TransactionResponse> getTransaction(RequestEnvelope<TransactionIdRequest> request) {
        return remoteDelegate.getTransaction(request);
    }

    @Override
    public Observable<SetupPasswordResponse> verifyPasswordPasswordVerify(RequestEnvelope<PasswordVerifyRequest> request) {
        return remoteDelegate.verifyPasswordPasswordVerify(request);
    }

    /**
     * inquire and submit take InquiryRequest and SubmitRequest from data.remote.api.request;
     * submit yields SubmitResponse from the model.response package.
     */
    @Override
    public Observable<InquiryResponse> inquire(RequestEnvelope<InquiryRequest> request) {
        return remoteDelegate.inquire(request);
    }

    @Override
    public Observable<SubmitResponse> submit(RequestEnvelope<SubmitRequest> request) {
        return remoteDelegate.submit(request);
    }

    @Override
    public Observable<PackageListResponse> verifyAddOrRemoveCoreAccount(RequestEnvelope<OtpRefRequest> request) {
        return remoteDelegate.verifyAddOrRemoveCoreAccount(request);
    }

    @Override
    public Observable<RecentProductListResponse> fetchRecentProducts(RequestEnvelope<BaseRequest> request) {
        return remoteDelegate.fetchRecentProducts(request);
    }

    @Override
    public Observable<FavouriteProductResponse> getListFavouriteProduct(RequestEnvelope<BaseRequest> request) {
        return remoteDelegate.getListFavouriteProduct(request);
    }

    @Override
    public Observable<RefIdResponse> addOrRemoveCoreAccount(RequestEnvelope<CoreAccountUpdateRequest> request) {
        return remoteDelegate.addOrRemoveCoreAccount(request);
    }
}
