/*
 * Shows a searchable list of site categories, passed in as a JSON string argument, and returns the
 * one the user taps to the caller. initViews parses the argument into the shared categories list,
 * puts a synthetic all-categories entry first, and hands the list to CategoryAdapter.
 * CategoryTextWatcher reads categories and categoryAdapter directly to swap in filtered lists. A
 * tap serializes the chosen category back to JSON as an OK result, while the view model's back
 * click and the hardware back key both go through navigateBack.
 */
package com.melsavex.lienviet24h.ui.location.allcategory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LocationSearchBinding;
import com.melsavex.lienviet24h.model.SiteCategory;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.location.allcategory.adapter.CategoryAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AllCategoryFragment extends BindingFragment<LocationSearchBinding, AllCategoryViewModel> implements AllCategoryNavigator {
    /**
     * Package-private, like categories, so CategoryTextWatcher can replace the adapter's list on
     * each keystroke.
     */
    CategoryAdapter categoryAdapter;
    /**
     * Full unfiltered list; the watcher hands it back to the adapter whenever the search field is
     * blank.
     */
    List<SiteCategory> categories = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_category;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without this argument the list stays empty, no all-categories entry is added, and the
        // screen shows no rows.
        if (bundle != null && bundle.containsKey("categoryMapList")) {
            String cat = bundle.getString("categoryMapList");
            List<SiteCategory> categoryList = JsonUtils.fromJsonArray(cat, SiteCategory[].class);
            categories.addAll(categoryList);
            if (null != categories) {
                // Prepend an entry that stands for all categories
                SiteCategory allCategories = new SiteCategory();
                allCategories.setSiteCategoryName(getString(R.string.location_all));
                // The id "all" marks this synthetic entry; when tapped it is returned as JSON like
                // any other category.
                allCategories.setSiteCategoryId("all");
                categories.add(0, allCategories);
            }

        }
        viewModel = new AllCategoryViewModel(getContext(), this);
        binding.setViewModel(viewModel);

        categoryAdapter = new CategoryAdapter(getContext());
        categoryAdapter.setCategories(categories);

        ViewUtils.setupRecyclerView(binding.recyclerView, categoryAdapter, false);

        categoryAdapter.setOnCategoryClickListener((category, position) -> {
            Intent intent = new Intent();
            // Only the category goes back, serialized as JSON under "category_selected"; the
            // tapped row's position is not sent.
            intent.putExtra("category_selected", JsonUtils.toJson(category));
            setResult(Activity.RESULT_OK, intent);
            finishWithResult();


        });

        binding.searchField.addTextChangedListener(new CategoryTextWatcher(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getView() != null) {
            // A key listener only receives keys while its view has focus, so the root view is made
            // focusable in touch mode and given focus before the listener is set.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Handle the hardware back key
            getView().setOnKeyListener( (v, keyCode, event) -> {

                // Acting only on ACTION_UP runs navigateBack once per press; other keys pass through.
                if( (keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP ) ) {
                    navigateBack();
                    return true;
                } else {
                    return false;
                }
            });
        }

    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

}
