/*
 * Sends the account-lock request for the confirm screen. lockAccount wraps the password in a
 * PasswordRequest inside a RequestEnvelope tagged lockCustomerByEndUser. It then subscribes
 * LockAccountCallback to the repository call and keeps the subscription so that stop can cancel
 * it.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.PasswordRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NetworkUtils;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class LockAccountConfirmPresenter implements LockAccountConfirmContract {
    /**
     * Holds every in-flight request subscription; stop clears it.
     */
    private CompositeSubscription compositeDisposable;
    private Context context;
    private StoryRepository repository;
    public ObservableField<String> title;
    public LockAccountConfirmView view;

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        this.compositeDisposable.clear();
    }


    LockAccountConfirmPresenter(Context context, LockAccountConfirmView view) {
        this.context = context;
        this.view = view;
        this.initDependencies();
    }

    private void initDependencies() {
        this.repository = StoryRepository.getInstance();
        this.compositeDisposable = new CompositeSubscription();
        // Bound to the screen title through the data binding set up by the fragment.
        this.title = new ObservableField<>(this.context.getString(R.string.lock_account_title_screen));
    }

    public void lockAccount(String password) {
        // The context must be a BaseActivity, or this cast throws. With no network the method
        // returns before showing loading or sending anything.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) this.context)) {
            return;
        }
        this.view.showLoading();
        PasswordRequest passwordRequest = new PasswordRequest();
        passwordRequest.setPassword(password);
        RequestEnvelope<PasswordRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(passwordRequest);
        requestEnvelope.setClientHeaderField("lockCustomerByEndUser");
        // The callback hides the loading indicator and routes the result back to the view.
        Subscription subscription = this.repository.lockCustomer(requestEnvelope).subscribe(new LockAccountCallback(this));
        this.compositeDisposable.add(subscription);
    }

    public void goBack() {
        this.view.goBack();
    }

}
