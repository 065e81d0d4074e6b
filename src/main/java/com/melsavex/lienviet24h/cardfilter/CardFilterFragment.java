/*
 * Shows a screen where the user picks which accounts and cards to include, using two collapsible
 * expandable lists built from the CardAccount list passed to newInstance. buildGroups splits that
 * list into account groups keyed by source type, each headed by a computed total row, and card
 * groups keyed DEBIT, CREDIT or PREPAID. The header lists and maps it fills are shared by the two
 * CardExpandableAdapters, the check-all box and the height measuring. Tapping a card's eye goes
 * through CardGroupListener to the presenter, and the reply comes back through showBalance onto
 * currentItem. Submit returns the selected rows as JSON extras with RESULT_OK.
 */
package com.melsavex.lienviet24h.cardfilter;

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
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.binding.FragmentCardFilterBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.account.adapter.CardExpandableAdapter;
import com.melsavex.lienviet24h.card.model.CardInfo;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardFilterFragment extends BindingFragment<FragmentCardFilterBinding, CardFilterPresenterImpl>
        implements CardFilterView {

    private List<CardAccount> accounts;
    /**
     * Headers of the account list, one per distinct source type. The rows under each header live
     * in accountGroups under the same group type.
     */
    private List<CardInfo> groupHeaders;
    /**
     * Account rows per source type; after buildGroups each list starts with a total row at index
     * 0.
     */
    private HashMap<String, List<CardInfo>> accountGroups;
    private CardExpandableAdapter accountAdapter;
    /**
     * Headers of the card list, at most one each for DEBIT, CREDIT and PREPAID, in the order they
     * are first seen.
     */
    private List<CardInfo> cardItems;
    /**
     * Card rows per card group type, keyed by the same strings as the headers in cardItems.
     */
    private HashMap<String, List<CardInfo>> cardGroups;
    private CardExpandableAdapter cardAdapter;
    private ServiceMenuItem productInfo;
    /**
     * Track whether each section is open; each toggle also rotates the matching arrow, to 0
     * degrees when open and 180 when closed.
     */
    private boolean accountsExpanded = true;
    private boolean cardsExpanded = true;

    /* package */ CardInfo currentItem;

    /**
     * Stores the inputs on fields; buildGroups navigates back if accounts is null.
     */
    public static CardFilterFragment newInstance(List<CardAccount> accounts, ServiceMenuItem productInfo) {
        CardFilterFragment fragment = new CardFilterFragment();
        fragment.accounts = accounts;
        fragment.productInfo = productInfo;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_filter;
    }

    @Override
    protected void initViews() {
        // Reads the lists that buildGroups fills, so the presenter's hasAccounts and hasCards
        // flags show whether each section has any group.
        boolean hasAccount = groupHeaders.size() != 0;
        boolean hasCard = cardItems.size() != 0;
        viewModel = new CardFilterPresenterImpl(getContext(), this, productInfo, hasAccount, hasCard);
        binding.setPresenter(viewModel);
    }

    @Override
    protected void initData() {
        accountAdapter = new CardExpandableAdapter(getParentNavigator());
        binding.listView.setAdapter(accountAdapter);
        // Measures before returning false, so the list still does its own expand or collapse; the
        // height counts this group as about to toggle.
        binding.listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            measureListHeight(parent, groupPosition, false);
            return false;
        });
        binding.listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // Flips the child's selection in the adapter; returning false keeps the default
            // handling.
            accountAdapter.toggleChild(groupPosition, childPosition);
            return false;
        });

        cardAdapter = new CardExpandableAdapter(getParentNavigator());
        cardAdapter.setActionListener(new CardGroupListener(this));
        binding.expandableList.setAdapter(cardAdapter);
        // Opening or closing a card group also closes the account section if it is open.
        binding.expandableList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            measureListHeight(parent, groupPosition, false);
            if (accountsExpanded) {
                accountsExpanded = false;
                binding.leftImage.setRotation(180f);
                binding.listView.setVisibility(View.GONE);
            }

            return false;
        });
        binding.expandableList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            cardAdapter.toggleChild(groupPosition, childPosition);
            return false;
        });

        // Groups must be built and the group check states settled before the data reaches the
        // adapters.
        buildGroups();
        updateCheckAll();

        accountAdapter.setData(groupHeaders, accountGroups);
        cardAdapter.setData(cardItems, cardGroups);

        // Passing -1 matches no group, so only groups that are already expanded have their
        // children counted. The waiting flag defers the work to the main looper.
        measureListHeight(binding.listView, -1, true);
        measureListHeight(binding.expandableList, -1, true);

        binding.topLayout.setOnClickListener(v -> {
            if (accountsExpanded) {
                accountsExpanded = false;
                binding.leftImage.setRotation(180f);
                binding.listView.setVisibility(View.GONE);
            } else {
                accountsExpanded = true;
                binding.leftImage.setRotation(0f);
                binding.listView.setVisibility(View.VISIBLE);
            }
        });
        // Opening the card section also closes the account section, while closing it leaves the
        // account section alone.
        binding.bottomLayout.setOnClickListener(v -> {
            if (cardsExpanded) {
                cardsExpanded = false;
                binding.rightImage.setRotation(180f);
                binding.expandableList.setVisibility(View.GONE);
            } else {
                cardsExpanded = true;
                binding.rightImage.setRotation(0f);
                binding.expandableList.setVisibility(View.VISIBLE);

                // auto collapsed
                if (accountsExpanded) {
                    accountsExpanded = false;
                    binding.leftImage.setRotation(180f);
                    binding.listView.setVisibility(View.GONE);
                }
            }
        });
        // Applies the box's new state to the headers and rows, then re-sends both data sets so the
        // adapters redraw.
        binding.agreeCheckBox.setOnClickListener(v -> {
            applyCheckAll();
            accountAdapter.setData(groupHeaders, accountGroups);
            cardAdapter.setData(cardItems, cardGroups);
        });

        binding.submitButton.setOnClickListener(v -> {
            // Copies the adapters' selections; if both are empty an alert is shown and the screen
            // stays open.
            List<CardInfo> selectedAccounts = new ArrayList<>(accountAdapter.getSelectedItems());
            List<CardInfo> selectedCards = new ArrayList<>(cardAdapter.getSelectedItems());
            if (selectedAccounts.size() == 0 && selectedCards.size() == 0) {
                showAlert(getString(R.string.card_filter_no_select));
            } else {
                Intent intent = new Intent();
                // Each selection is serialized with JsonUtils under "list_account" and "list_card"
                // for the caller.
                intent.putExtra("list_account", JsonUtils.toJson(selectedAccounts));
                intent.putExtra("list_card", JsonUtils.toJson(selectedCards));
                setResult(Activity.RESULT_OK, intent);
                finishWithResult();
            }
        });
    }

    /**
     * Rebuilds both sections from accounts. An entry with an empty source group, an empty source
     * type or a null attribute list is treated as a card and kept only if it has a card id. Any
     * other entry is an account, kept only if it has more than one attribute. If accounts is null
     * the screen navigates back instead.
     */
    private void buildGroups() {
        groupHeaders = new ArrayList<>();
        this.accountGroups = new HashMap<>();

        cardItems = new ArrayList<>();
        this.cardGroups = new HashMap<>();

        if (accounts != null) {
            for (CardAccount account : accounts) {
                if (TextUtils.isEmpty(account.getSourceGroup()) || TextUtils.isEmpty(account.getSourceType())
                        || account.getAccountCardAttrs() == null) {
                    if (!TextUtils.isEmpty(account.getCardId())) {
                        // cards
                        CardInfo header = new CardInfo();
                        header.setFilter(true);

                        CardInfo child = new CardInfo();
                        child.setFilter(true);

                        String groupType;
                        // The first match wins in the order DEBIT, CREDIT, PREPAID, so a type
                        // containing both DEBIT and CREDIT goes to DEBIT; a type with none of them
                        // is skipped. Credit rows take their balance from the available credit,
                        // the others from the available balance.
                        if (account.getCardType().contains("DEBIT")) {
                            groupType = "DEBIT";
                            header.setGroupType(groupType);
                            child.setGroupType(groupType);
                            child.setBalance(account.getAvailableBalance());
                        } else if (account.getCardType().contains("CREDIT")) {
                            groupType = "CREDIT";
                            header.setGroupType(groupType);
                            child.setGroupType(groupType);
                            child.setBalance(String.valueOf(account.getAccountAvailCredit()));
                        } else if (account.getCardType().contains("PREPAID")) {
                            groupType = "PREPAID";
                            header.setGroupType(groupType);
                            child.setGroupType(groupType);
                            child.setBalance(account.getAvailableBalance());
                        } else {
                            continue;
                        }

                        // Adds a header the first time a group type appears; later cards of that
                        // type only add child rows.
                        if (isUniqueGroup(cardItems, header)) {
                            cardItems.add(header);
                        }

                        child.setCardId(account.getCardId());
                        child.setCardNumber(account.getCardNumber());
                        child.setAccountNumber(account.getAccountNumber());
                        child.setCardMask(account.getCardMask());
                        child.setCardStatus(account.getCardStatus());
                        child.setLoadData(account.isLoadData());
                        // A missing or "Y" display flag preselects the row; any other value leaves
                        // it unchecked.
                        if (TextUtils.isEmpty(account.getIsDisplay()) || "Y".equals(account.getIsDisplay())) {
                            child.setSelect(true);
                        } else {
                            child.setSelect(false);
                        }

                        List<CardInfo> groupList;
                        // Check if the group exists in the map
                        if (cardGroups.containsKey(groupType)) {
                            groupList = cardGroups.get(groupType);
                            if (groupList != null) {
                                groupList.add(child);
                            } else {
                                groupList = new ArrayList<>();
                                groupList.add(child);
                            }
                        } else {
                            // If the group doesn't exist, create a new list
                            groupList = new ArrayList<>();
                            groupList.add(child);
                        }
                        // Put the updated list back in the map
                        cardGroups.put(groupType, groupList);
                    }
                } else {
                    // An account with zero or one attribute is dropped from both sections.
                    if (account.getAccountCardAttrs().size() > 1) {
                        // accounts
                        CardInfo header = new CardInfo();
                        header.setGroupType(account.getSourceType());
                        header.setFilter(true);

                        if (isUniqueGroup(groupHeaders, header)) {
                            groupHeaders.add(header);
                        }

                        CardInfo child = new CardInfo();
                        child.setGroupType(account.getSourceType());
                        child.setCardId(account.getCardIdFromAttr());
                        child.setBalance(account.getAvailAbleBalanceFromAttr());
                        // Account rows start as loaded with the hidden eye set, and take their
                        // card id and balance from the attribute data.
                        child.setHiddenEye(true);
                        child.setLoadData(true);
                        child.setFilter(true);
                        if (TextUtils.isEmpty(account.getIsDisplay()) || "Y".equals(account.getIsDisplay())) {
                            child.setSelect(true);
                        } else {
                            child.setSelect(false);
                        }

                        List<CardInfo> groupList;
                        // Check if the group exists in the map
                        if (accountGroups.containsKey(account.getSourceType())) {
                            groupList = accountGroups.get(account.getSourceType());
                            if (groupList != null) {
                                groupList.add(child);
                            } else {
                                groupList = new ArrayList<>();
                                groupList.add(child);
                            }
                        } else {
                            // If the group doesn't exist, create a new list
                            groupList = new ArrayList<>();
                            groupList.add(child);
                        }
                        // Put the updated list back in the map
                        accountGroups.put(account.getSourceType(), groupList);
                    }
                }
            }

            // Prepends a total row to each account group once every account has been added. The
            // label depends on the group name and stays unset for other names. The balance is the
            // sum of the rows' balances parsed by AppUtils.parseLongSafe, so "1000" and "2500"
            // give "3500".
            for (Map.Entry<String, List<CardInfo>> entry : accountGroups.entrySet()) {
                String groupName = entry.getKey();
                List<CardInfo> subItemList = entry.getValue();
                CardInfo total = new CardInfo();
                if ("COREVV".equals(groupName)) {
                    total.setCardMask(getString(R.string.card_balance_label_total_available));
                } else if ("TKTT".equals(groupName)) { // available
                    total.setCardMask(getString(R.string.card_balance_label_total_available));
                } else if ("TKTK".equals(groupName)) { // save
                    total.setCardMask(getString(R.string.card_balance_label_total_save));
                } else if ("TKVAY".equals(groupName)) { // loan
                    total.setCardMask(getString(R.string.card_balance_label_total_loan));
                }
                total.setGroupType(groupName);
                long totalLong = 0;
                for (CardInfo item : subItemList) {
                    totalLong += AppUtils.parseLongSafe(item.getBalance());
                }
                total.setBalance(String.valueOf(totalLong));
                total.setHiddenEye(true);
                total.setLoadData(true);
                total.setTotal(true);
                // Index 0 puts the total first; updateCheckAll skips it through isTotal.
                subItemList.add(0, total);
            }
        } else {
            onBack();
        }
    }

    /**
     * Returns false when an item has the same group type. It also returns false as soon as it
     * meets an item whose group type is empty, so such an item blocks any further header.
     */
    private boolean isUniqueGroup(List<CardInfo> items, CardInfo cardInfo) {
        for (CardInfo item : items) {
            if (TextUtils.isEmpty(item.getGroupType())) {
                return false;
            } else if (item.getGroupType().equals(cardInfo.getGroupType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Account rows with an empty card id keep their selection, while every card row follows the
     * box.
     */
    private void applyCheckAll() {
        for (CardInfo accountInfo : groupHeaders) {
            accountInfo.setSelect(binding.agreeCheckBox.isChecked());
            List<CardInfo> subItems = accountGroups.get(accountInfo.getGroupType());
            if (subItems != null) {
                for (CardInfo cardInfo : subItems) {
                    if (!TextUtils.isEmpty(cardInfo.getCardId())) {
                        cardInfo.setSelect(binding.agreeCheckBox.isChecked());
                    }
                }
            }
        }
        for (CardInfo accountInfo : cardItems) {
            accountInfo.setSelect(binding.agreeCheckBox.isChecked());
            List<CardInfo> subItems = cardGroups.get(accountInfo.getGroupType());
            if (subItems != null) {
                for (CardInfo cardInfo : subItems) {
                    cardInfo.setSelect(binding.agreeCheckBox.isChecked());
                }
            }
        }
    }

    /**
     * Marks a header selected only if all its non-total rows are selected, and unchecks the
     * check-all box when any row is not; it never checks the box itself. Card groups have no total
     * rows, so every child counts there. A header whose map entry is null is left as it was.
     */
    private void updateCheckAll() {
        for (CardInfo accountInfo : groupHeaders) {
            List<CardInfo> subItems = accountGroups.get(accountInfo.getGroupType());
            if (subItems != null) {
                accountInfo.setSelect(true);
                for (CardInfo cardInfo : subItems) {
                    if (!cardInfo.isSelect() && !cardInfo.isTotal()) {
                        accountInfo.setSelect(false);
                        binding.agreeCheckBox.setChecked(false);
                        break;
                    }
                }
            }
        }
        for (CardInfo accountInfo : cardItems) {
            List<CardInfo> subItems = cardGroups.get(accountInfo.getGroupType());
            if (subItems != null) {
                accountInfo.setSelect(true);
                for (CardInfo cardInfo : subItems) {
                    if (!cardInfo.isSelect()) {
                        accountInfo.setSelect(false);
                        binding.agreeCheckBox.setChecked(false);
                        break;
                    }
                }
            }
        }
    }

    // Sizes the list to fit its groups and expanded children; groupPosition is counted as about to toggle.
    private void measureListHeight(ExpandableListView listView, int groupPosition, boolean waitingCell) {
        // The waiting path posts the same measurement to the main looper so it runs after the
        // current work on that thread; otherwise it measures at once, as the click listeners need.
        if (waitingCell) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
                int totalHeight = 0;
                // Each row is measured at the list's exact current width and an unspecified
                // height, and the sum is written into the layout params as the list's fixed
                // height.
                int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
                for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                    View groupItem = listAdapter.getGroupView(i, true, null, listView);
                    groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += groupItem.getMeasuredHeight();

                    // Children count when a group is open and not about to toggle, or closed and
                    // about to toggle. With groups 0 and 1 open and groupPosition 1, only group
                    // 0's children are added, since group 1 is closing.
                    if ((listView.isGroupExpanded(i) && i != groupPosition)
                            || (!listView.isGroupExpanded(i) && i == groupPosition)) {
                        for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                            View listItem = listAdapter.getChildView(i, j, false, null, listView);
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
            ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
            int totalHeight = 0;
            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
            for (int i = 0; i < listAdapter.getGroupCount(); i++) {
                View groupItem = listAdapter.getGroupView(i, true, null, listView);
                groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                totalHeight += groupItem.getMeasuredHeight();
                if ((listView.isGroupExpanded(i) && i != groupPosition)
                        || (!listView.isGroupExpanded(i) && i == groupPosition)) {
                    for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                        View listItem = listAdapter.getChildView(i, j, false, null, listView);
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

    @Override
    public void showBalance(String balance) {
        // Marks the row as loaded and visible before storing the balance, then asks the card
        // adapter to redraw only that row. An eye toggle must have set currentItem first.
        currentItem.setLoadData(true);
        currentItem.setSeeBalance(true);
        currentItem.setBalance(balance);
        cardAdapter.updateChildView(currentItem);
    }

    @Override
    public void onBack() {
        // Also used by buildGroups when there are no accounts.
        getParentNavigator().onBackFragment();
    }
}
