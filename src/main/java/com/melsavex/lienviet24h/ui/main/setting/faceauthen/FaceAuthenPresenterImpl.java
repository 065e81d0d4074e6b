/*
 * Presenter and data-binding view model for the face authentication screen. startEkyc sends a
 * COLLECT_FACE eKYC action through HistoryRepository and hands the reply to FaceAuthenSubscriber.
 * The subscriber hides loading, then either calls the view to open the next screen or routes the
 * error through checkAndShowError. Subscriptions are kept in one CompositeSubscription, which stop
 * clears.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.HistoryRepository;
import com.melsavex.lienviet24h.request.EkycActionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;

public class FaceAuthenPresenterImpl implements FaceAuthenPresenter {
    /**
     * Fields read by the layout. title starts with the validate-face text, notice starts null and
     * loadingState starts false.
     */
    public ObservableField<String> title;
    public ObservableField<String> notice;
    public ObservableBoolean loadingState;
    FaceAuthenView view;
    private Context context;
    private HistoryRepository repository;
    private CompositeSubscription disposables;

    FaceAuthenPresenterImpl(Context context, FaceAuthenView view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    private void initialize() {
        repository = HistoryRepository.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.ocr_validate_face));
        notice = new ObservableField<>();
        loadingState = new ObservableBoolean();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes any pending request but, unlike unsubscribe, keeps the composite
        // usable, so a later startEkyc can still add to it.
        disposables.clear();
    }

    private void initEkyc() {
        view.showLoading();
        EkycActionRequest ekycActionRequest = new EkycActionRequest();
        ekycActionRequest.setEkycAction("COLLECT_FACE");
        // The action is set before the header key is built, so the key builder receives the filled
        // request.
        ekycActionRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, ekycActionRequest));
        RequestEnvelope<EkycActionRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(ekycActionRequest);
        envelope.setClientHeaderField("initEKYC");
        rx.Subscription subscription = repository.performEkycAction(envelope)
                .subscribe(new FaceAuthenSubscriber(this));
        disposables.add(subscription);
    }

    public void startEkyc() {
        initEkyc();
    }

    public void goBack() {
        view.closeScreen();
    }

    final void checkAndShowError(String resCode, String resMessage) {
        // A dialog appears when the code is empty or when handleBusinessError returns true; any
        // other code shows nothing here.
        if (TextUtils.isEmpty(resCode) || NavigationHelper.handleBusinessError(resCode, resMessage, context)) {
            view.showDialog(resMessage, false);
        }
    }
}
