package com.melsavex.lienviet24h.ui.appnotify.fragment;

import android.content.Context;

import androidx.databinding.l;

import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.NotificationMessage;

import java.util.List;

public class ListPresenterImpl implements ListPresenter {

    private Context context;
    private ListView2 view;
    private StoryRepository dataManager;
    private j.g.c_2 subscriptions;
    private List<NotificationMessage> items;
    public l isEmpty;
    public l isLoading;

    public ListPresenterImpl(Context context, ListView2 view) {
        this.context = context;
        this.view = view;
        initState();
    }

    private void initState() {
        dataManager = StoryRepository.getInstance();
        subscriptions = new j.g.c_2();
        isEmpty = new l();
        isLoading = new l();
    }

    public void setItems(List<NotificationMessage> items) {
        this.items = items;
        view.showList(this.items);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        subscriptions.c();
    }

    public void openDetail(NotificationMessage item) {
        view.onItemSelected(item);
    }
}
