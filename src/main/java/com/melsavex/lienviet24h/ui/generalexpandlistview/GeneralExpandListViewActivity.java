/*
 * Screen that shows provider items as a two-level expandable list and returns the tapped item as
 * JSON under the "item" extra. initData parses a SearchableList from the incoming "item" extra,
 * creates the view model, builds the groups and attaches the adapter; initViews wires clicks and
 * the search box. The items list and childrenByGroup map are shared with the adapter by reference
 * and rebuilt in place by buildGroups, so a refresh is just rebuild plus notifyDataSetChanged.
 */
package com.melsavex.lienviet24h.ui.generalexpandlistview;

import android.app.Activity;
import android.content.Intent;

import app.util.JsonUtils;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.GeneralExpandListBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.SearchableList;
import com.melsavex.lienviet24h.ui.generalexpandlistview.adapter.ExpandListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GeneralExpandListViewActivity extends BindingActivity<GeneralExpandListBinding, ExpandListViewModel>
        implements GeneralExpandListView {

    List<ProviderItem> items;
    HashMap<String, List<ProviderItem>> childrenByGroup;
    private ExpandListAdapter adapter;

    public GeneralExpandListViewActivity() {
        super();
        this.items = new ArrayList<>();
        this.childrenByGroup = new HashMap<>();
    }

    /**
     * The view model calls this from its constructor, before the adapter exists; that first call
     * is skipped and initData builds the groups itself.
     */
    @Override
    public void showItems(List<ProviderItem> items) {
        if (this.adapter != null) {
            buildGroups(items);
            this.adapter.updateData(this.items, this.childrenByGroup);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        final Intent intent = getIntent();
        SearchableList searchableList = null;
        // Without an "item" extra, searchableList stays null and no groups are built here.
        if (null != intent && intent.hasExtra("item")) {
            searchableList = JsonUtils.fromJson(intent.getStringExtra("item"), SearchableList.class);
        }
        this.viewModel = new ExpandListViewModel(this, this, searchableList);
        this.binding.setViewModel(this.viewModel);

        if (null != searchableList) {
            buildGroups(searchableList.getLstItems());
        }

        this.adapter = new ExpandListAdapter(this, this.items, this.childrenByGroup);
        this.binding.expandList.setAdapter(this.adapter);
    }

    @Override
    protected void initViews() {
        // Children are found through the clicked group's providerId; returning false leaves the
        // list's default click handling in place.
        this.binding.expandList.setOnChildClickListener((parent, v, groupPos, childPos, id) -> {
            List<ProviderItem> children = this.childrenByGroup.get(this.items.get(groupPos).getProviderId());
            if (children != null) {
                returnResult(children.get(childPos));
            }
            return false;
        });
        // Only a group with no children is itself a result; a group with children just expands or
        // collapses through the default handling.
        this.binding.expandList.setOnGroupClickListener((parent, v, groupPos, id) -> {
            List<ProviderItem> children = this.childrenByGroup.get(this.items.get(groupPos).getProviderId());
            if (children == null || children.size() == 0) {
                returnResult(this.items.get(groupPos));
            }
            return false;
        });
        this.binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * A null list is replaced by a new one, and the list is stored again under the child's
     * parentId.
     */
    private void addChild(List<ProviderItem> childList, ProviderItem child) {
        if (null == childList) {
            childList = new ArrayList<>();
        }
        childList.add(child);
        this.childrenByGroup.put(child.getParentId(), childList);
    }

    // Items without a parent become groups; leaf items are attached to their parent's group.
    private void buildGroups(List<ProviderItem> items) {
        // Null input leaves the previous groups and children untouched.
        if (null == items) return;
        this.items.clear();
        this.childrenByGroup.clear();
        // First pass: every item with a null parentId becomes a group with an empty child list
        // keyed by its providerId.
        for (ProviderItem item : items) {
            if (null == item.getParentId()) {
                this.items.add(item);
                this.childrenByGroup.put(item.getProviderId(), new ArrayList<>());
            }
        }

        // Second pass attaches only items marked "Y" whose parent is a registered group. Example:
        // A (id 1, no parent), B (parent 1, "Y"), C (parent 1, "N") gives groups [A] and {1: [B]};
        // C is dropped, as is a matching child whose parent was filtered out by the search.
        for (ProviderItem item : items) {
            if ("Y".equals(item.getIsLeaf()) && item.getParentId() != null && this.childrenByGroup.containsKey(item.getParentId())) {
                List<ProviderItem> childrends = this.childrenByGroup.get(item.getParentId());
                if (null != childrends) {
                    addChild(childrends, item);
                } else {
                    addChild(null, item);
                }
            }
        }
    }

    /**
     * A null item finishes the screen without calling setResult.
     */
    @Override
    public void returnResult(ProviderItem retItem) {
        if (retItem != null) {
            final Intent retIntent = new Intent();
            retIntent.putExtra("item", JsonUtils.toJson(retItem));
            this.setResult(Activity.RESULT_OK, retIntent);
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_expand_list_view;
    }
}
