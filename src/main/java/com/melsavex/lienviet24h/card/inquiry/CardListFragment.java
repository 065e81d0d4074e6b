/*
 * Lists a customer's cards and accounts in two expandable lists and lets the user pick which ones
 * show. buildCardGroups splits the accounts: those with card attributes form the header list, one
 * group per source type topped by a summed total row, and the rest form the card list, grouped as
 * DEBIT, CREDIT or PREPAID. Eye toggles on card rows store selectedCard and ask the presenter for
 * a balance, which comes back through showBalance. The account picker returns selections that
 * rewrite each account's display flag and rebuild both lists, and after that goBack returns the
 * whole account list as a result instead of just popping the fragment.
 */
package com.melsavex.lienviet24h.card.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ExpandableListBinding;
import com.melsavex.lienviet24h.account.adapter.CardExpandableAdapter;
import com.melsavex.lienviet24h.cardfilter.CardFilterFragment;
import com.melsavex.lienviet24h.card.model.CardInfo;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardListFragment extends BindingFragment<ExpandableListBinding,
        CardInquiryPresenter> implements CardListView {
    private List<CardAccount> accounts;
    private List<CardInfo> groupHeaders;
    private List<CardInfo> standaloneCards;
    private CardExpandableAdapter headerAdapter;
    private CardExpandableAdapter cardAdapter;

    /**
     * These mirror whether listFirst and listSecond are visible; the header and footer clicks flip
     * them together with the arrow rotation.
     */
    private boolean headerExpanded = true;
    private boolean cardsExpanded = true;

    /**
     * Becomes true once the picker returns data, and from then on goBack hands the edited accounts
     * back as a result.
     */
    private boolean hasSelection = false;
    /**
     * Passed on to the presenter and the picker, and its code goes to the detail screen as "item".
     */
    ServiceMenuItem selectedItem;

    /**
     * The card whose balance was requested last; showBalance writes into it.
     */
    CardInfo selectedCard;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_list;
    }

    /**
     * Rebuilds both adapters' data from scratch. groupHeaders and standaloneCards hold one parent
     * per type, and the two maps hold each type's child rows. A null list does not clear the
     * views; it calls goBack instead.
     */
    private void buildCardGroups(List<CardAccount> account) {
        groupHeaders = new ArrayList<>();
        HashMap<String, List<CardInfo>> headerChildren = new HashMap<>();

        standaloneCards = new ArrayList<>();
        HashMap<String, List<CardInfo>> cardChildren = new HashMap<>();

        if (account != null) {
            for (CardAccount card : account) {
                // An empty or null display flag counts as shown. Any value other than "Y", such as
                // the "N" set by mergeSelections, skips the account.
                if (!TextUtils.isEmpty(card.getIsDisplay())
                        && !"Y".equals(card.getIsDisplay())) {
                    continue;
                }

                // Accounts with a source group, a source type and attributes go to the header
                // list, but only when they have more than one attribute. With zero or one
                // attribute they are dropped rather than falling through to the card branch.
                if (!TextUtils.isEmpty(card.getSourceGroup())
                        && !TextUtils.isEmpty(card.getSourceType())
                        && card.getAccountCardAttrs() != null) {
                    if (card.getAccountCardAttrs().size() > 1) {
                        CardInfo parent = new CardInfo();
                        parent.setGroupType(card.getSourceType());

                        if (isNewGroup(groupHeaders, parent)) {
                            groupHeaders.add(parent);
                        }

                        // Header children take their id and balance from the attributes and are
                        // marked hidden and already loaded.
                        CardInfo child = new CardInfo();
                        child.setGroupType(card.getSourceType());
                        child.setCardId(card.getCardIdFromAttr());
                        child.setBalance(card.getAvailAbleBalanceFromAttr());
                        child.setHiddenEye(true);
                        child.setLoadData(true);

                        // Gets or creates the list for this type: a key mapped to null gets a
                        // fresh list, and put stores the list back either way. The same pattern
                        // fills cardChildren below.
                        List<CardInfo> list;
                        if (headerChildren.containsKey(card.getSourceType())) {
                            list = headerChildren.get(card.getSourceType());
                            if (list != null) {
                                list.add(child);
                            } else {
                                list = new ArrayList<>();
                                list.add(child);
                            }
                        } else {
                            list = new ArrayList<>();
                            list.add(child);
                        }
                        headerChildren.put(card.getSourceType(), list);
                    }
                } else {
                    String type;
                    CardInfo parent = new CardInfo();
                    CardInfo child = new CardInfo();
                    // The type checks run in order on substrings, so a card type containing both
                    // DEBIT and CREDIT lands under DEBIT, and a type with none of the three is
                    // skipped. Credit balances come from the available credit instead of the
                    // available balance.
                    if (card.getCardType().contains("DEBIT")) {
                        parent.setGroupType("DEBIT");
                        child.setGroupType("DEBIT");
                        child.setCardMask(getString(R.string.card_debit_default));
                        child.setBalance(card.getAvailableBalance());
                        type = "DEBIT";
                    } else if (card.getCardType().contains("CREDIT")) {
                        parent.setGroupType("CREDIT");
                        child.setGroupType("CREDIT");
                        child.setCardMask(getString(R.string.card_credit_default));
                        child.setBalance(String.valueOf(card.getAccountAvailCredit()));
                        type = "CREDIT";
                    } else if (card.getCardType().contains("PREPAID")) {
                        parent.setGroupType("PREPAID");
                        child.setGroupType("PREPAID");
                        child.setCardMask(getString(R.string.card_prepaid_default));
                        child.setBalance(card.getAvailableBalance());
                        type = "PREPAID";
                    } else {
                        continue;
                    }
                    if (isNewGroup(standaloneCards, parent)) {
                        standaloneCards.add(parent);
                    }
                    // With no card id the row becomes a placeholder: its id holds the card type
                    // and isDefault is set, which is how findAccounts later matches it back by
                    // type. It keeps the default mask string and stays hidden.
                    if (TextUtils.isEmpty(card.getCardId())) {
                        child.setCardId(card.getCardType());
                        child.setHiddenEye(true);
                        child.setDefault(true);
                    } else {
                        child.setCardId(card.getCardId());
                        child.setCardNumber(card.getCardNumber());
                        child.setAccountNumber(card.getAccountNumber());
                        child.setCardMask(card.getCardMask());
                        child.setCardStatus(card.getCardStatus());
                        child.setLoadData(card.isLoadData());
                    }

                    List<CardInfo> list;
                    if (cardChildren.containsKey(type)) {
                        list = cardChildren.get(type);
                        if (list != null) {
                            list.add(child);
                        } else {
                            list = new ArrayList<>();
                            list.add(child);
                        }
                    } else {
                        list = new ArrayList<>();
                        list.add(child);
                    }
                    cardChildren.put(type, list);
                }
            }

            // Prepends a total row to each header group. Balances are summed with parseLongSafe,
            // so for children "100" and "250" the row shows "350" at index 0, ahead of them.
            // COREVV and TKTT get the available label, TKTK the savings label and TKVAY the loan
            // label; other types leave the mask unset.
            for (Map.Entry<String, List<CardInfo>> entry : headerChildren.entrySet()) {
                String type = entry.getKey();
                List<CardInfo> list = entry.getValue();

                CardInfo total = new CardInfo();
                if ("COREVV".equals(type)) {
                    total.setCardMask(getString(R.string.card_balance_label_total_available));
                } else if ("TKTT".equals(type)) {
                    total.setCardMask(getString(R.string.card_balance_label_total_available));
                } else if ("TKTK".equals(type)) {
                    total.setCardMask(getString(R.string.card_balance_label_total_save));
                } else if ("TKVAY".equals(type)) {
                    total.setCardMask(getString(R.string.card_balance_label_total_loan));
                }

                total.setGroupType(type);
                long balance = 0;
                for (CardInfo card : list) {
                    balance += AppUtils.parseLongSafe(card.getBalance());
                }
                total.setBalance(String.valueOf(balance));
                total.setHiddenEye(true);
                total.setLoadData(true);
                total.setTotal(true);
                list.add(0, total);
            }

            headerAdapter.setData(groupHeaders, headerChildren);
            cardAdapter.setData(standaloneCards, cardChildren);

            // Passing -1 matches no group, so the height counts only the children of groups that
            // are already expanded.
            resizeListView(binding.listFirst, -1, true);
            resizeListView(binding.listSecond, -1, true);
        } else {
            goBack();
        }
    }

    @Override
    public void openAccountPicker() {
        // The callback ignores the result code and acts only when data is present. Both lists
        // arrive as JSON arrays of CardInfo under list_account and list_card. The merged accounts
        // rebuild the lists, and each of the two flags follows whether its selection is non-empty.
        getParentNavigator().goToFragment(R.id.fl_native, CardFilterFragment.
                        newInstance(accounts, selectedItem),
                null, (resultCode, data) -> {
                    if (data != null) {
                        hasSelection = true;
                        List<CardInfo> listAccount = JsonUtils.fromJsonArray(data
                                .getStringExtra("list_account"), CardInfo[].class);
                        List<CardInfo> listCard = JsonUtils.fromJsonArray(data
                                .getStringExtra("list_card"), CardInfo[].class);

                        List<CardAccount> list = mergeSelections(listAccount, listCard);
                        buildCardGroups(list);
                        viewModel.setBalanceVisible(listAccount.size() > 0);
                        viewModel.setAmountHidden(listCard.size() > 0);
                    }
                });
    }

    @Override
    public void popAllFragments() {
        getParentNavigator().onBackAllFragments();
    }

    @Override
    protected void initViews() {
        // Both lists are assigned only in buildCardGroups, which must have run before this.
        // Whether each is empty is passed to the presenter along with the selected item.
        boolean hasHeaders = groupHeaders.size() != 0;
        boolean hasCards = standaloneCards.size() != 0;
        viewModel = new CardInquiryPresenter(getContext(), this,
                selectedItem, hasHeaders, hasCards);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // The header list gets CardGroupListener and the card list gets CardChildListener, so eye
        // toggles load balances only for card-list rows.
        headerAdapter = new CardExpandableAdapter(getParentNavigator());
        headerAdapter.setActionListener(new CardGroupListener(this));
        binding.listFirst.setAdapter(headerAdapter);

        // Resizes before the default toggle runs, which is why resizeListView judges the clicked
        // group's children by the state it will have after the toggle.
        binding.listFirst.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            resizeListView(parent, groupPosition, false);
            return false; // Return false to allow default behavior (expand/collapse)
        });

        cardAdapter = new CardExpandableAdapter(getParentNavigator());
        cardAdapter.setActionListener(new CardChildListener(this));
        binding.listSecond.setAdapter(cardAdapter);

        // Opening a card group also hides the header list, and it stays hidden until the header is
        // tapped again.
        binding.listSecond.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            resizeListView(parent, groupPosition, false);
            // Collapse the header list when a card group is clicked
            if (headerExpanded) {
                headerExpanded = false;
                binding.ivIcon.setRotation(180f);
                binding.listFirst.setVisibility(View.GONE);
            }
            return false; // Return false to allow default behavior (expand/collapse)
        });

        // Runs after both adapters are created, since it calls setData on them.
        buildCardGroups(accounts);

        binding.layoutHeader.setOnClickListener(v -> {
            if (headerExpanded) {
                headerExpanded = false;
                binding.ivIcon.setRotation(180f);
                binding.listFirst.setVisibility(View.GONE);
            } else {
                headerExpanded = true;
                binding.ivIcon.setRotation(0f);
                binding.listFirst.setVisibility(View.VISIBLE);
            }
        });

        // Expanding the card list also collapses the header list; collapsing the card list leaves
        // the header as it is.
        binding.layoutFooter.setOnClickListener(v -> {
            if (cardsExpanded) {
                cardsExpanded = false;
                binding.ivArrow.setRotation(180f);
                binding.listSecond.setVisibility(View.GONE);
            } else {
                cardsExpanded = true;
                binding.ivArrow.setRotation(0f);
                binding.listSecond.setVisibility(View.VISIBLE);

                if (headerExpanded) {
                    headerExpanded = false;
                    binding.ivIcon.setRotation(180f);
                    binding.listFirst.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showBalance(String balance) {
        // Writes into whichever card the last eye toggle stored, so selectedCard must be non-null.
        // Only the card adapter is refreshed, which matches the fact that only CardChildListener
        // sets selectedCard.
        selectedCard.setLoadData(true);
        selectedCard.setSeeBalance(true);
        selectedCard.setBalance(balance);
        cardAdapter.updateChildView(selectedCard);
    }

    @Override
    public void goBack() {
        // After a picker selection, the accounts with their rewritten display flags go back as
        // JSON under "item" with RESULT_OK; otherwise the fragment is simply popped.
        if (hasSelection) {
            Intent intent = new Intent();
            intent.putExtra("item", JsonUtils.toJson(accounts));
            setResult(Activity.RESULT_OK, intent);
            finishWithResult();
        } else {
            getParentNavigator().onBackFragment();
        }
    }

    /**
     * Fields are set directly on the instance, not through arguments.
     */
    public static CardListFragment newInstance(List<CardAccount> accounts, ServiceMenuItem item) {
        CardListFragment fragment = new CardListFragment();
        fragment.accounts = accounts;
        fragment.selectedItem = item;
        return fragment;
    }

    // ====================== Merge card selections ======================

    private List<CardAccount> mergeSelections(List<CardInfo> listAccount, List<CardInfo> listCard) {
        // Accounts with attributes come first, then those without, each in the order of accounts.
        // Each account's flag is first set to N and becomes Y for every matching selected id, so a
        // duplicate id adds the account twice. An account with an empty card id is added with an
        // empty flag, which buildCardGroups treats as shown, at the first listCard entry that
        // doesn't match it; with an empty listCard it stays N. The flags are changed on the shared
        // account objects.
        List<CardAccount> list = new ArrayList<>();
        for (CardAccount account : accounts) {
            if (account.getAccountCardAttrs() != null) {
                account.setIsDisplay("N");
                for (CardInfo acc : listAccount) {
                    if (acc.getCardId().equals(account.getCardIdFromAttr())) {
                        account.setIsDisplay("Y");
                        list.add(account);
                    }
                }
            }
        }

        for (CardAccount cardAccount : accounts) {
            if (cardAccount.getAccountCardAttrs() == null) {
                cardAccount.setIsDisplay("N");
                for (CardInfo card : listCard) {
                    if (card.getCardId().equals(cardAccount.getCardId())) {
                        cardAccount.setIsDisplay("Y");
                        list.add(cardAccount);
                    } else if (TextUtils.isEmpty(cardAccount.getCardId())) {
                        cardAccount.setIsDisplay("");
                        list.add(cardAccount);
                        break;
                    }
                }
            }
        }

        return list;
    }

    /**
     * Answers whether no existing parent has the same group type, and an entry with an empty type
     * also makes it false. For [DEBIT, CREDIT], PREPAID is new and CREDIT is not.
     */
    private boolean isNewGroup(List<CardInfo> list, CardInfo parent) {
        for (CardInfo item : list) {
            if (TextUtils.isEmpty(item.getGroupType())) {
                return false;
            }
            if (item.getGroupType().equals(parent.getGroupType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns at most one account, or an empty list when none matches. Header rows match attribute
     * accounts by the attribute card id. Card rows skip those accounts and match placeholders by
     * card type and others by card id, as buildCardGroups stored them.
     */
    List<CardAccount> findAccounts(CardInfo item, boolean header) {
        List<CardAccount> list = new ArrayList<>();
        if (header) {
            for (CardAccount account : accounts) {
                if (account.getAccountCardAttrs() != null &&
                        item.getCardId().equals(account.getCardIdFromAttr())) {
                    list.add(account);
                    break;
                }
            }
        } else {
            for (CardAccount account : accounts) {
                if (account.getAccountCardAttrs() != null) {
                    continue;
                }
                if (item.isDefault()) {
                    if (item.getCardId().equals(account.getCardType())) {
                        list.add(account);
                        break;
                    }
                } else {
                    if (item.getCardId().equals(account.getCardId())) {
                        list.add(account);
                        break;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Fixes the list's height to the sum of its measured rows: every group header, plus the
     * children of groups that will be open after the click, meaning expanded groups other than
     * groupPosition and the collapsed group at groupPosition. With group 0 open and group 1
     * clicked while closed, both groups' children count, while clicking open group 0 counts none
     * of its children. Rows are measured at the list's current width with unbounded height.
     */
    private void resizeListView(ExpandableListView listView, int groupPosition, boolean doAsync) {
        if (doAsync) {
            // The async path posts the same work to the main looper, so it runs after the current
            // main-thread task rather than during it.
            new Handler(Looper.getMainLooper()).post(() -> {
                ExpandableListAdapter adapter = listView.getExpandableListAdapter();
                int totalHeight = 0;
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    View groupItem = adapter.getGroupView(i, true, null, listView);
                    groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += groupItem.getMeasuredHeight();

                    if ((listView.isGroupExpanded(i) && i != groupPosition) || // Expanded group that stays open
                            (!listView.isGroupExpanded(i) && i == groupPosition)) { // Collapsed group about to expand

                        for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                            View listItem = adapter.getChildView(i, j, false, null, listView);
                            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                            totalHeight += listItem.getMeasuredHeight();
                        }
                    }
                }

                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height = totalHeight;
                listView.setLayoutParams(params);
                listView.requestLayout();
            });
        } else {
            // If not async, measure immediately
            ExpandableListAdapter adapter = listView.getExpandableListAdapter();
            int totalHeight = 0;
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                View groupItem = adapter.getGroupView(i, true, null, listView);
                groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += groupItem.getMeasuredHeight();

                if ((listView.isGroupExpanded(i) && i != groupPosition) || // Expanded group that stays open
                        (!listView.isGroupExpanded(i) && i == groupPosition)) { // Collapsed group about to expand

                    for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                        View listItem = adapter.getChildView(i, j, false, null, listView);
                        listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                        totalHeight += listItem.getMeasuredHeight();
                    }
                }
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();
        }
    }
}
