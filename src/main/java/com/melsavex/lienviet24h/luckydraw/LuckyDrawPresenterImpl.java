/*
 * Issues the lucky draw's server and category requests and routes each result to a callback class
 * that updates the view. Each of the five server request methods follows the same steps. It
 * creates an entity, signs its header, sets the fixed bonus code, wraps the entity in a
 * RequestEnvelope with an operation name, subscribes, and adds the subscription to a shared
 * CompositeSubscription that stop clears. The view, context and categories fields are
 * package-visible because those callbacks read and write them.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.content.Context;
import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.request.BonusCodeInquiryRequest;
import com.melsavex.lienviet24h.request.BonusCodeRequest;
import com.melsavex.lienviet24h.request.UserGiftRequest;
import com.melsavex.lienviet24h.request.BonusRedeemRequest;
import com.melsavex.lienviet24h.request.LuckyActionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class LuckyDrawPresenterImpl implements LuckyDrawPresenter {

    LuckyDrawView view;
    Context context;
    private ChannelGateway repository;
    private StoryRepository service;
    private CompositeSubscription disposables;

    /**
     * CategoryCallback fills this on each successful category load; it stays null until then.
     */
    List<CategoryItem> categories;

    /**
     * Runs init, so showLoading and the first request happen inside the constructor, before the
     * caller holds the reference.
     */
    LuckyDrawPresenterImpl(Context context, LuckyDrawView view) {
        this.context = context;
        this.view = view;
        init();
    }

    private void loadUser() {
        view.showLoading();
        BonusCodeInquiryRequest entity = new BonusCodeInquiryRequest();
        RequestEnvelope<BonusCodeInquiryRequest> request = new RequestEnvelope<>();
        // The signature is computed from the entity as it stands here, before its bonus code is
        // set; the other request methods keep the same order.
        entity.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, entity));
        entity.setBonusCode("MUNG_XUAN_2021");
        request.setBody(entity);
        request.setClientHeaderField("getLuckyDrawUserParam");
        Subscription subscription = repository.fetchBonusCodeInquiry(request).subscribe(new LuckyDrawConfigCallback(this));
        disposables.add(subscription);
    }

    private void init() {
        repository = ChannelGateway.getInstance();
        service = StoryRepository.getInstance();
        // Created before loadUser runs, because loadUser adds its subscription to it.
        disposables = new CompositeSubscription();
        // the user's parameters are requested as soon as the presenter is created
        loadUser();
    }

    public void loadResult() {
        view.showLoading();
        BonusRedeemRequest entity = new BonusRedeemRequest();
        entity.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, entity));
        RequestEnvelope<BonusRedeemRequest> request = new RequestEnvelope<>();
        entity.setBonusCode("MUNG_XUAN_2021");
        request.setBody(entity);
        request.setClientHeaderField("getLuckyDrawResult");
        Subscription subscription = repository.fetchBonusRedeem(request).subscribe(new ResultCallback(this));
        disposables.add(subscription);
    }

    public void loadGifts() {
        view.showLoading();
        UserGiftRequest entity = new UserGiftRequest();
        entity.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, entity));
        RequestEnvelope<UserGiftRequest> request = new RequestEnvelope<>();
        entity.setBonusCode("MUNG_XUAN_2021");
        request.setBody(entity);
        request.setClientHeaderField("getLuckyDrawUserGift");
        Subscription subscription = repository.getLuckyDrawUserGift(request).subscribe(new GiftCallback(this));
        disposables.add(subscription);
    }

    public void goHome() {
        view.goHome();
    }

    public void closeScreen() {
        view.closeScreen();
    }

    public void loadRemain() {
        view.showLoading();
        BonusCodeRequest entity = new BonusCodeRequest();
        entity.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, entity));
        RequestEnvelope<BonusCodeRequest> request = new RequestEnvelope<>();
        entity.setBonusCode("MUNG_XUAN_2021");
        request.setBody(entity);
        request.setClientHeaderField("getLuckyDrawRemain");
        Subscription subscription = repository.fetchBonusCode(request).subscribe(new LuckyDrawRemainCallback(this));
        disposables.add(subscription);
    }

    @Override
    public void stop() {
        // clear unsubscribes every tracked request but, unlike unsubscribe, leaves the composite
        // usable, so load methods called after stop still work.
        if (disposables != null)
            disposables.clear();
    }

    /**
     * Unlike the server requests, this shows no loading indicator and builds no signed envelope.
     * The filter item carries only the system code from MFPApplication, and CategoryCallback picks
     * the requested code out of the result.
     */
    public void loadCategories(String categoryCode) {
        ProductCategoryDbItem dbItem = new ProductCategoryDbItem();
        dbItem.setSystemCode(MFPApplication.getSystemCode());
        Subscription subscription = service.refreshFilter(dbItem).subscribe(new CategoryCallback(this, categoryCode));
        disposables.add(subscription);
    }

    /**
     * Starts a draw without showing loading. A null or empty id is still stored as the lucky id.
     */
    public void luckyDraw(String id) {
        LuckyActionRequest entity = new LuckyActionRequest();
        RequestEnvelope<LuckyActionRequest> request = new RequestEnvelope<>();
        entity.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, entity));
        entity.setBonusCode("MUNG_XUAN_2021");
        // "Q" when no id is given, "M" otherwise
        if (TextUtils.isEmpty(id))
            entity.setActionType("Q");
        else
            entity.setActionType("M");
        entity.setLuckyId(id);
        request.setBody(entity);
        request.setClientHeaderField("luckyDraw");
        Subscription subscription = repository.fetchLuckyAction(request).subscribe(new LuckyDrawResultCallback(this));
        disposables.add(subscription);
    }

    /**
     * Shows the message when the code is null or empty, or when handleBusinessError returns true;
     * a non-empty code with a false result shows nothing here.
     */
    final void showResultMessage(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * Returns the first category whose code equals categoryCode, or null if none matches.
     */
    final CategoryItem findCategory(String categoryCode) {
        for (CategoryItem item : categories) {
            if (item.getCategoryCode().equals(categoryCode)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds the first category with the given code, then collects every category whose parentId
     * matches that category's id and whose isDisplay is exactly "Y". For example, a parent with id
     * "10" and children {parent "10", "Y"}, {parent "10", "N"} and {parent "20", "Y"} yields only
     * the first child. An unknown code gives an empty list.
     */
    final List<CategoryItem> findChildCategories(String categoryCode) {
        List<CategoryItem> items = new ArrayList<>();
        for (CategoryItem item : categories) {
            if (item.getCategoryCode().equals(categoryCode)) {
                for (CategoryItem child : categories) {
                    // TextUtils.equals is null-safe, so a null parent id matches a null parentId.
                    // The "Y" test here is case-sensitive.
                    if (TextUtils.equals(item.getCategoryId(), child.getParentId())
                            && "Y".equals(child.getIsDisplay())) {
                        items.add(child);
                    }
                }
                // Stops after the first matching parent, so when codes are duplicated only the
                // earliest one is used.
                break;
            }
        }
        return items;
    }

    @Override
    public void start() {

    }
}
