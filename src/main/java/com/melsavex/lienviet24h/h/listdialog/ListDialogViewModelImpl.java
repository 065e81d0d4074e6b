/*
 * Holds the list dialog's observable display state and filters the section's items by a search
 * query. setData stores the section, copies its title, empty text, hint and searchable flag into
 * bindable fields, and then shows the full list. filterItems lower-cases the query, strips its
 * accents, and keeps items whose title or description holds every keyword. It pushes the result to
 * the view and sets the matching empty flag.
 */
package com.melsavex.lienviet24h.h.listdialog;

import com.melsavex.lienviet24h.model.ItemSection;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.util.TextNormalizer;

import java.util.ArrayList;
import java.util.List;

public class ListDialogViewModelImpl implements ListDialogViewModel {

    private Context context;
    private ListDialogView view;
    private ItemSection data;

    /**
     * Public so that the layout's data binding can read these fields directly.
     */
    public ObservableField<String> title;
    public ObservableField<String> emptyText;
    public ObservableField<String> searchHint;
    public ObservableField<String> subtitle;

    public ObservableBoolean searchable;
    public ObservableBoolean isEmpty;

    ListDialogViewModelImpl(Context context, ListDialogView view) {
        this.context = context;
        this.view = view;
        this.title = new ObservableField<>();
        this.emptyText = new ObservableField<>();
        this.searchHint = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.searchable = new ObservableBoolean();
        this.isEmpty = new ObservableBoolean();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
    }

    private void bindData() {
        // With a null section the fields keep their defaults and no items are pushed.
        if(data == null) return;
        title.set(data.getTitle());
        emptyText.set(data.getEmptyText());
        searchHint.set(data.getSearchHint());
        searchable.set(data.isSearchable());
        // A null query takes the no-filter branch, so every item is shown.
        filterItems(null);
    }

    public void onItemSelected(ListItem item) {
        view.onItemSelected(item);
    }

    public void onCloseClick() {
        view.closeDialog();
    }

    public void filterItems(String query) {
        // A null or empty query shows the section's list as it is and sets isEmpty from it.
        if (TextUtils.isEmpty(query)) {
            isEmpty.set(data.getLstItems().isEmpty());
            view.showItems(data.getLstItems());
            return;
        }
        // Example: " Red Box " trims and lower-cases to "red box" and splits into "red" and "box";
        // repeated spaces yield empty keywords, which contains() always accepts.
        String[] keywords = TextNormalizer.removeAccents(query.toLowerCase().trim()).split(" ");
        List<ListItem> filteredList = new ArrayList<>();
        for (ListItem item : data.getLstItems()) {
            // Each field is checked on its own, so keywords are not combined across fields: with
            // "red" and "box", title "red car" plus description "box" fails both checks.
            if (matchesAll(keywords, TextNormalizer.removeAccents(item.getTitle().toLowerCase())) ||
                    matchesAll(keywords, TextNormalizer.removeAccents(item.getDescription().toLowerCase()))) {
                filteredList.add(item);
            }
        }
        isEmpty.set(filteredList.isEmpty());
        view.showItems(filteredList);
    }

    /**
     * Substring test in which every keyword must occur somewhere in the text; keyword order does
     * not matter.
     */
    private boolean matchesAll(String[] keywords, String service) {
        for (String keyword : keywords) {
            if (!service.contains(keyword)) {
                return false;
            }
        }
        return true;
    }

    public void setData(ItemSection data) {
        this.data = data;
        bindData();
    }
}
