/*
 * Holds the screen's bound fields and filters the provider list passed in at creation, handing
 * each result to the view through showProviders.
 */
package com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.SearchableList;
import com.melsavex.lienviet24h.util.TextNormalizer;

import java.util.ArrayList;
import java.util.List;

public class ProviderExpandPresenter implements ProviderExpandPresenterContract {

    private Context context;
    private ProviderExpandView view;

    private SearchableList data;

    /**
     * Observable fields for data binding. title starts as the select-provider text, the others
     * start empty, and only isEmpty is changed here.
     */
    public ObservableField<String> title, subtitle, footer;
    public ObservableField<String> errorMessage;
    public ObservableBoolean isLoading, isEmpty;

    ProviderExpandPresenter(Context context, ProviderExpandView view, SearchableList data) {

        this.context = context;
        this.view = view;
        this.data = data;

        title = new ObservableField<>(context.getString(R.string.common_select_provide));
        subtitle = new ObservableField<>();
        footer = new ObservableField<>();
        errorMessage = new ObservableField<>();

        isLoading = new ObservableBoolean();
        isEmpty = new ObservableBoolean();
    }

    public void filter(String value) {

        if(value == null) {
            value = "";
        }

        // The query and each description are lowercased and passed through
        // TextNormalizer.removeAccents before a substring test, so matching ignores case. The
        // query is also trimmed, so "  Water " is searched as "water".
        String search = TextNormalizer.removeAccents(value.toLowerCase().trim());
        List<ProviderItem> providers = new ArrayList<>();

        // Without data the view still gets an empty list, so the screen shows no providers.
        if(data == null) {
            isEmpty.set(true);
            view.showProviders(providers);
            return;
        }

        for(ProviderItem p : data.getLstItems()) {

            // Items with an empty description are never shown while filtering.
            if(!TextUtils.isEmpty(p.getDescription())) {

                if(TextNormalizer.removeAccents(p.getDescription().toLowerCase()).contains(search)) {

                    providers.add(p);
                }
            }
        }

        isEmpty.set(providers.isEmpty());
        view.showProviders(providers);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void close() {

        view.close();
    }
}
