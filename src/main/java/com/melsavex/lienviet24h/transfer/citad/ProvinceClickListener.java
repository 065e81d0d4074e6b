/*
 * Throttled click handler for the province field: it opens the picker when province items exist,
 * otherwise it requests the province list again.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.view.View;

import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

import java.util.List;

class ProvinceClickListener extends ThrottledClickListener {

    final TransferCitadFragment fragment;

    ProvinceClickListener(TransferCitadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        List<AreaAddress> areas = fragment.viewModel.getProvinceItems();
        if (areas.size() > 0) {
            this.fragment.showBranches(areas);
        } else {
            // true is passed as fromButton, marking this load as triggered by the user's tap.
            fragment.viewModel.loadProvinces(true);
        }
    }
}
