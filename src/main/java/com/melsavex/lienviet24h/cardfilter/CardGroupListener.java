/*
 * Routes a tapped eye icon on a card row to the presenter lookup for that card's group type. It
 * first records the row on the fragment so that showBalance knows where the result goes.
 */
package com.melsavex.lienviet24h.cardfilter;

import com.melsavex.lienviet24h.account.adapter.CardExpandableAdapter;
import com.melsavex.lienviet24h.card.model.CardInfo;

class CardGroupListener implements CardExpandableAdapter.OnCardActionListener {

    final CardFilterFragment fragment;

    CardGroupListener(CardFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEyeToggle(CardInfo cardInfo) {
        fragment.currentItem = cardInfo;

        // Only DEBIT, CREDIT and PREPAID start a lookup; any other group type does nothing.
        switch (cardInfo.getGroupType()) {
            case "DEBIT":
                fragment.viewModel.inquireDebitBalance(cardInfo);
                break;
            case "CREDIT":
                fragment.viewModel.inquireCreditCardInfo(cardInfo);
                break;
            case "PREPAID":
                fragment.viewModel.inquirePrepaidCardInfo(cardInfo.getCardId());
                break;
        }
    }

    @Override
    public void onDetailClick(CardInfo cardInfo) {
    }
}
