/*
 * Holds the bindable state for a searchable two-level picker and filters its provider items by
 * title. The constructor copies the title, empty text, search hint and searchable flag from the
 * supplied list, then runs an empty search so the view receives every item at once. Each later
 * search rebuilds the filtered list, sets noResults when nothing matches, and hands the result to
 * the view, which regroups it.
 */
package com.melsavex.lienviet24h.ui.generalexpandlistview;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.SearchableList;
import com.melsavex.lienviet24h.util.TextNormalizer;

import java.util.ArrayList;
import java.util.List;

public class ExpandListViewModel implements ExpandListLifecycleListener {

    public ObservableField<String> searchHint;
    public ObservableField<String> emptyText;
    public ObservableField<String> title;
    public ObservableField<String> query;
    public ObservableBoolean searchable;
    public ObservableBoolean noResults;
    private Context context;
    private GeneralExpandListView view;
    private SearchableList data;

    /**
     * data must not be null: initFields reads from it and searches its items before the
     * constructor returns.
     */
    ExpandListViewModel(Context context, GeneralExpandListView view, SearchableList data) {
        this.context = context;
        this.view = view;
        this.data = data;
        this.title = new ObservableField<>();
        this.emptyText = new ObservableField<>();
        this.searchHint = new ObservableField<>();
        this.query = new ObservableField<>();
        this.searchable = new ObservableBoolean();
        this.noResults = new ObservableBoolean();
        initFields();
    }

    private void initFields() {
        this.title.set(this.data.getTitle());
        this.emptyText.set(this.data.getEmptyText());
        this.searchHint.set(this.data.getSearchHint());
        this.searchable.set(this.data.isSearchable());

        search(null);
    }


    /**
     * Matching is a substring test after lower-casing and passing both filter and title through
     * removeAccents; null becomes "", and "" is contained in every title, so an empty filter keeps
     * all items.
     */
    public void search(String filter) {
        if (null == filter) filter = "";
        filter = TextNormalizer.removeAccents(filter.toLowerCase().trim());
        List<ProviderItem> lstItems = new ArrayList<>();
        for (ProviderItem item : this.data.getLstItems()) {
            // Each item's title must be non-null, since it is lower-cased unconditionally.
            String title = TextNormalizer.removeAccents(item.getTitle().toLowerCase());
            if (title.contains(filter)) {
                lstItems.add(item);
            }
        }
        this.noResults.set(lstItems.isEmpty());
        this.view.showItems(lstItems);

    }

    /**
     * Passing null makes the activity finish without setting a result.
     */
    public void cancel() {
        this.view.returnResult(null);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
