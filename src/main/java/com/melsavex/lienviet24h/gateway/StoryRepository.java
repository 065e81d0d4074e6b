package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.config.repository.AppDataRepository;
import com.melsavex.lienviet24h.config.repository.impl.LocalDataStore;
import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.data.db.model.ContactDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.data.db.model.SystemItem;
import com.melsavex.lienviet24h.data.remote.callback.RestServiceImpl2;
import com.melsavex.lienviet24h.model.response.AccountListResponse;
import com.melsavex.lienviet24h.model.response.AccountListResponse2;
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
import com.melsavex.lienviet24h.model.response.ProviderListResponse2;
import com.melsavex.lienviet24h.model.response.QrCodeResponse;
import com.melsavex.lienviet24h.model.response.QrCodeResponse2;
import com.melsavex.lienviet24h.model.response.RecentProductListResponse;
import com.melsavex.lienviet24h.model.response.RefIdResponse2;
import com.melsavex.lienviet24h.model.response.RefreshRequestResponse;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.request.AckRequest;
import com.melsavex.lienviet24h.request.AccountNoRequest2;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.FavouriteListRequest;
import com.melsavex.lienviet24h.request.MenuConfigRequest;
import com.melsavex.lienviet24h.request.CancelRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.ClientSessionRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.request.FavouriteProductRequest2;
import com.melsavex.lienviet24h.request.ItemStatusUpdateRequest;
import com.melsavex.lienviet24h.request.OtpRefRequest2;
import com.melsavex.lienviet24h.request.PagedSearchRequest;
import com.melsavex.lienviet24h.request.PasswordRequest;
import com.melsavex.lienviet24h.request.PasswordVerifyRequest;
import com.melsavex.lienviet24h.request.PlainRequest2;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.RefreshRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SimpleRequest2;
import com.melsavex.lienviet24h.request.TransactionIdRequest;
import com.melsavex.lienviet24h.request.TransferNoteRequest;
import com.melsavex.lienviet24h.request.UpdateRequest;
import com.melsavex.lienviet24h.service.OrderApi;

import java.util.List;

import j.e_2;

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
   * Always wires LocalDataStore and RestServiceImpl2, whatever instances were built through the
   * public constructor.
   */
  public static synchronized StoryRepository getInstance() {
    if (instance == null) {
      instance = new StoryRepository(LocalDataStore.getInstance(), RestServiceImpl2.getInstance());
    }
    return instance;
  }

  @Override
  public e_2<List<Integer>> loadIdsByFilters(List<ProductCategoryDbItem> filters) {
    return localDelegate.loadIdsByFilters(filters);
  }

  /**
   * Takes a single ProductCategoryDbItem like saveFilter, but returns a list, where saveFilter
   * returns one item.
   */
  @Override
  public e_2<List<ProductCategoryDbItem>> refreshFilter(ProductCategoryDbItem selectedFilter) {
    return localDelegate.refreshFilter(selectedFilter);
  }

  /**
   * From here through getFavouriteList, every method is a remote call through OrderApi.
   */
  @Override
  public e_2<RefreshRequestResponse> refreshOrder(RequestEnvelope<RefreshRequest> request) {
    return remoteDelegate.refreshOrder(request);
  }

  /**
   * The envelope goes straight to the remote delegate. Nothing here inspects, copies or logs the
   * password fields.
   */
  @Override
  public e_2<LoginResponse> login(RequestEnvelope<PasswordVerifyRequest> request) {
    return remoteDelegate.login(request);
  }

  @Override
  public e_2<MenuConfig> getMenuConfig(RequestEnvelope<MenuConfigRequest> request) {
    return remoteDelegate.getMenuConfig(request);
  }

  @Override
  public e_2<BaseResponse> getBaseInfo(RequestEnvelope<BaseRequest> request) {
    return remoteDelegate.getBaseInfo(request);
  }

  @Override
  public e_2<FavouriteProductListResponse> getFavouriteProducts(RequestEnvelope<FavouriteProductRequest2> request) {
    return remoteDelegate.getFavouriteProducts(request);
  }

  @Override
  public e_2<AccountListResponse2> getAccountList(RequestEnvelope<AccountNoRequest2> request) {
    return remoteDelegate.getAccountList(request);
  }

  @Override
  public e_2<SetupPasswordResponse> changePassword(RequestEnvelope<ChangePasswordRequest> request) {
    return remoteDelegate.changePassword(request);
  }

  /**
   * Return types must match OrderApi exactly, even when they differ from the method name. For
   * example, cancelOrder yields AccountListResponse and confirmOrder yields ProviderListResponse2.
   */
  @Override
  public e_2<AccountListResponse> cancelOrder(RequestEnvelope<CancelRequest> request) {
    return remoteDelegate.cancelOrder(request);
  }

  @Override
  public e_2<ProviderListResponse2> confirmOrder(RequestEnvelope<ConfirmRequest> request) {
    return remoteDelegate.confirmOrder(request);
  }

  @Override
  public e_2<MerchantResponse> searchMerchants(RequestEnvelope<PagedSearchRequest> request) {
    return remoteDelegate.searchMerchants(request);
  }

  @Override
  public e_2<PackageListResponse> getPackages(RequestEnvelope<OtpRefRequest2> request) {
    return remoteDelegate.getPackages(request);
  }

  @Override
  public e_2<EmptyProductResponse> verifyPassword(RequestEnvelope<PasswordRequest> request) {
    return remoteDelegate.verifyPassword(request);
  }

  @Override
  public e_2<CustomerEditInfoResponse> getCustomerEditInfo(RequestEnvelope<SimpleRequest2> request) {
    return remoteDelegate.getCustomerEditInfo(request);
  }

  @Override
  public e_2<RecentProductListResponse> updateOrder(RequestEnvelope<UpdateRequest> request) {
    return remoteDelegate.updateOrder(request);
  }

  @Override
  public e_2<BannerListResponse> getBanners(RequestEnvelope<PlainRequest2> request) {
    return remoteDelegate.getBanners(request);
  }

  @Override
  public e_2<PromotionNewsResponse> getPromotionNews(RequestEnvelope<PromotionRequest> request) {
    return remoteDelegate.getPromotionNews(request);
  }

  @Override
  public e_2<QrCodeResponse2> getQrCode(RequestEnvelope<TransferNoteRequest> request) {
    return remoteDelegate.getQrCode(request);
  }

  @Override
  public e_2<PaymentResult> getPaymentResult(RequestEnvelope<TransactionIdRequest> request) {
    return remoteDelegate.getPaymentResult(request);
  }

  @Override
  public e_2<CancelResponse> updateItemStatus(RequestEnvelope<ItemStatusUpdateRequest> request) {
    return remoteDelegate.updateItemStatus(request);
  }

  @Override
  public e_2<NotificationResponse> getNotifications(RequestEnvelope<ClientSessionRequest> request) {
    return remoteDelegate.getNotifications(request);
  }

  @Override
  public e_2<RefIdResponse2> updateCoreAccounts(RequestEnvelope<CoreAccountUpdateRequest> request) {
    return remoteDelegate.updateCoreAccounts(request);
  }

  @Override
  public e_2<QrCodeResponse> acknowledgeOrder(RequestEnvelope<AckRequest> request) {
    return remoteDelegate.acknowledgeOrder(request);
  }

  @Override
  public e_2<FavouriteProductResponse> getFavouriteList(RequestEnvelope<FavouriteListRequest> request) {
    return remoteDelegate.getFavouriteList(request);
  }

  /**
   * From here to the end, methods go to localDelegate again, not to the remote service.
   */
  @Override
  public e_2<List<ProductCategoryDbItem>> loadByFilter(ProductCategoryDbItem productFilter) {
    return localDelegate.loadByFilter(productFilter);
  }

  @Override
  public e_2<List<String>> loadNamesByKey(String key, List<SystemItem> content) {
    return localDelegate.loadNamesByKey(key, content);
  }

  @Override
  public e_2<List<String>> loadNamesByGroup(String key, List<ProductDbItem> products) {
    return localDelegate.loadNamesByGroup(key, products);
  }

  @Override
  public e_2<List<BannerDbItem>> loadByKey(String recordFlag) {
    return localDelegate.loadByKey(recordFlag);
  }

  @Override
  public e_2<ProductCategoryDbItem> saveFilter(ProductCategoryDbItem selectedFilter) {
    return localDelegate.saveFilter(selectedFilter);
  }

  @Override
  public e_2<List<ProductDbItem>> loadByKeyAndGroup(String recordFlag, ProductDbItem productGroup) {
    return localDelegate.loadByKeyAndGroup(recordFlag, productGroup);
  }

  @Override
  public e_2<List<SystemItem>> loadByKeyAndDetail(String key, SystemItem providerDetail) {
    return localDelegate.loadByKeyAndDetail(key, providerDetail);
  }

  /**
   * Passes the flag and the list exactly as given. An empty or null list reaches the local
   * delegate unchecked.
   */
  @Override
  public e_2<Boolean> setActiveFlags(boolean swapFlag, List<ContactDbItem> selectedItems) {
    return localDelegate.setActiveFlags(swapFlag, selectedItems);
  }

  @Override
  public e_2<List<String>> loadNamesByEntries(List<BannerDbItem> banners) {
    return localDelegate.loadNamesByEntries(banners);
  }

  @Override
  public e_2<List<ContactDbItem>> loadAll2() {
    return localDelegate.loadAll2();
  }

}
