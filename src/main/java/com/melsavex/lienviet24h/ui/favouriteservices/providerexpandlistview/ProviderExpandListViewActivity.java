/*
 * Lets the user tick providers from a two-level list and returns the ticked ones as JSON. initData
 * reads a SearchableList from the "item" extra, gives it to the presenter, and splits its items
 * into groups and per-group child lists that the adapter shares by reference. Typing in the search
 * box makes the presenter filter and call showProviders, which rebuilds those same groups and map.
 * Clicks flip an item's check flag, and the confirm button collects checked groups and the checked
 * children of unchecked groups.
 */
package com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview;

import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ProviderListBinding;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.SearchableList;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview.adapter.ProviderExpandListAdapter;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProviderExpandListViewActivity
        extends BindingActivity<ProviderListBinding, ProviderExpandPresenter>
        implements ProviderExpandView {

    /**
     * groups and childMap are the same objects the adapter holds, so once the adapter is notified
     * it shows whatever buildGroups clears and refills here.
     */
    List<ProviderItem> groups = new ArrayList<>();
    HashMap<String, List<ProviderItem>> childMap = new HashMap<>();
    private ProviderExpandListAdapter adapter;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        SearchableList data = null;
        // With no extra, data stays null: the list starts empty and the presenter's filter reports
        // an empty result.
        if(intent != null && intent.hasExtra("item")) {
            String itemStr = intent.getStringExtra("item");
            data = JsonUtils.fromJson(itemStr, SearchableList.class);
        }

        viewModel = new ProviderExpandPresenter(this, this, data);
        binding.setModel(viewModel);

        if(data != null) {
            buildGroups(data.getLstItems());
        }

        adapter = new ProviderExpandListAdapter(this, groups, childMap);

        binding.listProviders.setAdapter(adapter);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void initViews() {

        binding.listProviders.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {

            List<ProviderItem> children = childMap.get(groups.get(groupPosition).getProviderId());

            if(children != null) {

                ProviderItem item = children.get(childPosition);
                item.setCheck(!item.isCheck());
                adapter.updateData(groups, childMap);
                adapter.notifyDataSetChanged();
            }

            return false;
        });

        binding.listProviders.setOnGroupClickListener((parent, v, groupPosition, id) -> {

            List<ProviderItem> children = childMap.get(groups.get(groupPosition).getProviderId());

            // Only groups without children can be checked directly
            if(children == null || children.size() == 0) {

                ProviderItem item = groups.get(groupPosition);
                item.setCheck(!item.isCheck());
                adapter.updateData(groups, childMap);
                adapter.notifyDataSetChanged();
            }

            // Returning false lets the list still expand or collapse the group after any check
            // toggle.
            return false;
        });

        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        binding.buttonOne.setOnClickListener(v -> finish());

        binding.buttonTwo.setOnClickListener(v -> {

            // A checked group is returned on its own and its children are skipped; otherwise its
            // checked children are added. For example, if group A is checked and group B is
            // unchecked with checked children B1 and B2, the result is A, B1, B2.
            List<ProviderItem> checked = new ArrayList<>();

            for(ProviderItem p : groups) {

                if(p.isCheck()) {

                    checked.add(p);

                } else {

                    List<ProviderItem> children = childMap.get(p.getProviderId());

                    if(children != null) {

                        for(ProviderItem c : children) {

                            if(c.isCheck()) {

                                checked.add(c);
                            }
                        }
                    }
                }
            }

            if(checked.isEmpty()) {

                showMessage(getString(R.string.common_no_select_provider));

            } else {

                Intent intent = new Intent();
                // The checked items go back as a JSON array under the same "item" key that carried
                // the input.
                intent.putExtra("item", JsonUtils.toJson(checked));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provider_expand_list_view;
    }

    @Override
    public void showProviders(List<ProviderItem> providers) {

        // Results that arrive before initData has created the adapter are ignored.
        if(adapter != null) {

            buildGroups(providers);
            adapter.updateData(groups, childMap);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Items without a parent become groups; leaf items are attached to their parent group.
     */
    private void buildGroups(List<ProviderItem> providers) {

        // A null list leaves the previous groups and children in place instead of clearing them.
        if(providers == null) {
            return;
        }

        groups.clear();
        childMap.clear();

        for(ProviderItem item : providers) {

            // First pass: every item with no parent id becomes a group with an empty child list,
            // so each group id is a key in childMap before any child is placed.
            if(item.getParentId() == null) {

                groups.add(item);
                childMap.put(item.getProviderId(), new ArrayList<>());
            }
        }

        for(ProviderItem item : providers) {

            // Second pass: only items flagged "Y" as leaves whose parent is among the groups are
            // attached. Others are dropped, such as a filtered child whose parent did not match.
            if("Y".equals(item.getIsLeaf())) {

                if(item.getParentId() != null) {

                    if(childMap.containsKey(item.getParentId())) {

                        List<ProviderItem> children = childMap.get(item.getParentId());

                        if(children == null) {

                            addChild(null, item);

                        } else {

                            addChild(children, item);
                        }
                    }
                }
            }
        }
    }

    private void addChild(List<ProviderItem> list, ProviderItem item) {

        if(list == null) {

            list = new ArrayList<>();
        }

        list.add(item);
        childMap.put(item.getParentId(), list);
    }
}
