/*
 * Drives the list screen. On construction it sets the title and subscribes to the config entry
 * keyed IDENTIFY_EWALLET / IDENTIFY_EWALLET_1. AuthenLpbDataCallback parses that result back
 * through parseItems and hands it to the view. The subscription is kept in a composite that stop
 * clears. goBack and goConfirm are layout actions that move back or on to LpbDetailFragment.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.model.IdentifyItem;
import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of AuthenLpbFragment
 */

public class AuthenLpbPresenter implements AuthenLpbContract {

    public ObservableField<String> title;
    AuthenLpbView view;
    private Context context;
    private ChapterRepository dataManager;
    private CompositeSubscription disposables;

    AuthenLpbPresenter(Context context, AuthenLpbView view) {
        this.context = context;
        this.view = view;
        init();
    }

    private void init() {
        dataManager = ChapterRepository.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.authen_acc_title1));
        loadData();
    }

    private void loadData() {
        Subscription disposable = dataManager.getItem("IDENTIFY_EWALLET", "IDENTIFY_EWALLET_1")
                .subscribe(new AuthenLpbDataCallback(this));
        disposables.add(disposable);
    }

    @Override
    public void start() {
        // no-op
    }

    @Override
    public void stop() {
        // Clearing unsubscribes a pending load, so no result reaches the view after stop.
        if (disposables != null)
            disposables.clear();
    }

    public void goBack() {
        view.navigateBack();
    }

    public void goConfirm() {
        view.navigate(new LpbDetailFragment(), null);
    }

    /**
     * Splits parValue on '#' into entries, then each entry on '|' into icon and description, so
     * 'a.png|First#b.png|Second' gives two items. Text after a second '|' is ignored. An entry
     * without '|' throws at strings[1], and parsing stops there, returning the items already
     * built. A null parValue returns an empty list.
     */
    final List<IdentifyItem> parseItems(String parValue) {
        List<IdentifyItem> items = new ArrayList<>();
        try {
            String[] iconList = parValue.split("#");
            for (String s : iconList) {
                IdentifyItem item = new IdentifyItem();
                String[] strings = s.split("\\|");
                item.setIcon(strings[0]);
                item.setDescription(strings[1]);
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }
}
