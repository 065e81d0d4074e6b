/*
 * Screen showing a searchable flat list of ListItem entries from an ItemSection passed as JSON
 * under the "item" extra; tapping an entry returns it as JSON under the same key. Data comes from
 * the view model through showItems, and every search-box edit reruns its search.
 */
package com.melsavex.lienviet24h.ui.generallistview;

import com.melsavex.lienviet24h.model.ItemSection;

import android.app.Activity;
import android.content.Intent;

import app.util.JsonUtils;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SearchListBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.ui.generallistview.adapter.GeneralListAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class GeneralListViewActivity extends BindingActivity<SearchListBinding, ListViewModel>
        implements GeneralListView {

    private GeneralListAdapter adapter;

    @Override
    protected void initData() {
        // Without an "item" extra, itemSection stays null and is handed to the view model as is.
        final Intent intent = getIntent();
        ItemSection itemSection = null;
        if (null != intent && intent.hasExtra("item")) {
            itemSection = JsonUtils.fromJson(intent.getStringExtra("item"), ItemSection.class);
        }
        this.viewModel = new ListViewModel(this, this, itemSection);
        this.binding.setViewModel(this.viewModel);
    }

    @Override
    protected void initViews() {
        // The adapter starts with no items; showItems fills it.
        this.adapter = new GeneralListAdapter(this, null);
        // Taps go through the view model, which passes the item straight back to returnResult
        // here.
        this.adapter.setListener(item -> viewModel.returnResult(item));

        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
        binding.searchField.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void returnResult(ListItem retItem) {
        // A null item finishes without calling setResult.
        if (retItem != null) {
            final Intent retIntent = new Intent();
            retIntent.putExtra("item", JsonUtils.toJson(retItem));
            this.setResult(Activity.RESULT_OK, retIntent);
        }
        finish();
    }

    @Override
    public void showItems(List<ListItem> items) {
        // The list is replaced wholesale, so a full data-set refresh follows.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_list_view;
    }
}
