/*
 * Handles actions on rows of CardListFragment's grouped header list. The eye toggle is ignored,
 * and a detail tap opens CardDetailFragment for the account found among those with card
 * attributes, passing the selected service item's code as "item".
 */
package com.melsavex.lienviet24h.card.inquiry;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.account.adapter.CardExpandableAdapter;
import com.melsavex.lienviet24h.card.detail2.CardDetailFragment;
import com.melsavex.lienviet24h.card.model.CardInfo;

class CardGroupListener implements CardExpandableAdapter.OnCardActionListener {

    final CardListFragment fragment;

    CardGroupListener(CardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEyeToggle(CardInfo info) {
        //do nothing
    }

    @Override
    public void onDetailClick(CardInfo info) {
        Bundle args = new Bundle();
        args.putString("item", fragment.selectedItem.getCode());
        fragment.getParentNavigator().goToFragment(R.id.fl_native, CardDetailFragment.newInstance(
                fragment.findAccounts(info, true)), args);
    }
}
