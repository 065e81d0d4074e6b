/*
 * Holds one card row's CardInfo and hands it to the adapter's OnCardActionListener.onDetailClick
 * when onThrottledClick runs. bindChildView creates one on every bind for the detail button.
 */
package com.melsavex.lienviet24h.account.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.card.model.CardInfo;

class ChildDetailClickListener extends ThrottledClickListener {
    final CardInfo item;
    final CardExpandableAdapter adapter;

    ChildDetailClickListener(CardExpandableAdapter adapter, CardInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onThrottledClick(View view) {
        adapter.actionListener.onDetailClick(item);
    }
}
