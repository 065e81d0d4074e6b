/*
 * Handles actions on rows of CardListFragment's standalone card list. The eye toggle asks the
 * fragment's presenter for that card's balance, and a detail tap opens CardDetailFragment for the
 * matching account. It works through the fragment's package-level fields, so selectedItem must be
 * set before a detail tap.
 */
package com.melsavex.lienviet24h.card.inquiry;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.account.adapter.CardExpandableAdapter;
import com.melsavex.lienviet24h.card.detail2.CardDetailFragment;
import com.melsavex.lienviet24h.card.model.CardInfo;

class CardChildListener implements CardExpandableAdapter.OnCardActionListener {
    final CardListFragment fragment;

    CardChildListener(CardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEyeToggle(CardInfo info) {
        // Stored first so that showBalance, called when the load returns, updates this card.
        // Group types other than these three load nothing but still become the selection.
        fragment.selectedCard = info;
        switch (info.getGroupType()) {
            case "DEBIT":
                fragment.viewModel.loadDebitBalance(info);
                break;
            case "CREDIT":
                fragment.viewModel.loadCreditCardInfo(info);
                break;
            case "PREPAID":
                fragment.viewModel.loadPrepaidCardInfo(info.getCardId());
                break;
        }
    }

    @Override
    public void onDetailClick(CardInfo info) {
        // findAccounts with header false matches accounts without attributes, by card type for
        // placeholder cards and by card id otherwise. The selected service item's code travels as
        // the "item" argument.
        Bundle args = new Bundle();
        args.putString("item", fragment.selectedItem.getCode());
        fragment.getParentNavigator().goToFragment(R.id.fl_native, CardDetailFragment
                        .newInstance(fragment.findAccounts(info, false)),
                args);
    }
}
