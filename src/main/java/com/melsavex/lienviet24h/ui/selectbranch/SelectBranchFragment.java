/*
 * Screen that loads branches, filters them by a search box and returns the tapped branch as a JSON
 * extra in an OK result. The presenter's load delivers the list to showBranches, which stores it
 * as the full set. refreshBranchList then applies the current search text and updates both the
 * adapter and the empty-state text. A SearchTextWatcher is given this fragment for search input,
 * and pull-to-refresh reloads through the presenter.
 */
package com.melsavex.lienviet24h.ui.selectbranch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.BranchSearchListBinding;
import com.melsavex.lienviet24h.model.BranchInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.selectbranch.adapter.BranchAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectBranchFragment extends BindingFragment<BranchSearchListBinding, SelectBranchPresenterImpl> implements SelectBranchView {
    /**
     * Full unfiltered list from the last load. It is replaced by an empty list when the load
     * returns none.
     */
    private List<BranchInfo> branches;
    private BranchAdapter branchAdapter;

    /**
     * With an empty search this returns the stored list itself, not a copy. Otherwise it keeps
     * branches whose lowercased name contains the lowercased search text. For example, "AN"
     * becomes "an", which keeps a branch named "Hanoi" and drops one named "Hue".
     */
    private List<BranchInfo> filterBranches() {
        List<BranchInfo> result;
        if (TextUtils.isEmpty(binding.searchInput.getText())) {
            result = branches;
        } else {
            String search = Objects.requireNonNull(binding.searchInput.getText()).toString().toLowerCase();
            result = new ArrayList<>();
            for (BranchInfo item : branches) {
                if (item.getBranchName().toLowerCase().contains(search)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_branch;
    }

    @Override
    protected void initViews() {
        viewModel = new SelectBranchPresenterImpl(getContext(), this);
        binding.setViewModel(viewModel);
        viewModel.loadBranches();
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Item animations are turned off, so list swaps while filtering redraw without animation.
        binding.recyclerView.setItemAnimator(null);
        branchAdapter = new BranchAdapter(getContext());
        branchAdapter.setOnBranchClickListener(item -> {
            Intent intent = new Intent();
            // The chosen branch is serialized to JSON under the key "item", set as an OK result,
            // and then the screen finishes.
            intent.putExtra("item", JsonUtils.toJson(item));
            setResult(Activity.RESULT_OK, intent);
            finishWithResult();
        });
        binding.recyclerView.setAdapter(branchAdapter);

        //search
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        //refresh
        binding.refreshLayout.setOnRefreshListener(() -> {
            // The spinner is dismissed at once, and the presenter shows its own loading indicator
            // for the reload.
            binding.refreshLayout.setRefreshing(false);
            viewModel.loadBranches();
        });
    }

    @Override
    public void showBranches(List<BranchInfo> branches) {
        // A null list and an empty list both become a fresh empty list, so filtering never sees
        // null after a load.
        if (branches != null && !branches.isEmpty()) {
            this.branches = branches;
        } else {
            this.branches = new ArrayList<>();
        }
        refreshBranchList();
    }

    final void refreshBranchList() {
        List<BranchInfo> branches = filterBranches();
        // Visibility follows the filtered list, so a search with no matches also shows the empty
        // text even when branches were loaded.
        if (branches.isEmpty()) {
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
        }
        branchAdapter.setBranches(branches);
    }

    @Override
    public void onSessionCleared() {
        // Do nothing
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }
}
