/*
 * Shows the user's favorite service items in a grid that supports drag reordering, and reports
 * what the user does instead of changing the list itself. The list arrives as JSON in the fragment
 * arguments. initViews decodes it and passes it through FavoritePresenterImpl.updateItems back to
 * setItems, which fills the adapter. Drops and taps on removable items go to the presenter, which
 * sends local broadcasts; the grid changes only when setItems is called again.
 */
package com.melsavex.lienviet24h.favorite;

import android.os.Bundle;
import android.widget.AdapterView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.BaseDynamicGridBinding;
import com.melsavex.lienviet24h.favorite.adapter.FavoriteAdapter;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteFragment extends BindingFragment<BaseDynamicGridBinding, FavoritePresenterImpl> implements FavoriteView {

    private FavoriteAdapter adapter;

    /**
     * Stores the items as JSON under the "item" key, and initViews reads that same key back, so
     * the two must change together.
     */
    public static FavoriteFragment newInstance(List<ServiceMenuItem> items) {
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        args.putString("item", JsonUtils.toJson(items));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        adapter = new FavoriteAdapter(getContext(), 4);
        binding.gridView.setAdapter(adapter);
        // Runs when a drag ends. An invalid position reports nothing, but edit mode is stopped in
        // either case.
        binding.gridView.setOnDropListener((position) -> {
            if (position != AdapterView.INVALID_POSITION) {
                ServiceMenuItem item = (ServiceMenuItem) adapter.getItem(position);
                viewModel.changePosition(position, item);
            }
            binding.gridView.stopEditMode();
        });
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            ServiceMenuItem item = (ServiceMenuItem) parent.getAdapter().getItem(position);
            // Taps are ignored on items whose fixed-position flag is "Y" in any letter case; the
            // adapter uses the same check to hide their remove button.
            if (item != null && !"Y".equalsIgnoreCase(item.getFixedPosition())) {
                viewModel.removeItem(item);
            }
        });
        binding.gridView.setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning true marks the long press as consumed.
            binding.gridView.startEditMode(position);
            return true;
        });
    }

    @Override
    protected void initViews() {
        viewModel = new FavoritePresenterImpl(getContext(), this);
        binding.setViewModel(viewModel);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("item")) {
            List<ServiceMenuItem> list = JsonUtils.fromJsonArray(bundle.getString("item"), ServiceMenuItem[].class);
            viewModel.updateItems(list);
        }
    }

    /**
     * Returns the adapter's current list through an unchecked cast, or a new empty list if
     * initData has not yet created the adapter.
     */
    public List<ServiceMenuItem> getItems() {
        if (adapter != null)
            return (List<ServiceMenuItem>) (List) adapter.getItems();
        return new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fav_item;
    }

    /**
     * Ignored while the adapter is still null.
     */
    @Override
    public void setItems(List<ServiceMenuItem> items) {
        if (adapter != null)
            adapter.setItems(items);
    }
}
