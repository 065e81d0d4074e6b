/*
 * Throttled click handler for the branch field: when the viewModel already has branch items it
 * opens the picker with them, otherwise it asks the viewModel to load branches.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.view.View;

import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

import java.util.List;

class BranchClickListener extends ThrottledClickListener {

    final TransferCitadFragment fragment;

    BranchClickListener(TransferCitadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        List<AreaAddress> branchList = fragment.viewModel.getBranchItems();
        // An empty list means nothing has been filtered yet, so loadBranches runs with an empty
        // province code instead of showing an empty picker.
        if (branchList.size() > 0) {
            this.fragment.showBranchList(branchList);
        } else {
            fragment.viewModel.loadBranches("");
        }
    }
}
