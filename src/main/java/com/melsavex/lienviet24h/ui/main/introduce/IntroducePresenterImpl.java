package com.melsavex.lienviet24h.ui.main.introduce;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.SystemParameter;

/**
 * Exposes the item's title and description as observable fields for data binding.
 */
public class IntroducePresenterImpl implements IntroducePresenter {

    private Context context;
    private IntroduceView view;
    private SystemParameter item;
    public ObservableField<String> title;
    public ObservableField<String> description;

    /**
     * item must be non-null, because its fields are read immediately in initData.
     */
    IntroducePresenterImpl(Context context, IntroduceView view, SystemParameter item) {
        this.context = context;
        this.view = view;
        this.item = item;
        initData();
    }

    private void initData() {
        title = new ObservableField<>(item.getSystemTitle());
        description = new ObservableField<>(item.getDescription());
    }

    public void onBackClick() {
        view.backToHome();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
