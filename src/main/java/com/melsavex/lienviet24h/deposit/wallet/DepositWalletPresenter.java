/*
 * Presenter for the wallet deposit screen. It takes its title from the item and, at construction,
 * asks the config repository for the location settings group, whose callback may overwrite
 * locationCode and locationValue. submitResult packs those two values into a Bundle and asks the
 * view to open the location screen, so a click before the callback arrives sends the defaults.
 * stop clears any pending subscription.
 */
package com.melsavex.lienviet24h.deposit.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;

public class DepositWalletPresenter implements DepositWalletContract {
    public ObservableField<String> title;
    /**
     * These are defaults used until LocationListCallback replaces them. They are package-private
     * so that callback can write them.
     */
    String locationCode = "CASHIN_OUT";
    long locationValue = 500;
    private Context context;
    private DepositWalletView view;
    private ServiceMenuItem item;
    private ChapterRepository locationRepo;
    private rx.subscriptions.CompositeSubscription disposables;

    DepositWalletPresenter(Context context, DepositWalletView view, ServiceMenuItem item) {
        this.context = context;
        this.view = view;
        this.item = item;
        this.init();
    }

    private void loadLocation() {
        Subscription disposable = this.locationRepo.getItems("CASHIN_OUT_LOCATION")
                .subscribe(new LocationListCallback(this));
        this.disposables.add(disposable);
    }

    private void init() {
        this.locationRepo = ChapterRepository.getInstance();
        this.disposables = new rx.subscriptions.CompositeSubscription();
        this.title = new ObservableField<>();
        // A non-empty name wins; otherwise the item's title is used.
        if (TextUtils.isEmpty(this.item.getName())) {
            this.title.set(this.item.getTitle());
        } else {
            this.title.set(this.item.getName());
        }

        loadLocation();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    public void submitResult() {
        Bundle args = new Bundle();
        // The location screen reads these keys. The value is stored as a long, parsed from config
        // text when loaded.
        args.putString("pgd-location-code", locationCode);
        args.putLong("pgd-location-value", locationValue);

        this.view.openLocation(args);
    }

    public String getHelpType() {
        if (this.item != null) {
            return this.item.getHelpType();
        }
        return null;
    }

    public void goBack() {
        this.view.navigateBack();
    }

    public void trackCategory() {
        NavigationHelper.openUserGuide("CATEGORY", this.item.getCode());
    }

}
