/*
 * Holds the current notification list for the list screen and passes both the list and item
 * selections on to the view. It also owns a repository instance, a subscription group that is
 * cleared on stop, and observable empty and loading flags for data binding.
 */
package com.melsavex.lienviet24h.ui.appnotify.fragment;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.NotificationMessage;

import java.util.List;

public class ListPresenterImpl implements ListPresenter {

    private Context context;
    private NotificationListView view;
    private StoryRepository dataManager;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private List<NotificationMessage> items;
    public ObservableBoolean isEmpty;
    public ObservableBoolean isLoading;

    public ListPresenterImpl(Context context, NotificationListView view) {
        this.context = context;
        this.view = view;
        initState();
    }

    private void initState() {
        dataManager = StoryRepository.getInstance();
        subscriptions = new rx.subscriptions.CompositeSubscription();
        isEmpty = new ObservableBoolean();
        isLoading = new ObservableBoolean();
    }

    public void setItems(List<NotificationMessage> items) {
        this.items = items;
        // The view is refreshed on every call with the same list reference, even when that
        // reference is null.
        view.showList(this.items);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes the held subscriptions but leaves the group usable, so the presenter
        // can start again.
        subscriptions.clear();
    }

    public void openDetail(NotificationMessage item) {
        view.onItemSelected(item);
    }
}
