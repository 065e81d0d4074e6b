package com.melsavex.lienviet24h.cardrefill;

import com.melsavex.lienviet24h.card.model.AccountInfo2;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class CardSelectListener implements CustomSpinner.OnItemSelectListener {

    final CardRefillFragment fragment;

    CardSelectListener(CardRefillFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item) {
        fragment.viewModel.onCardSelected((AccountInfo2) item);
    }

    @Override
    public void onNothingSelected() {

    }

}
