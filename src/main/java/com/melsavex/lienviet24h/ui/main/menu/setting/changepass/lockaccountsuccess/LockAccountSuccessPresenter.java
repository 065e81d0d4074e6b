/*
 * Supplies the lock-success screen with a title, the local time when the presenter was built, and
 * phone numbers read from the repository under the LOCK_ACCOUNT_SUCCESS key. All of it is prepared
 * in the constructor. The numbers reach the view later through PhoneNumbersCallback.
 */
package com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccountsuccess;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChapterRepository;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LockAccountSuccessPresenter implements LockAccountSuccessContract {
    private CompositeSubscription compositeDisposable;
    private Context context;
    private ChapterRepository repository;
    public ObservableField<String> time;
    public ObservableField<String> title;
    public LockAccountSuccessView view;

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    LockAccountSuccessPresenter(Context context, LockAccountSuccessView view) {
        this.context = context;
        this.view = view;
        this.initDependencies();
    }

    private void loadPhoneNumbers() {
        Subscription subscription = this.repository.getItems("LOCK_ACCOUNT_SUCCESS").subscribe(new PhoneNumbersCallback(this));
        this.compositeDisposable.add(subscription);
    }

    private void initDependencies() {
        this.repository = ChapterRepository.getInstance();
        this.compositeDisposable = new CompositeSubscription();
        // Both formats use the device locale. The time reads as day/month/year, a spaced hyphen,
        // then 24-hour hours:minutes:seconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String date = dateFormat.format(new Date());
        String timeOfDay = timeFormat.format(new Date());
        this.title = new ObservableField<>(this.context.getString(R.string.common_notify));
        this.time = new ObservableField<>(date + " - " + timeOfDay);
        // Called last, after repository and compositeDisposable are set, because it uses both.
        this.loadPhoneNumbers();
    }

    public void onBackToHome() {
        // Forwards to the fragment, which logs out and pops all fragments.
        this.view.backToHome();
    }

}
