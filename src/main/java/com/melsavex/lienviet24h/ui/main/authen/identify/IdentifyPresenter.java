/*
 * Backs the identity screen: it exposes a title and a submit flag for data binding and starts the
 * face-collection eKYC call. startVerification builds the request, shows loading and hands the
 * result to an IdentifySubscriber, whose subscription is held in disposables until stop clears it.
 * The subscriber reads view and calls showErrorIfInvalid, so both are package-visible.
 */
package com.melsavex.lienviet24h.ui.main.authen.identify;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.AccountResponse;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.HistoryRepository;
import com.melsavex.lienviet24h.request.EkycActionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IdentifyPresenter implements IdentifyContract {
    private Context context;
    private HistoryRepository repository;
    private CompositeSubscription disposables;
    private AccountResponse.AccountInfo session;

    IdentifyView view;

    public ObservableField<String> title;
    public ObservableBoolean enableSubmit;

    IdentifyPresenter(Context context, IdentifyView view, AccountResponse.AccountInfo session) {
        this.context = context;
        this.view = view;
        this.session = session;
        this.initialize();
    }

    private void initialize() {
        this.repository = HistoryRepository.getInstance();
        this.disposables = new CompositeSubscription();
        this.title = new ObservableField<>(context.getString(R.string.authen_acc_title1));
        this.enableSubmit = new ObservableBoolean();
        // The submit flag starts false; eKYC status "N" enables it, "A" disables it, and any other
        // status keeps it false.
        if ("N".equals(session.getEkycStatus())) {
            this.enableSubmit.set(true);
        } else if (("A").equals(session.getEkycStatus())) {
            this.enableSubmit.set(false);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes pending calls but keeps the composite usable, so a later
        // startVerification can still add to it.
        disposables.clear();
    }

    /*==========================================================================
    |        LOCAL METHODS
    =========================================================================*/
    private void startEkyc() {
        view.showLoading();
        EkycActionRequest res = new EkycActionRequest();
        res.setEkycAction("COLLECT_FACE");
        // Built after the action is set, so getLoanCacheKey receives the filled request.
        res.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, res));
        RequestEnvelope<EkycActionRequest> req = new RequestEnvelope<>();
        req.setBody(res);
        req.setClientHeaderField("initEKYC");
        // The subscriber hides loading and then either navigates or reports the error.
        Subscription subscription = repository.performEkycAction(req).subscribe(new IdentifySubscriber(this));
        disposables.add(subscription);
    }

    /*==========================================================================
     |        VIEW API
     =========================================================================*/
    public void startVerification() {
        this.startEkyc();
    }

    public void goBack() {
        this.view.goBack();
    }

    final void showErrorIfInvalid(String err, String msg) {
        // An empty code always shows msg. Otherwise handleBusinessError decides, and msg shows
        // only when it returns true.
        boolean show = TextUtils.isEmpty(err) || NavigationHelper.handleBusinessError(err, msg, this.context);
        if (show) {
            this.view.showMessage(msg);
        }
    }
}
