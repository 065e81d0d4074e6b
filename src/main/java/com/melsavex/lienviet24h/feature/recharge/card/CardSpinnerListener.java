/*
 * Bridges the source-account spinner to the presenter. Each selected item is cast to
 * TransferAccount and passed to onSourceSelected, which clears the shown balance and reloads it. A
 * cleared selection does nothing, so the presenter keeps its previous source.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class CardSpinnerListener implements CustomSpinner.OnItemSelectListener {

    final MobileCardFragment fragment;

    CardSpinnerListener(MobileCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        MobileCardPresenter presenter = fragment.viewModel;

        presenter.onSourceSelected((TransferAccount) item);
    }

    @Override
    public void onNothingSelected() {

    }
}
