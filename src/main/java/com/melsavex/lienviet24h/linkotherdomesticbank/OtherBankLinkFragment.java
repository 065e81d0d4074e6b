/*
 * Shows the customer's linked cards and linked accounts in two lists and lets the user remove
 * entries. initViews creates the presenter, whose constructor starts the linked-accounts request,
 * then sets up both adapters; the presenter's observer later calls showLinks to split the links
 * between them. Tapping an item opens a confirmation dialog whose callback asks the presenter to
 * remove that link. On success, removeItem drops the row and updates the presenter's section
 * flags.
 */
package com.melsavex.lienviet24h.linkotherdomesticbank;

import android.os.Bundle;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ButtonListBinding;
import com.melsavex.lienviet24h.model.LinkObjectInfo;
import com.melsavex.lienviet24h.model.response.LinkedAccountResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.linkaccount.adapter.BankAccountAdapter;
import com.melsavex.lienviet24h.linkaccount.adapter.BankCardAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherBankLinkFragment extends BindingFragment<ButtonListBinding, OtherBankLinkPresenter>
        implements OtherBankLinkView {

    private BankCardAdapter cardAdapter;
    private BankAccountAdapter accountAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_other_domestic_bank_card;
    }

    @Override
    protected void initViews() {
        viewModel = new OtherBankLinkPresenter(getContext(), this);
        binding.setViewModel(viewModel);

        cardAdapter = new BankCardAdapter(getContext());
        accountAdapter = new BankAccountAdapter(getContext());
        cardAdapter.setOnItemClickListener(this::confirmRemoveCard);
        accountAdapter.setOnItemClickListener(this::confirmRemoveAccount);
        // Cards are bound to the second list and accounts to the first.
        ViewUtils.setupRecyclerView(binding.secondList, cardAdapter, false);
        ViewUtils.setupRecyclerView(binding.firstList, accountAdapter, false);
    }

    @Override
    protected void initData() { }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void leaveScreen() {
        getParentNavigator().onBackFragment();
    }

    /**
     * The link and its adapter position are kept in the callback until the user confirms.
     */
    private void confirmRemoveCard(LinkObjectInfo link, int position) {
        showConfirmDialog(getString(R.string.common_notify),
                getString(R.string.link_other_domestic_bank_card_remove_link_card),
                true,
                new RemoveCardCallback(this, link, position));
    }

    @Override
    public void showLinks(LinkedAccountResponse response) {
        List<LinkObjectInfo> cards = new ArrayList<>();
        List<LinkObjectInfo> accounts = new ArrayList<>();
        // A null response still resets both adapters to empty lists.
        if (response != null) {
            for (int i = 0; i < response.getLinkAccount().size(); i++) {
                // Type C goes to the card list; A and SL both go to the account list, and any
                // other type appears in neither. Example: types C, A, SL, X give one card and two
                // accounts.
                if ("C".equals(response.getLinkAccount().get(i).getLinkObjectType())) {
                    cards.add(response.getLinkAccount().get(i));
                } else if ("A".equals(response.getLinkAccount().get(i).getLinkObjectType())) {
                    accounts.add(response.getLinkAccount().get(i));
                } else if ("SL".equals(response.getLinkAccount().get(i).getLinkObjectType())) {
                    accounts.add(response.getLinkAccount().get(i));
                }
            }
        }
        cardAdapter.setItems(cards);
        accountAdapter.setItems(accounts);
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle args) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }

    private void confirmRemoveAccount(LinkObjectInfo link, int position) {
        showConfirmDialog(getString(R.string.common_notify),
                getString(R.string.link_other_domestic_bank_card_remove_link_account),
                true,
                new RemoveAccountCallback(this, link, position));
    }

    @Override
    public void removeItem(int pos, String linkType) {
        // linkType is the literal passed by RemoveAccountCallback or RemoveCardCallback, so only A
        // or C arrives here; an SL row in the account list is removed under A.
        switch (linkType) {
            case "A":
                if (accountAdapter != null) {
                    // pos is the position captured when the dialog opened, so the adapter is
                    // expected not to have changed while the request ran.
                    accountAdapter.removeItem(pos);
                    // When the last account goes, the whole section hides if no cards remain;
                    // otherwise only the account part hides.
                    if (accountAdapter.getItemCount() == 0) {
                        if (cardAdapter.getItemCount() == 0) {
                            viewModel.hideSection();
                        } else {
                            viewModel.hideAccountSection();
                        }
                    }
                }
                break;

            case "C":
                if (cardAdapter != null) {
                    cardAdapter.removeItem(pos);
                    // Mirrors the account case: removing the last card hides everything when no
                    // accounts remain, and otherwise only the card part.
                    if (cardAdapter.getItemCount() == 0) {
                        if (accountAdapter.getItemCount() == 0) {
                            viewModel.hideSection();
                        } else {
                            viewModel.hideCardSection();
                        }
                    }
                }
                break;

            default:
                break;
        }
    }
}
