package com.melsavex.lienviet24h.ui.main.promotion;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads promotions for each tab type and holds the title and empty flag that the layout binds to.
 */
public class PromotionPresenterImpl implements PromotionPresenter {


    private StoryRepository repository;
    private Context context;
    PromotionView view;
    private CompositeSubscription disposables;

    public ObservableField<String> title;
    public ObservableBoolean isEmpty;

    PromotionPresenterImpl(Context context, PromotionView view) {
        this.context = context;
        this.view = view;
        init();
    }

    private void init() {
        repository = StoryRepository.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>();
        isEmpty = new ObservableBoolean();
        // Loads the first tab at construction, so the screen fills before any tab is clicked.
        loadPromotions("FENREREX", true);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Unsubscribes pending requests so their callbacks do not reach a detached view.
        if (disposables != null)
            disposables.clear();
    }

    public void onBackClick() {
        view.goBack();
    }

    public void loadPromotions(String type, boolean isRefresh) {
        // Unknown types leave the title unchanged but still send the request.
        if ("FENREREX".equals(type)) {
            title.set(context.getString(R.string.promotion_lien_viet));
        } else if ("PARTNER".equals(type)) {
            title.set(context.getString(R.string.promotion_doi_tac));
        } else if ("MERCHANT".equals(type)) {
            title.set(context.getString(R.string.promotion_diem_cntt));
        } else if ("COUPON".equals(type)) {
            title.set(context.getString(R.string.promotion_coupon));
        }

        // Empties the list before the request, so the previous tab's items never show under the
        // new title.
        view.showPromotions(new ArrayList<>(), true);

        if (isRefresh) view.showLoading();
        PromotionRequest body = new PromotionRequest();
        body.setPromotionType(type);

        RequestEnvelope<PromotionRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getPromotionNew");
        Subscription subscription = repository.getPromotionNews(request)
                .subscribe(new PromotionCallback(this));
        disposables.add(subscription);
    }


    void showError(String code, String message) {
        // The message is shown when there is no code, or when handleBusinessError returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
