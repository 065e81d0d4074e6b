/*
 * Combines two back ends behind one object: getToken, refreshToken and getMobileConfigs go to the
 * remote CartApi, while the config-item and last-config-date methods go to the local
 * MobileConfigRepository. Arguments and results pass through unchanged, so each Observable keeps
 * the threading, errors and subscription timing its delegate gave it. getInstance builds the one
 * shared instance lazily.
 */
package com.melsavex.lienviet24h.gateway;

import com.melsavex.lienviet24h.config.repository.MobileConfigRepository;
import com.melsavex.lienviet24h.config.repository.impl.MobileConfigRepositoryImpl;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.data.remote.callback.CartRepository;
import com.melsavex.lienviet24h.model.response.MobileConfigResponse;
import com.melsavex.lienviet24h.model.response.TokenResponse;
import com.melsavex.lienviet24h.request.BiologyMethodRequest;
import com.melsavex.lienviet24h.request.ModifyDateRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.service.CartApi;

import java.util.List;

import rx.Observable;

public class ChapterRepository implements CartApi, MobileConfigRepository {

  /**
   * Written only inside the synchronized getInstance and never reset in this class, so the first
   * delegates chosen stay in use for the life of the class.
   */
  private static ChapterRepository instance;
  private CartApi remoteDelegate;
  private MobileConfigRepository localDelegate;

  private ChapterRepository(CartApi remoteDelegate, MobileConfigRepository localDelegate) {
    this.remoteDelegate = remoteDelegate;
    this.localDelegate = localDelegate;
  }

  /**
   * The class lock makes the null check and the assignment one atomic step, so racing first calls
   * cannot build two instances.
   */
  public static synchronized ChapterRepository getInstance() {
    if (instance == null) {
      instance = new ChapterRepository(CartRepository.getInstance(), MobileConfigRepositoryImpl.getInstance());
    }
    return instance;
  }

  @Override
  public Observable<TokenResponse> getToken(RequestEnvelope<BiologyMethodRequest> request) {
    return remoteDelegate.getToken(request);
  }

  @Override
  public Observable<TokenResponse> refreshToken(RequestEnvelope<BiologyMethodRequest> request) {
    return remoteDelegate.refreshToken(request);
  }

  @Override
  public String getLastConfigDate() {
    return localDelegate.getLastConfigDate();
  }

  @Override
  public Observable<List<String>> saveItems(List<MobileConfigDbItem> content) {
    return localDelegate.saveItems(content);
  }

  @Override
  public Observable<MobileConfigDbItem> saveItem(String parCode, String parName, String parValue) {
    return localDelegate.saveItem(parCode, parName, parValue);
  }

  @Override
  public Observable<MobileConfigDbItem> getItem(String parCode, String parName) {
    return localDelegate.getItem(parCode, parName);
  }

  /**
   * Nothing here reads getLastConfigDate; the ModifyDateRequest is sent exactly as the caller
   * filled it.
   */
  @Override
  public Observable<MobileConfigResponse> getMobileConfigs(RequestEnvelope<ModifyDateRequest> request) {
    return remoteDelegate.getMobileConfigs(request);
  }

  @Override
  public Observable<List<MobileConfigDbItem>> getItems(String parCode) {
    return localDelegate.getItems(parCode);
  }

  @Override
  public void setLastConfigDate(String date) {
    localDelegate.setLastConfigDate(date);
  }

}
