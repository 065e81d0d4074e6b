/*
 * Holds the bindable state for a searchable flat list and filters its ListItem entries by title.
 * The constructor sets appTitle from MFPApplication, copies title, empty text, hint and searchable
 * flag from the ItemSection, then runs an empty search so the view receives every entry. Each
 * later search rebuilds the matching list, sets noResults when it is empty and passes it to
 * showItems; returnResult and cancel close the screen through the view.
 */
package com.melsavex.lienviet24h.ui.generallistview;

import com.melsavex.lienviet24h.model.ItemSection;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.TextNormalizer;

import java.util.ArrayList;
import java.util.List;

public class ListViewModel implements ListLifecycleListener {

    public ObservableField<String> searchHint;
    public ObservableField<String> emptyText;
    public ObservableField<String> appTitle;
    public ObservableField<String> title;
    public ObservableField<String> query;
    public ObservableBoolean searchable;
    public ObservableBoolean noResults;
    private Context context;
    private GeneralListView view;
    private ItemSection data;

    /**
     * data must not be null: initFields reads from it and searches its entries before the
     * constructor returns.
     */
    ListViewModel(Context context, GeneralListView view, ItemSection data) {
        this.context = context;
        this.view = view;
        this.data = data;
        this.title = new ObservableField<>();
        this.emptyText = new ObservableField<>();
        this.appTitle = new ObservableField<>();
        this.searchHint = new ObservableField<>();
        this.query = new ObservableField<>();
        this.searchable = new ObservableBoolean();
        this.noResults = new ObservableBoolean();

        this.appTitle.set(MFPApplication.getNotificationText());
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
     * Passes the chosen item straight to the view, which serializes it into the result.
     */
    public void returnResult(ListItem retItem) {
        this.view.returnResult(retItem);
    }

    /**
     * Passing null makes the activity finish without setting a result.
     */
    public void cancel() {
        this.view.returnResult(null);
    }

    /**
     * Broadcasts through NavigationHelper using the context given at construction.
     */
    public void initEnvironment() {
        NavigationHelper.broadcastOpenNotification(this.context);
    }

    /**
     * Null becomes ""; filter and titles are lower-cased and passed through removeAccents, then
     * compared by substring. An empty filter matches every title, so all entries show and
     * noResults is false unless the section has none.
     */
    public void search(String filter) {
        if (null == filter) filter = "";
        filter = TextNormalizer.removeAccents(filter.toLowerCase().trim());
        List<ListItem> lstItems = new ArrayList<>();
        for (final ListItem item : this.data.getLstItems()) {
            // Each entry's title must be non-null, since it is lower-cased unconditionally.
            String title = TextNormalizer.removeAccents(item.getTitle().toLowerCase());
            if (title.contains(filter)) {
                lstItems.add(item);
            }
        }
        this.noResults.set(lstItems.isEmpty());
        this.view.showItems(lstItems);

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
