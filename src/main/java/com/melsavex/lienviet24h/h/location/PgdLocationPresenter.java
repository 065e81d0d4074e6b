/*
 * Backs the location screen. On construction it sets the title and subscribes to the
 * CASHIN_OUT_LOCATION config, whose callback overwrites locationCode and locationValue.
 * onLocationClick hands those two values to the view in a Bundle, and stop drops any pending
 * subscription.
 */
package com.melsavex.lienviet24h.h.location;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;

public class PgdLocationPresenter implements PgdLocationBase {

    /**
     * These defaults are sent when the config has not arrived or lacks these entries. They are
     * package-private so that LocationConfigCallback can set them.
     */
    String locationCode = "CASHIN_OUT";
    long locationValue = 500;

    private Context context;
    private PgdLocationView view;
    private ChapterRepository repository;
    private ServiceMenuItem item;

    private CompositeSubscription compositeDisposable;

    public ObservableField<String> title;

    PgdLocationPresenter(Context context, PgdLocationView view, ServiceMenuItem item) {
        this.context = context;
        this.view = view;
        this.item = item;
        init();
    }

    private void loadLocation() {
        rx.Subscription subscription = repository.getItems("CASHIN_OUT_LOCATION")
                .subscribe(new LocationConfigCallback(this));
        compositeDisposable.add(subscription);
    }

    /**
     * item must be non-null here, because its name is read; an empty name falls back to the title.
     * The subscription container is created before loadLocation adds to it.
     */
    private void init() {
        this.repository = ChapterRepository.getInstance();
        this.compositeDisposable = new CompositeSubscription();
        this.title = new ObservableField<>();
        if (TextUtils.isEmpty(item.getName()))
            title.set(item.getTitle());
        else title.set(item.getName());
        loadLocation();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        compositeDisposable.clear();
    }

    public void onLocationClick() {
        // The values are those current at tap time, so a tap before the config loads sends the
        // defaults.
        Bundle bundle = new Bundle();
        bundle.putString("pgd-location-code", locationCode);
        bundle.putLong("pgd-location-value", locationValue);
        view.openLocation(bundle);
    }

    public String getHelpType() {
        return this.item != null ? this.item.getHelpType() : null;
    }

    public void onBackClick() {
        view.goBack();
    }

    public void trackCategory() {
        NavigationHelper.openUserGuide("CATEGORY", item.getCode());
    }
}
