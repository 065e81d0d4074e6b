/*
 * Presenter for the lock-account screen. As soon as it is constructed it loads suggestion values
 * from ChapterRepository under "LOCK_ACCOUNT" and passes them to the view through
 * SuggestionsCallback. The subscription is held in a CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.ui.main.setting.lockaccount;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChapterRepository;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class LockAccountPresenterImpl implements LockAccountPresenter {
  public LockAccountView view;
  public ObservableField<String> title;

  private Context context;
  private ChapterRepository repository;
  private CompositeSubscription disposables;

  LockAccountPresenterImpl(Context context, LockAccountView view) {
    this.context = context;
    this.view = view;
    initialize();
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {
    disposables.clear();
  }


  private void loadAccounts() {
    Subscription subscription = repository
      .getItems("LOCK_ACCOUNT")
      .subscribe(new SuggestionsCallback(this));
    disposables.add(subscription);
  }

  private void initialize() {
    title = new ObservableField<>(context.getString(R.string.lock_account_title_screen));
    repository = ChapterRepository.getInstance();
    disposables = new CompositeSubscription();
    // Must come last, because loadAccounts uses the repository and disposables created just above.
    loadAccounts();
  }

  public void onBack() {
    view.onBack();
  }
}
