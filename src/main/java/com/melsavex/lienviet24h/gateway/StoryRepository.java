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
/**
 * Puts two delegates behind one object. Methods from AppDataRepository go to localDelegate, and
 * methods from OrderApi go to remoteDelegate. Every method forwards its arguments unchanged and
 * returns the delegate's result, so nothing here filters, caches or retries.
 */
public class StoryRepository implements AppDataRepository, OrderApi {

  /**
   * Created once under the class lock and never replaced.
   */
  private static StoryRepository instance;
  private AppDataRepository localDelegate;
  private OrderApi remoteDelegate;

  /**
   * Public, so instances with other delegates can be built. The parameter order is local first,
   * then remote, matching the order of the implemented interfaces.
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

  @Override
  public Observable<List<Integer>> loadIdsByFilters(List<ProductCategoryDbItem> filters) {
    return localDelegate.loadIdsByFilters(filters);
  }

  /**
   * Takes a single ProductCategoryDbItem like saveFilter, but returns a list, where saveFilter
   * returns one item.
   */
  @Override
  public Observable<List<ProductCategoryDbItem>> refreshFilter(ProductCategoryDbItem selectedFilter) {
    return localDelegate.refreshFilter(selectedFilter);
  }

  /**
   * From here through getFavouriteList, every method is a remote call through OrderApi.
   */
  @Override
  public Observable<RefreshRequestResponse> refreshOrder(RequestEnvelope<RefreshRequest> request) {
    return remoteDelegate.refreshOrder(request);
  }

  /**
   * The envelope goes straight to the remote delegate. Nothing here inspects, copies or logs the
   * password fields.
   */
  @Override
  public Observable<LoginResponse> login(RequestEnvelope<PasswordVerifyRequest> request) {
    return remoteDelegate.login(request);
  }

  @Override
  public Observable<MenuConfig> getMenuConfig(RequestEnvelope<MenuConfigRequest> request) {
    return remoteDelegate.getMenuConfig(request);
  }

  @Override
  public Observable<BaseResponse> getBaseInfo(RequestEnvelope<BaseRequest> request) {
    return remoteDelegate.getBaseInfo(request);
  }

  @Override
  public Observable<FavouriteProductListResponse> getFavouriteProducts(RequestEnvelope<FavouriteListSaveRequest> request) {
    return remoteDelegate.getFavouriteProducts(request);
  }

  @Override
  public Observable<CoreAccountListResponse> getAccountList(RequestEnvelope<CoreAccountSearchRequest> request) {
    return remoteDelegate.getAccountList(request);
  }

  @Override
  public Observable<SetupPasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> request) {
    return remoteDelegate.changePassword(request);
  }

  /**
   * Return types must match OrderApi exactly, even when they differ from the method name. For
   * example, cancelOrder yields AccountListResponse and confirmOrder yields FavouriteProviderListResponse.
   */
  @Override
  public Observable<AccountListResponse> cancelOrder(RequestEnvelope<CancelRequest> request) {
    return remoteDelegate.cancelOrder(request);
  }

  @Override
  public Observable<FavouriteProviderListResponse> confirmOrder(RequestEnvelope<ConfirmRequest> request) {
    return remoteDelegate.confirmOrder(request);
  }

  @Override
  public Observable<MerchantResponse> searchMerchants(RequestEnvelope<PagedSearchRequest> request) {
    return remoteDelegate.searchMerchants(request);
  }

  @Override
  public Observable<PackageListResponse> getPackages(RequestEnvelope<CoreAccountVerifyRequest> request) {
    return remoteDelegate.getPackages(request);
  }

  @Override
  public Observable<EmptyProductResponse> verifyPassword(RequestEnvelope<PasswordRequest> request) {
    return remoteDelegate.verifyPassword(request);
  }

  @Override
  public Observable<CustomerEditInfoResponse> getCustomerEditInfo(RequestEnvelope<CustomerEditInfoQueryRequest> request) {
    return remoteDelegate.getCustomerEditInfo(request);
  }

  @Override
  public Observable<RecentProductListResponse> updateOrder(RequestEnvelope<UpdateRequest> request) {
    return remoteDelegate.updateOrder(request);
  }

  @Override
  public Observable<BannerListResponse> getBanners(RequestEnvelope<BannerListRequest> request) {
    return remoteDelegate.getBanners(request);
  }

  @Override
  public Observable<PromotionNewsResponse> getPromotionNews(RequestEnvelope<PromotionRequest> request) {
    return remoteDelegate.getPromotionNews(request);
  }

  @Override
  public Observable<PersonalQrCodeResponse> getQrCode(RequestEnvelope<TransferNoteRequest> request) {
    return remoteDelegate.getQrCode(request);
  }

  @Override
  public Observable<PaymentResult> getPaymentResult(RequestEnvelope<TransactionIdRequest> request) {
    return remoteDelegate.getPaymentResult(request);
  }

  @Override
  public Observable<CancelResponse> updateItemStatus(RequestEnvelope<ItemStatusUpdateRequest> request) {
    return remoteDelegate.updateItemStatus(request);
  }

  @Override
  public Observable<NotificationResponse> getNotifications(RequestEnvelope<ClientSessionRequest> request) {
    return remoteDelegate.getNotifications(request);
  }

  @Override
  public Observable<CoreAccountRefIdResponse> updateCoreAccounts(RequestEnvelope<CoreAccountUpdateRequest> request) {
    return remoteDelegate.updateCoreAccounts(request);
  }

  @Override
  public Observable<QrCodeResponse> acknowledgeOrder(RequestEnvelope<AckRequest> request) {
    return remoteDelegate.acknowledgeOrder(request);
  }

  @Override
  public Observable<FavouriteProductResponse> getFavouriteList(RequestEnvelope<FavouriteListRequest> request) {
    return remoteDelegate.getFavouriteList(request);
  }

  /**
   * From here to the end, methods go to localDelegate again, not to the remote service.
   */
  @Override
  public Observable<List<ProductCategoryDbItem>> loadByFilter(ProductCategoryDbItem productFilter) {
    return localDelegate.loadByFilter(productFilter);
  }

  @Override
  public Observable<List<String>> loadNamesByKey(String key, List<SystemItem> content) {
    return localDelegate.loadNamesByKey(key, content);
  }

  @Override
  public Observable<List<String>> loadNamesByGroup(String key, List<ProductDbItem> products) {
    return localDelegate.loadNamesByGroup(key, products);
  }

  @Override
  public Observable<List<BannerDbItem>> loadByKey(String recordFlag) {
    return localDelegate.loadByKey(recordFlag);
  }

  @Override
  public Observable<ProductCategoryDbItem> saveFilter(ProductCategoryDbItem selectedFilter) {
    return localDelegate.saveFilter(selectedFilter);
  }

  @Override
  public Observable<List<ProductDbItem>> loadByKeyAndGroup(String recordFlag, ProductDbItem productGroup) {
    return localDelegate.loadByKeyAndGroup(recordFlag, productGroup);
  }

  @Override
  public Observable<List<SystemItem>> loadByKeyAndDetail(String key, SystemItem providerDetail) {
    return localDelegate.loadByKeyAndDetail(key, providerDetail);
  }

  /**
   * Passes the flag and the list exactly as given. An empty or null list reaches the local
   * delegate unchecked.
   */
  @Override
  public Observable<Boolean> setActiveFlags(boolean swapFlag, List<ContactDbItem> selectedItems) {
    return localDelegate.setActiveFlags(swapFlag, selectedItems);
  }

  @Override
  public Observable<List<String>> loadNamesByEntries(List<BannerDbItem> banners) {
    return localDelegate.loadNamesByEntries(banners);
  }

  @Override
  public Observable<List<ContactDbItem>> loadAll() {
    return localDelegate.loadAll();
  }

    @Override
    public Observable<EmptyLuckyDrawResponse> refreshLuckyDraw(RequestEnvelope<RefreshRequest> request) {
        return remoteDelegate.refreshLuckyDraw(request);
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
