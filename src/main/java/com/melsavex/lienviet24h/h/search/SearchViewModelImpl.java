/*
 * Passes search queries to the view only while a network is available, and exposes the screen
 * title for binding.
 */
package com.melsavex.lienviet24h.h.search;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.NetworkUtils;

public class SearchViewModelImpl implements SearchViewModel {

    private Context context;
    private SearchView view;

    public ObservableField<String> title;

    SearchViewModelImpl(Context context, SearchView view) {
        this.context = context;
        this.view = view;
        loadTitle();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
    }

    public void search(String query) {
        // Offline queries are dropped without notice; the context must be a BaseActivity, or the
        // cast throws ClassCastException.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        view.onSearchQuery(query);
    }

    public void loadTitle() {
        // Creates a new field object instead of setting a value, so it must run before the binding
        // reads title, as it does in the constructor.
        title = new ObservableField<>(context.getString(R.string.search_services_title));
    }

    public void onBack() {
        view.onBack();
    }
}
