/*
 * Starts an eKYC session for the guide screen. startEkyc shows loading and builds an IDENTIFY
 * request with a cache key header. It wraps the request in an envelope tagged initEKYC and
 * subscribes to the repository call with a callback that reports back to the view. Subscriptions
 * are collected so that stop can drop any still pending.
 */
package com.melsavex.lienviet24h.ekyc.guide;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.HistoryRepository;
import com.melsavex.lienviet24h.request.EkycActionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OcrGuidePresenter implements OcrGuideContract {
    OcrGuideView view;
    /**
     * Bound text for the layout, preset to the face authentication string.
     */
    public ObservableField<String> ekycLiveData;

    private Context context;
    private CompositeSubscription disposables;
    private HistoryRepository repository;

    OcrGuidePresenter(Context context, OcrGuideView view) {
        this.context = context;
        this.view = view;
        initDependencies();
    }

    private void initDependencies() {
        this.repository = HistoryRepository.getInstance();
        this.disposables = new CompositeSubscription();
        this.ekycLiveData = new ObservableField<>(context.getString(R.string.face_authen));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes pending requests but keeps the composite usable, so startEkyc can
        // still be called afterwards.
        if (disposables != null) disposables.clear();
    }

    public void startEkyc() {
        view.showLoading();
        EkycActionRequest request = new EkycActionRequest();
        request.setEkycAction("IDENTIFY");
        // The key is built from the request after its action is set.
        String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, request);
        request.setHeaderField(cacheKey);

        RequestEnvelope<EkycActionRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initEKYC");

        Subscription subscription = repository.initEkyc(envelope).subscribe(new OcrGuidePresenterCallback(this));
        disposables.add(subscription);
    }

    public void onBack() {
        view.onBack();
    }

    public void onClose() {
        view.onClose();
    }

    final void showError(String code, String message) {
        // A blank code always shows the message; otherwise the message is shown only when
        // handleBusinessError returns true. This dialog never navigates back on dismiss.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showNotification(message, false);
        }
    }

}
