/*
 * Filters the fragment's category list on every text change and pushes the result into the
 * fragment's adapter. A blank query restores the full list.
 */
package com.melsavex.lienviet24h.ui.location.allcategory;

import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.model.SiteCategory;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the category list by the typed text.
 */
class CategoryTextWatcher implements TextWatcher {
    final AllCategoryFragment fragment;

    CategoryTextWatcher(AllCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A blank query hands back the fragment's own list, so the all-categories entry is shown
        // again at the top.
        if (FormatUtils.isBlankSequence(s)) {
            fragment.categoryAdapter.setCategories(fragment.categories);
        } else {
            // With no categories at all, the adapter keeps whatever list it last showed.
            if (fragment.categories != null && fragment.categories.size() > 0) {
                List<SiteCategory> searchName = new ArrayList<>();

                for (int i = 0; i < fragment.categories.size(); i++) {
                    if (!FormatUtils.isBlankString(fragment.categories.get(i).getSiteCategoryName())) {
                        // Case-insensitive substring match: the query "at" keeps a name "ATM"
                        // because "atm" contains "at". Entries with blank names never match, and
                        // the all-categories entry is matched by its name like any other.
                        if ((fragment.categories.get(i).getSiteCategoryName().toLowerCase()).contains(s.toString().toLowerCase())) {
                            searchName.add(fragment.categories.get(i));
                        }
                    }
                }

                // A new list on every change, so filtering never alters the fragment's full list.
                fragment.categoryAdapter.setCategories(searchName);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
