/*
 * Shows the details of one bank card or linked account from a list handed in at creation, with a
 * top slider of all entries, a four-column grid of shortcut actions, and switches for card status,
 * e-commerce, overseas use, linking and e-PIN reset. bindCardInfo first hides every section and
 * masks every amount, then shows only the sections that fit the selected entry, and the bind*
 * helpers style each switch from the entry's status strings. Tapping an eye icon either reveals a
 * cached amount or shows a loader and asks the presenter for data. The presenter's callbacks store
 * the result on currentCard and call the same toggle again. Actions that need authentication go
 * through AuthenActivity and come back by request code in onActivityResult, which flips the local
 * status and rebinds. OTP flows register a local broadcast receiver that is released on success or
 * in onDestroy.
 */
package com.melsavex.lienviet24h.card.detail2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.CardStatus;
import com.melsavex.lienviet24h.config.CardType;
import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.model.CoreAccountInfo;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.AccountBalanceInfo;
import com.melsavex.lienviet24h.model.CardDisplayAttr;
import com.melsavex.lienviet24h.model.CreditCardOption;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.binding.CardDetailScreenBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.accounthistory.presenter.AccountHistoryFragment;
import com.melsavex.lienviet24h.statement.AccountStatementFragment;
import com.melsavex.lienviet24h.cardactivate.CardActivateFragment;
import com.melsavex.lienviet24h.account.adapter.AccountCardAdapter;
import com.melsavex.lienviet24h.account.adapter.CardFooterAdapter;
import com.melsavex.lienviet24h.account.adapter.TopImageCardSliderAdapter;
import com.melsavex.lienviet24h.cardhistory.CardHistoryFragment;
import com.melsavex.lienviet24h.card.info.CardInfoFragment;
import com.melsavex.lienviet24h.card.model.PrepaidCardAccount;
import com.melsavex.lienviet24h.card.model.TransactionSummary;
import com.melsavex.lienviet24h.cardrefill.CardRefillFragment;
import com.melsavex.lienviet24h.cardregister.CardRegisterFragment;
import com.melsavex.lienviet24h.resetpin.ResetPinFragment;
import com.melsavex.lienviet24h.ui.cardstatement.CardStatementFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.card.authen.AuthenActivity;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.util.CipherHelper;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Both binding and viewModel are inherited from the base class. Here viewModel holds the
 * CardDetailPresenter created in initViews. This fragment receives the presenter's view callbacks
 * and is also the single click listener for the status switches and eye icons.
 */
public class CardDetailFragment extends BindingFragment<CardDetailScreenBinding, CardDetailPresenter> implements LinkAccountView, View.OnClickListener {

    /**
     * Created in initData. initViews hands it the presenter and the card list, so initViews relies
     * on initData having run first.
     */
    private TopImageCardSliderAdapter cardSliderAdapter;
    /**
     * Grid of action shortcuts, filled by showActions each time a card is bound and wired to the
     * action switch in initData.
     */
    private CardFooterAdapter shortcutAdapter;
    /**
     * Built lazily the first time an entry with a source group is bound, then reused. It stays
     * null for plain cards, which is why showAccountRemoved and showSuccessMessage check it before
     * refreshing.
     */
    private AccountCardAdapter accountAttrAdapter;

    /**
     * Set only through newInstance. initViews binds its first entry, and the builder methods
     * collect sibling prepaid, credit, core-bank and VV entries from it for other screens.
     */
    private List<CardAccount> cardList;
    /**
     * The entry whose details are on screen. Presenter callbacks compare their card id with it and
     * write fetched values into it, so it also acts as a cache: its isLoadData flag tells
     * toggleBalanceVisibility whether to show an amount or request one.
     */
    private CardAccount currentCard;

    /**
     * Non-null only between registerOtpReceiver and unregisterOtpReceiver.
     */
    private FlaggedReceiver otpReceiver = null;

    /**
     * Request codes for AuthenActivity results. They must stay distinct because onActivityResult
     * routes on them alone. REQUEST_LOCK covers both locking and unlocking.
     */
    private final int REQUEST_LOCK = 100;
    private final int REQUEST_AUTHEN_DATA = 101;
    private final int REQUEST_ECOM = 102;
    private final int REQUEST_INTERNATIONAL = 103;

    /**
     * Read from the "item" argument in initViews and passed to the presenter and to several
     * screens opened from here. It stays null when the argument is absent.
     */
    private String itemKey = null;

    /**
     * Shows the overseas switch only for CSTS0 cards whose type is not LOCAL_DEBIT. An overseas
     * status of "0" gives the activate background with iconFourteenth, and "1" gives the
     * inactivate background with iconThirteenth. Any other value, null included, hides the panel.
     * onActivityResult flips between these same two values after a successful change. Without a
     * context it returns at once, so ContextCompat is never given null.
     */
    private void bindOverseasStatus(CardAccount account) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (CardStatus.CSTS0.name().equals(account.getCardStatus())) {
            if (CardType.LOCAL_DEBIT.name().equals(account.getCardType())) {
                binding.panelNinth.setVisibility(View.GONE);
            } else {
                if ("0".equals(account.getOverseasStatus())) {
                    binding.panelNinth.setVisibility(View.VISIBLE);
                    binding.rightFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                    binding.iconThirteenth.setVisibility(View.GONE);
                    binding.iconFourteenth.setVisibility(View.VISIBLE);
                } else if ("1".equals(account.getOverseasStatus())) {
                    binding.panelNinth.setVisibility(View.VISIBLE);
                    binding.rightFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                    binding.iconThirteenth.setVisibility(View.VISIBLE);
                    binding.iconFourteenth.setVisibility(View.GONE);
                } else {
                    binding.panelNinth.setVisibility(View.GONE);
                }
            }
        } else {
            binding.panelNinth.setVisibility(View.GONE);
        }
    }

    /**
     * The e-PIN reset panel needs three things at once: canResetEpin equal to "1", a non-empty
     * phoneEpin, and a status of CSTS0 or CSTS13. For example, "1" with a phone number but status
     * CSTS20 still hides it.
     */
    private void bindEpinReset(CardAccount account) {
        if ("1".equals(account.getCanResetEpin())) {
            if (TextUtils.isEmpty(account.getPhoneEpin())) {
                binding.panelSeventh.setVisibility(View.GONE);
            } else if (!CardStatus.CSTS0.name().equals(account.getCardStatus()) && !CardStatus.CSTS13.name().equals(account.getCardStatus())) {
                binding.panelSeventh.setVisibility(View.GONE);
            } else {
                binding.panelSeventh.setVisibility(View.VISIBLE);
            }
        } else {
            binding.panelSeventh.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three layouts. With no source group and no card id it shows only the HTML
     * description plus either the prepaid register row or the header text. With a card id it shows
     * the card panel with name, mask, status and type-specific amount rows. With a source group it
     * shows the account attribute list. Each path starts from hidden sections, enabled eyes and
     * masked amounts, so nothing from an earlier bind stays visible.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindCardInfo(CardAccount card) {
        hideAllSections();
        clearFields();
        resetBalanceViews();
        if (TextUtils.isEmpty(card.getSourceGroup())) {
            if (TextUtils.isEmpty(card.getCardId())) {
                showHtmlNote(card.getDescription());
                if (CardType.PREPAID.name().equals(card.getCardType())) {
                    binding.rowThird.setVisibility(View.VISIBLE);
                } else {
                    binding.headerText.setVisibility(View.VISIBLE);
                }
            } else {
                // Card panel: the name, the mask and the status switches below are filled for any
                // entry that has a card id.
                binding.rowSecond.setVisibility(View.VISIBLE);
                // The linked account number row appears only for LOCAL_DEBIT and MASTER_DEBIT.
                if (CardType.LOCAL_DEBIT.name().equals(currentCard.getCardType()) || CardType.MASTER_DEBIT.name().equals(currentCard.getCardType())) {
                    binding.panelFirst.setVisibility(View.VISIBLE);
                    binding.balanceText.setText(currentCard.getAccountNumber());
                } else {
                    binding.panelFirst.setVisibility(View.GONE);
                }
                binding.panelSecond.setVisibility(View.VISIBLE);
                // Shortcuts are filtered by sourceType when it is set, otherwise by card type,
                // together with identify. An empty result hides the whole shortcut panel through
                // showActions.
                showActions(viewModel.filterCardTypes(TextUtils.isEmpty(currentCard.getSourceType()) ? currentCard.getCardType() : currentCard.getSourceType(), currentCard.getIdentify()));
                binding.labelFifth.setText(card.getEmbossedName());
                binding.labelSecond.setText(card.getCardMask());
                bindCardStatus(card);
                // Matching uses contains and checks DEBIT first, so any type name containing
                // "DEBIT", such as MASTER_DEBIT or VV_DEBIT, gets the balance row before CREDIT
                // and PREPAID are tried.
                if (card.getCardType() != null) {
                    if (card.getCardType().contains("DEBIT")) {
                        binding.panelThird.setVisibility(View.VISIBLE);
                    } else if (card.getCardType().contains("CREDIT")) {
                        binding.rowFirst.setVisibility(View.VISIBLE);
                    } else if (card.getCardType().contains("PREPAID")) {
                        binding.panelThird.setVisibility(View.VISIBLE);
                        // Prepaid data is fetched as soon as the card is bound, unless identify is
                        // "0" or the data is already cached. This call passes true, while the
                        // eye-tap request in toggleBalanceVisibility passes false.
                        if (!"0".equals(card.getIdentify()) && !card.isLoadData()) {
                            viewModel.loadPrepaidCardInfo(card.getCardId(), true);
                        }
                    }
                }
            }
        } else {
            // The adapter and its listener are set up once. The listener reads currentCard when
            // clicked, not when created, so it follows whichever entry is bound at that time.
            if (accountAttrAdapter == null) {
                accountAttrAdapter = new AccountCardAdapter(getContext());
                accountAttrAdapter.setOnAccountClickListener(new AccountCardAdapter.OnAccountClickListener() {
                    @Override
                    public void onAccountClick(CardDisplayAttr attr) {
                        // An attribute value of "Y" leads to the cancel confirmation, which
                        // receives the full built info with primary "0", wallet "N" and action
                        // "D". Any other value starts a core-account search that uses only the
                        // account number taken from the entry's attributes.
                        if (currentCard != null) {
                            CoreAccountInfo accountInfo = buildAccountInfo();
                            accountInfo.setPrimaryAccount("0");
                            accountInfo.setHaveInWallet("N");
                            accountInfo.setActionType("D");
                            if ("Y".equals(attr.getDisplayValue())) {
                                confirmCancelAccount(accountInfo);
                            } else {
                                viewModel.searchCoreAccounts(accountInfo.getAccountNo());
                            }
                        }
                    }
                });
                ViewUtils.setupRecyclerView(binding.listFirst, accountAttrAdapter, false);
            }
            binding.listFirst.setVisibility(View.VISIBLE);
            // Replaced on every bind so the list always matches the selected entry's attributes.
            accountAttrAdapter.setAccounts(card.getAccountCardAttrs());
            binding.panelSecond.setVisibility(View.VISIBLE);
            showActions(viewModel.filterCardTypes(TextUtils.isEmpty(currentCard.getSourceType()) ? currentCard.getCardType() : currentCard.getSourceType(), currentCard.getIdentify()));
        }
    }

    private void showActions(List<TransactionSummary> cards) {
        // A null or empty list only hides the shortcut panel. The adapter keeps whatever cards it
        // had before, out of sight.
        if (cards == null || cards.size() == 0) {
            binding.panelSecond.setVisibility(View.GONE);
        } else {
            shortcutAdapter.setCards(cards);
        }
    }

    /**
     * Maps the current entry's display attributes onto a CoreAccountInfo by key: accountNo,
     * accountName, accountClass and CIFNo. Empty keys and unknown keys are skipped, and a repeated
     * key keeps its last value. With no attributes at all, every field of the result is left
     * unset.
     */
    private CoreAccountInfo buildAccountInfo() {
        final CoreAccountInfo accountInfo = new CoreAccountInfo();
        final List<CardDisplayAttr> attrs = currentCard.getAccountCardAttrs();
        if (attrs != null) {
            for (final CardDisplayAttr attr : attrs) {
                if (TextUtils.isEmpty(attr.getDisplayKey())) {
                    continue;
                }
                switch (attr.getDisplayKey()) {
                    case "accountNo":
                        accountInfo.setAccountNo(attr.getDisplayValue());
                        break;
                    case "accountName":
                        accountInfo.setAccountName(attr.getDisplayValue());
                        break;
                    case "accountClass":
                        accountInfo.setAccountClass(attr.getDisplayValue());
                        break;
                    case "CIFNo":
                        accountInfo.setCifNo(attr.getDisplayValue());
                        break;
                }
            }
        }
        return accountInfo;
    }

    /**
     * Collects the COREBANK entries in cardList that share the current entry's sourceType, for the
     * history and statement screens. Entries without attributes are skipped. The mobilePhone
     * attribute is stored as the account name and availableBalance as the available balance. If
     * the current entry's sourceType is null, the list comes back empty. Each account is flagged
     * as default when its number appears among the current entry's own attributes.
     */
    private List<Account> buildCoreBankAccounts() {
        final List<Account> list = new ArrayList<>();

        Account account;
        for (final CardAccount cardAccount : cardList) {
            if (!TextUtils.isEmpty(cardAccount.getSourceGroup())) {
                if ("COREBANK".equals(cardAccount.getSourceGroup())) {
                    if (currentCard.getSourceType() != null && currentCard.getSourceType().equals(cardAccount.getSourceType())) {
                        if (cardAccount.getAccountCardAttrs() == null) {
                            continue;
                        }
                        account = new Account();
                        for (final CardDisplayAttr attr : cardAccount.getAccountCardAttrs()) {
                            if ("accountNo".equals(attr.getDisplayKey())) {
                                account.setAccountNo(attr.getDisplayValue());
                                account.setDefault(isDefaultAccount(account.getAccountNo()));
                                continue;
                            }
                            if ("mobilePhone".equals(attr.getDisplayKey())) {
                                account.setAccountName(attr.getDisplayValue());
                                continue;
                            }
                            if ("availableBalance".equals(attr.getDisplayKey())) {
                                account.setAvailBalance(attr.getDisplayValue());
                            }
                        }
                        list.add(account);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Like buildCoreBankAccounts, but for COREVV entries and without the sourceType filter, so
     * every COREVV entry in cardList is included. Here mobilePhone becomes the user name and
     * customerClass the account type.
     */
    private List<AccountInfo> buildVvAccounts() {
        final List<AccountInfo> list = new ArrayList<>();

        AccountInfo account;
        for (final CardAccount cardAccount : cardList) {
            if (!TextUtils.isEmpty(cardAccount.getSourceGroup())) {
                if ("COREVV".equals(cardAccount.getSourceGroup())) {
                    if (cardAccount.getAccountCardAttrs() == null) {
                        continue;
                    }
                    account = new AccountInfo();
                    for (final CardDisplayAttr attr : cardAccount.getAccountCardAttrs()) {
                        if ("mobilePhone".equals(attr.getDisplayKey())) {
                            account.setUserName(attr.getDisplayValue());
                            continue;
                        }
                        if ("accountNo".equals(attr.getDisplayKey())) {
                            account.setAccountNo(attr.getDisplayValue());
                            account.setDefault(isDefaultAccount(account.getAccountNo()));
                            continue;
                        }
                        if ("customerClass".equals(attr.getDisplayKey())) {
                            account.setAccountType(attr.getDisplayValue());
                            continue;
                        }
                        if ("availableBalance".equals(attr.getDisplayKey())) {
                            account.setAvailBalance(attr.getDisplayValue());
                        }
                    }
                    list.add(account);
                }
            }
        }
        return list;
    }

    /**
     * Returns the width in pixels that content can use. From API 30 it takes the window bounds
     * minus the left and right system bar insets, whether or not the bars are visible: bounds of
     * 1080 with a 48 px right inset give 1032. Older versions return the display metrics width
     * with no inset subtraction.
     */
    private int getScreenWidth() {
        final int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics displayMetrics = getParentNavigator().getWindowManager().getCurrentWindowMetrics();
            final Insets insets = displayMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            width = displayMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            getParentNavigator().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
        }
        return width;
    }

    /**
     * The list is kept in a field, not in the fragment arguments. It must hold at least one entry,
     * because initViews binds index 0.
     */
    public static CardDetailFragment newInstance(final List<CardAccount> cardList) {
        final CardDetailFragment fragment = new CardDetailFragment();
        fragment.cardList = cardList;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_detail;
    }

    /**
     * The presenter is created before the slider gets it as style provider and before
     * bindCardInfo, which calls filterCardTypes and may call loadPrepaidCardInfo on it.
     */
    @Override
    protected void initViews() {
        final Bundle args = getArguments();
        if (args != null && args.containsKey("item")) {
            itemKey = args.getString("item");
        }
        viewModel = new CardDetailPresenter(getContext(), this, itemKey);
        binding.setViewModel(viewModel);
        cardSliderAdapter.setStyleProvider(viewModel);
        cardSliderAdapter.setCards(cardList);
        // Always starts on the first entry. cardList.get(0) throws if the list is empty.
        currentCard = cardList.get(0);
        bindCardInfo(currentCard);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        // The footer height is two thirds of the device display width, in integer pixels: 1080
        // gives 720. It reads system resources, so this is the full display width, not the window
        // width that getScreenWidth computes.
        binding.footerFrame.getLayoutParams().height = Resources.getSystem().getDisplayMetrics().widthPixels * 2 / 3;
        cardSliderAdapter = new TopImageCardSliderAdapter(getContext());
        binding.bannerSlider.setSliderAdapter(cardSliderAdapter);

        shortcutAdapter = new CardFooterAdapter(getParentNavigator());
        shortcutAdapter.setOnCardClickListener(new CardFooterAdapter.OnFooterCardClickListener() {
            @Override
            public void onCardClick(final TransactionSummary card) {
                // A shortcut with an empty status does nothing. Any status other than the four
                // named cases falls to default, which asks the presenter to add a core account
                // using the shortcut's amountText and the current entry.
                if (TextUtils.isEmpty(card.getStatus())) {
                    return;
                }
                switch (card.getStatus()) {
                    case "UITRANSACTION_HISTORY":
                        // For cards without a source group, only types containing CREDIT get the
                        // list of sibling credit cards. An empty or null type is treated as
                        // non-credit.
                        if (TextUtils.isEmpty(currentCard.getSourceGroup())) {
                            if (TextUtils.isEmpty(currentCard.getCardType()) || !currentCard.getCardType().contains("CREDIT")) {
                                openScreenWithData(CardHistoryFragment.newInstance(currentCard.getCardId(), itemKey, null), null);
                            } else {
                                openScreenWithData(CardHistoryFragment.newInstance(currentCard.getCardId(), itemKey, buildCreditCards(currentCard.getCardId())), null);
                            }
                        } else {
                            // Account entries open the account history, with VV accounts for
                            // COREVV and core-bank accounts for any other group.
                            if (currentCard.getSourceGroup().equals("COREVV")) {
                                openScreenWithData(AccountHistoryFragment.newInstance(currentCard.getSourceType(), null, buildVvAccounts()), null);
                            } else {
                                openScreenWithData(AccountHistoryFragment.newInstance(currentCard.getSourceType(), buildCoreBankAccounts(), null), null);
                            }
                        }
                        break;
                    case "UISTATEMENT":
                        if (TextUtils.isEmpty(currentCard.getSourceGroup())) {
                            // Without a cached credit account, the presenter fetches the card
                            // details first, and showCardDetail opens the statement when its
                            // openStatement flag is set. When one is cached, the statement opens
                            // directly.
                            if (TextUtils.isEmpty(currentCard.getCreditAccount())) {
                                viewModel.loadCreditCardInfo(currentCard, true);
                            } else {
                                openScreenWithData(CardStatementFragment.newInstance(currentCard.getCreditAccount(), itemKey), null);
                            }
                        } else {
                            if ("COREVV".equals(currentCard.getSourceGroup())) {
                                openScreenWithData(AccountStatementFragment.newInstance(null, buildVvAccounts(), null), null);
                            } else {
                                openScreenWithData(AccountStatementFragment.newInstance(buildCoreBankAccounts(), null, currentCard.getSourceType()), null);
                            }
                        }
                        break;
                    case "UITOPUPREPAID":
                        final Bundle bundle = new Bundle();
                        bundle.putString("item", itemKey);
                        // The refill list holds every PREPAID entry in cardList. The current card
                        // is marked default by comparing card ids, and an entry with a null id is
                        // never default.
                        final List<PrepaidCardAccount> list = new ArrayList<>();
                        PrepaidCardAccount info;
                        for (final CardAccount cardAccount : cardList) {
                            if (CardType.PREPAID.name().equals(cardAccount.getCardType())) {
                                info = new PrepaidCardAccount();
                                info.setCardId(cardAccount.getCardId());
                                if (cardAccount.getCardId() != null) {
                                    if (cardAccount.getCardId().equals(currentCard.getCardId())) {
                                        info.setDefault(true);
                                    }
                                }
                                info.setCardHolderName(cardAccount.getCardHolderName());
                                info.setCardMask(cardAccount.getCardMask());
                                info.setIdentification(cardAccount.getIdentification());
                                info.setCardStatus(cardAccount.getCardStatus());
                                info.setBranchCode(cardAccount.getBranchCode());
                                info.setAfterAvail(cardAccount.getAvailableBalance());
                                info.setAccountDesc(getString(R.string.my_card_refill_card_number, cardAccount.getCardMask()));
                                list.add(info);
                            }
                        }
                        openScreenWithData(CardRefillFragment.newInstance(list), bundle);
                        break;
                    case "UIVIEWPREPAID":
                        // Card data is shown only after authentication. The current entry goes to
                        // AuthenActivity as JSON, and the REQUEST_AUTHEN_DATA branch of
                        // onActivityResult opens the info screen with what comes back.
                        final Bundle cardInfoArgs = new Bundle();
                        cardInfoArgs.putString("item", JsonUtils.toJson(currentCard));
                        cardInfoArgs.putString("form-type", "card_info");
                        final Intent intent = new Intent(getContext(), AuthenActivity.class);
                        intent.putExtras(cardInfoArgs);
                        startActivityForResult(intent, REQUEST_AUTHEN_DATA);
                        break;
                    default:
                        viewModel.addCoreAccount(card.getAmountText(), currentCard);
                        break;
                }
            }
        });
        // Four equal columns: screen width minus four _10sdp gaps, cast to int, then
        // integer-divided by 4. With 1080 px and _10sdp at 30 px this gives (1080 − 120) / 4 =
        // 240. The grid span of 4 on the next line has to match this divisor.
        shortcutAdapter.setItemWidth((int) (getScreenWidth() - (getResources().getDimension(R.dimen._10sdp) * 4)) / 4);
        binding.listSecond.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ViewUtils.setupRecyclerView(binding.listSecond, shortcutAdapter, false);

        // All these views route to onClick, which dispatches on the view id.
        binding.headerText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.topFrame.setOnClickListener(this);
        binding.iconFirst.setOnClickListener(this);
        binding.iconSeventh.setOnClickListener(this);
        binding.iconFourth.setOnClickListener(this);
        binding.iconFifth.setOnClickListener(this);
        binding.leftFrame.setOnClickListener(this);
        binding.rightFrame.setOnClickListener(this);
        binding.bottomFrame.setOnClickListener(this);
        binding.middleFrame.setOnClickListener(this);
    }

    /**
     * Registered right before the OTP activity opens, so the "notify-otp-entered" broadcast is
     * received. showSuccessMessage unregisters it again.
     */
    private void registerOtpReceiver() {
        // Any earlier receiver is removed first, so two are never registered at once.
        unregisterOtpReceiver();
        otpReceiver = new OtpReceiver(this);
        LocalBroadcastHelper.getInstance(getContext())
                .registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    /**
     * Returns true when accountNo equals the value of an accountNo attribute of the current entry,
     * and false for empty input or when there are no attributes. The list builders use it to mark
     * the default account.
     */
    private boolean isDefaultAccount(final String accountNo) {
        if (TextUtils.isEmpty(accountNo)) {
            return false;
        }
        if (currentCard.getAccountCardAttrs() != null) {
            for (final CardDisplayAttr attr : currentCard.getAccountCardAttrs()) {
                if ("accountNo".equals(attr.getDisplayKey()) && accountNo.equals(attr.getDisplayValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // Errors from unregistering are swallowed, and the field is cleared either way, so a
            // second call does nothing.
            try {
                LocalBroadcastHelper.getInstance(getContext())
                        .unregisterReceiver(otpReceiver);
            } catch (Exception ignore) {
            }
            otpReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the OTP receiver if an OTP flow never reached showSuccessMessage.
        unregisterOtpReceiver();
        super.onDestroy();
    }

    /**
     * Only the first attribute of type "AS" is changed, to "N". showSuccessMessage sets the same
     * attribute back to "Y".
     */
    @Override
    public void showAccountRemoved() {
        showAlert(getString(R.string.my_card_cancel_lpb));
        if (currentCard != null) {
            final List<CardDisplayAttr> attrs = currentCard.getAccountCardAttrs();
            if (attrs != null) {
                for (final CardDisplayAttr attr : attrs) {
                    if ("AS".equals(attr.getDisplayType())) {
                        attr.setDisplayValue("N");
                        break;
                    }
                }
                // Refreshes the list only if it exists. The value change on currentCard's
                // attribute stays either way.
                if (accountAttrAdapter != null) {
                    accountAttrAdapter.setAccounts(attrs);
                }
            }
        }
    }

    @Override
    public void showSuccessMessage(final String message) {
        // Releasing the receiver first ends the OTP flow that openScreen started.
        unregisterOtpReceiver();
        // With no parent navigator, nothing else runs, not even the local status update.
        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(message);
            if (currentCard != null) {
                final List<CardDisplayAttr> attrs = currentCard.getAccountCardAttrs();
                if (attrs != null) {
                    for (final CardDisplayAttr attr : attrs) {
                        if ("AS".equals(attr.getDisplayType())) {
                            attr.setDisplayValue("Y");
                            break;
                        }
                    }
                    if (accountAttrAdapter != null) {
                        accountAttrAdapter.setAccounts(attrs);
                    }
                } else {
                    // When the entry has no attributes, the success is treated as a VV link: the
                    // flag is set and the link switch is restyled.
                    currentCard.setLinkVV(true);
                    bindLinkVvSwitch(currentCard);
                }
            }
        }
    }

    private void showHtmlNote(final String message) {
        // The panel must be made visible here, because hideAllSections leaves it hidden.
        binding.panelFifth.setVisibility(View.VISIBLE);
        binding.webView.loadDataWithBaseURL(null, message, "text/html; charset=utf-8", "UTF-8", null);
    }

    @Override
    public void clearFields() {
        // Ends any loading state left by toggleBalanceVisibility. It hides the four loaders, shows
        // the four amount texts and re-enables the four eye icons.
        binding.gifFirst.setVisibility(View.GONE);
        binding.gifFourth.setVisibility(View.GONE);
        binding.gifSecond.setVisibility(View.GONE);
        binding.gifThird.setVisibility(View.GONE);

        binding.dateText.setVisibility(View.VISIBLE);
        binding.amountText.setVisibility(View.VISIBLE);
        binding.nameText.setVisibility(View.VISIBLE);
        binding.codeText.setVisibility(View.VISIBLE);

        binding.iconFirst.setEnabled(true);
        binding.iconSeventh.setEnabled(true);
        binding.iconFourth.setEnabled(true);
        binding.iconFifth.setEnabled(true);
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openLocation(final Bundle bundle) {
        openActivity(LocationActivity.class, bundle);
    }

    @Override
    public void openScreenWithData(final BaseFragment screen, final Bundle bundle) {
        // Every screen opened from here goes into the fl_native container of the parent navigator.
        getParentNavigator().goToFragment(R.id.fl_native, screen, bundle);
    }

    @Override
    public void openScreen(final Bundle bundle) {
        // The receiver goes up before the OTP activity starts, so its broadcast is not missed.
        registerOtpReceiver();
        openActivity(GeneralConfirmOtpActivity.class, bundle);
    }

    /**
     * Lists the credit cards among plain card entries, meaning those with no sourceType and with
     * both an id and a type, excluding status CSTS12. cardId must be non-null. Example: credit
     * cards A, B and C with cardId B give [B, A, C], because A is added, then B is inserted at
     * index 0, then C is appended.
     */
    private List<CreditCardOption> buildCreditCards(final String cardId) {
        final List<CreditCardOption> list = new ArrayList<>();
        for (final CardAccount cardAccount : cardList) {
            if (TextUtils.isEmpty(cardAccount.getSourceType()) && !TextUtils.isEmpty(cardAccount.getCardId()) && !TextUtils.isEmpty(cardAccount.getCardType()) && !CardStatus.CSTS12.name().equals(cardAccount.getCardStatus())) {
                if (cardAccount.getCardType().contains("CREDIT")) {
                    final CreditCardOption option = new CreditCardOption();
                    option.setCardId(cardAccount.getCardId());
                    option.setCardType(cardAccount.getCardType());
                    option.setDescription(cardAccount.getDescription());
                    // The selected card goes first
                    if (cardId.equals(cardAccount.getCardId())) {
                        list.add(0, option);
                    } else {
                        list.add(option);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public void showDetail(final String cardId, final String cardStatus) {
        // Responses for any other card id, or with an empty id, are dropped.
        if (!TextUtils.isEmpty(cardId) && cardId.equals(currentCard.getCardId())) {
            currentCard.setCardStatus(cardStatus);
            bindCardStatus(currentCard);
        }
    }

    /**
     * The link switch appears only for CSTS0. When the entry is linked it gets the activate
     * background with iconNinth, otherwise the inactivate background with iconEighth.
     */
    private void bindLinkVvSwitch(CardAccount account) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (CardStatus.CSTS0.name().equals(account.getCardStatus())) {
            binding.panelSixth.setVisibility(View.VISIBLE);
            if (account.isLinkVV()) {
                binding.middleFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                binding.iconEighth.setVisibility(View.GONE);
                binding.iconNinth.setVisibility(View.VISIBLE);
            } else {
                binding.middleFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                binding.iconEighth.setVisibility(View.VISIBLE);
                binding.iconNinth.setVisibility(View.GONE);
            }
        } else {
            binding.panelSixth.setVisibility(View.GONE);
        }
    }

    /**
     * Works like bindOverseasStatus, but with no card-type exclusion. For a CSTS0 card with a null
     * ecomStatus the panel is left as it was, which after bindCardInfo means hidden.
     * onActivityResult flips "0" and "1" after a successful change.
     */
    private void bindEcomSwitch(CardAccount account) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (CardStatus.CSTS0.name().equals(account.getCardStatus())) {
            if (account.getEcomStatus() != null) {
                if ("0".equals(account.getEcomStatus())) {
                    binding.panelEighth.setVisibility(View.VISIBLE);
                    binding.leftFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                    binding.iconEleventh.setVisibility(View.GONE);
                    binding.iconTwelfth.setVisibility(View.VISIBLE);
                } else if ("1".equals(account.getEcomStatus())) {
                    binding.panelEighth.setVisibility(View.VISIBLE);
                    binding.leftFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                    binding.iconEleventh.setVisibility(View.VISIBLE);
                    binding.iconTwelfth.setVisibility(View.GONE);
                } else {
                    binding.panelEighth.setVisibility(View.GONE);
                }
            }
        } else {
            binding.panelEighth.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAccount(final String cardId, final AccountBalanceInfo balance) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(currentCard.getCardId())) {
            // Stores the balance as text and marks the data loaded, but leaves the views
            // unchanged. The next eye tap shows the stored value.
            currentCard.setAvailableBalance(balance.getCurrentBalance().toString());
            currentCard.setLoadData(true);
        }
    }

    @Override
    public void showInfo(final String cardId, final CardDetail detail) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(currentCard.getCardId())) {
            // Overwrites the status-related fields, then rebinds every status switch through
            // bindCardStatus.
            currentCard.setCardNumber(detail.getCardNumber());
            currentCard.setCardStatus(detail.getCardStatus());
            currentCard.setIdentification(detail.getIdentification());
            currentCard.setCardHolderName(detail.getCardHolderName());
            currentCard.setEcomStatus(detail.getEcomStatus());
            currentCard.setOverseasStatus(detail.getOverseasStatus());
            bindCardStatus(currentCard);
        }
    }

    @Override
    public void setValue(final String cardId, final String balance, final boolean showBalance) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(currentCard.getCardId())) {
            // The data is marked loaded before the toggle, so toggleBalanceVisibility takes its
            // display branch instead of requesting again.
            currentCard.setLoadData(true);
            currentCard.setAvailableBalance(balance);
            if (showBalance) {
                toggleBalanceVisibility(binding.dateText, binding.iconFirst);
            }
        }
    }

    @Override
    public void showCardDetail(final String cardId, final CardDetailResponse response, final boolean openStatement) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(currentCard.getCardId())) {
            // Caches the response and the credit figures. The available balance is parsed with
            // parseLongSafe, while limit and debt are stored as received.
            currentCard.setResponse(response);
            currentCard.setLoadData(true);
            currentCard.setCreditAccount(response.getCreditAccount());
            currentCard.setAccountCreditLimit(response.getAccountCreditLimit());
            currentCard.setAccountAvailCredit(AppUtils.parseLongSafe(response.getAvailableBalance()));
            currentCard.setExistingDebt(response.getTotalOutStanding());
            // Show the value that was waiting for this data
            if (binding.gifFourth.getVisibility() == View.VISIBLE) {
                toggleBalanceVisibility(binding.amountText, binding.iconSeventh);
            } else if (binding.gifSecond.getVisibility() == View.VISIBLE) {
                toggleBalanceVisibility(binding.nameText, binding.iconFourth);
            } else if (binding.gifThird.getVisibility() == View.VISIBLE) {
                toggleBalanceVisibility(binding.codeText, binding.iconFifth);
            }
            // The loader checks above run before toggleBalanceVisibility calls clearFields, so the
            // visible loader still shows which field was waiting. With the flag set, the statement
            // screen then opens for the credit account just stored.
            if (openStatement) {
                openScreenWithData(CardStatementFragment.newInstance(currentCard.getCreditAccount(), itemKey), null);
            }
        }
    }

    /**
     * Does nothing when the status is null, which leaves the status panel hidden. The label text
     * comes from the presenter's lookup of the status code, rendered as HTML. CSTS0 gets the
     * activate style with iconThird, and any other status the inactivate style with iconSecond.
     * The three sub-switches are bound afterwards, each with its own status checks.
     */
    private void bindCardStatus(CardAccount account) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (account.getCardStatus() != null) {
            binding.panelFourth.setVisibility(View.VISIBLE);
            binding.labelEighth.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build().fromHtml(viewModel.getBankNameByCode(account.getCardStatus())));
            if (account.getCardStatus().equals(CardStatus.CSTS0.name())) {
                binding.topFrame.setBackground(ContextCompat.getDrawable(getParentNavigator(), R.drawable.bg_rounded_switch_button_activate));
                binding.iconSecond.setVisibility(View.GONE);
                binding.iconThird.setVisibility(View.VISIBLE);
            } else {
                binding.topFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                binding.iconThird.setVisibility(View.GONE);
                binding.iconSecond.setVisibility(View.VISIBLE);
            }
            bindEcomSwitch(account);
            bindOverseasStatus(account);
            bindEpinReset(account);
        }
    }

    /**
     * Masks all four amounts: six-dot placeholder in grey with the eye_1 icon.
     * toggleBalanceVisibility treats that exact placeholder text as the hidden state, so this puts
     * every field back to hidden.
     */
    private void resetBalanceViews() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.iconFirst.setImageResource(R.mipmap.icon_eye_1);
        binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.dateText.setText(getString(R.string.my_card_six_dot));
        binding.iconSeventh.setImageResource(R.mipmap.icon_eye_1);
        binding.amountText.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.amountText.setText(getString(R.string.my_card_six_dot));
        binding.iconFourth.setImageResource(R.mipmap.icon_eye_1);
        binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.nameText.setText(getString(R.string.my_card_six_dot));
        binding.iconFifth.setImageResource(R.mipmap.icon_eye_1);
        binding.codeText.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.codeText.setText(getString(R.string.my_card_six_dot));
    }

    /**
     * Baseline for bindCardInfo, which then shows only what the selected entry needs.
     */
    private void hideAllSections() {
        binding.listFirst.setVisibility(View.GONE);
        binding.labelFourth.setVisibility(View.GONE);
        binding.panelFifth.setVisibility(View.GONE);
        binding.rowThird.setVisibility(View.GONE);
        binding.headerText.setVisibility(View.GONE);
        binding.rowSecond.setVisibility(View.GONE);
        binding.panelFourth.setVisibility(View.GONE);
        binding.iconThird.setVisibility(View.GONE);
        binding.iconSecond.setVisibility(View.GONE);
        binding.panelThird.setVisibility(View.GONE);
        binding.rowFirst.setVisibility(View.GONE);
        binding.panelSecond.setVisibility(View.GONE);
        binding.panelNinth.setVisibility(View.GONE);
        binding.panelEighth.setVisibility(View.GONE);
        binding.panelSeventh.setVisibility(View.GONE);
        binding.panelSixth.setVisibility(View.GONE);
    }

    /**
     * Works in two phases. With cached data, it calls clearFields and then reveals the field if it
     * shows the placeholder (black text, eye_2, value) or masks it otherwise. Without data, it
     * hides the tapped text, shows that field's loader, disables all four eyes so no second
     * request starts, and asks the presenter by card type. The presenter's callback stores the
     * data and calls this method again.
     */
    private void toggleBalanceVisibility(TextView targetTextView, ImageView targetEye) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (currentCard.isLoadData()) {
            clearFields();
            targetTextView.setVisibility(View.VISIBLE);
            if (targetTextView.getText().equals(getString(R.string.my_card_six_dot))) {
                targetEye.setImageResource(R.mipmap.icon_eye_2);
                targetTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
                // Status CSTS12 shows "---" in place of any amount.
                if (CardStatus.CSTS12.name().equals(currentCard.getCardStatus())) {
                    targetTextView.setText("---");
                } else {
                    // Reference comparison picks the figure: dateText shows the available balance,
                    // amountText the available credit, nameText the credit limit and codeText the
                    // existing debt.
                    if (targetTextView == binding.dateText) {
                        if (TextUtils.isEmpty(currentCard.getAvailableBalance())) {
                            targetTextView.setText("---");
                        } else {
                            targetTextView.setText(FormatUtils.formatNumberString(currentCard.getAvailableBalance()));
                        }
                    } else if (targetTextView == binding.amountText) {
                        targetTextView.setText(FormatUtils.formatLongObject(currentCard.getAccountAvailCredit()));
                    } else if (targetTextView == binding.nameText) {
                        targetTextView.setText(FormatUtils.formatLongObject(currentCard.getAccountCreditLimit()));
                    } else {
                        targetTextView.setText(FormatUtils.formatLongObject(currentCard.getExistingDebt()));
                    }
                }
            } else {
                targetEye.setImageResource(R.mipmap.icon_eye_1);
                targetTextView.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
                targetTextView.setText(getString(R.string.my_card_six_dot));
            }
        } else {
            // Data not loaded yet: show the loader and request it
            targetTextView.setVisibility(View.GONE);
            binding.iconFirst.setEnabled(false);
            binding.iconSeventh.setEnabled(false);
            binding.iconFourth.setEnabled(false);
            binding.iconFifth.setEnabled(false);
            if (targetTextView == binding.dateText) {
                binding.gifFirst.setVisibility(View.VISIBLE);
            } else if (targetTextView == binding.amountText) {
                binding.gifFourth.setVisibility(View.VISIBLE);
            } else if (targetTextView == binding.nameText) {
                binding.gifSecond.setVisibility(View.VISIBLE);
            } else if (targetTextView == binding.codeText) {
                binding.gifThird.setVisibility(View.VISIBLE);
            }
            // VV_DEBIT sends two requests, other DEBIT types one balance request, and CREDIT and
            // PREPAID pass false. A null card type sends no request.
            if (currentCard.getCardType() != null) {
                if (currentCard.getCardType().contains("DEBIT")) {
                    if (currentCard.getCardType().equals(CardType.VV_DEBIT.name())) {
                        viewModel.loadAccount(currentCard.getCardId());
                        viewModel.loadFenreRexCardInfo(currentCard.getCardId());
                    } else {
                        viewModel.loadDebitBalance(currentCard);
                    }
                } else if (currentCard.getCardType().contains("CREDIT")) {
                    viewModel.loadCreditCardInfo(currentCard, false);
                } else if (currentCard.getCardType().contains("PREPAID")) {
                    viewModel.loadPrepaidCardInfo(currentCard.getCardId(), false);
                }
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only RESULT_OK is handled. Any other result leaves the state untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_LOCK) {
                // The status is flipped locally: CSTS0 becomes CSTS20 and CSTS20 becomes CSTS0.
                // Any other status is only rebound.
                if (currentCard.getCardStatus().equals(CardStatus.CSTS0.name())) {
                    showAlert(getString(R.string.my_card_lock_card_success));
                    currentCard.setCardStatus(CardStatus.CSTS20.name());
                    if (CardType.PREPAID.name().equals(currentCard.getCardType())) {
                        currentCard.setAvailableBalance("");
                        // For prepaid cards the balance text is rewritten only while it is
                        // revealed, so a masked field keeps its placeholder.
                        if (!binding.dateText.getText().equals(getString(R.string.my_card_six_dot))) {
                            binding.dateText.setText("---");
                        }
                    }
                } else if (currentCard.getCardStatus().equals(CardStatus.CSTS20.name())) {
                    showAlert(getString(R.string.my_card_un_lock_card_success));
                    currentCard.setCardStatus(CardStatus.CSTS0.name());
                    if (CardType.PREPAID.name().equals(currentCard.getCardType())) {
                        // Unlocking a prepaid card takes the new balance from the
                        // "available_balance" extra.
                        final String balance = data.getStringExtra("available_balance");
                        currentCard.setAvailableBalance(balance);
                        if (!binding.dateText.getText().equals(getString(R.string.my_card_six_dot))) {
                            binding.dateText.setText(FormatUtils.formatNumberString(balance));
                        }
                    }
                }
                bindCardStatus(currentCard);
            } else if (requestCode == REQUEST_AUTHEN_DATA) {
                // The "data" extra is decrypted with CipherHelper under a fixed key name. An empty
                // result opens nothing.
                final String encryptedData = data.getStringExtra("data");
                final CipherHelper helper = new CipherHelper();
                helper.init(getContext());
                final String decryptedData = helper.decrypt("fenrerex", encryptedData);
                if (!TextUtils.isEmpty(decryptedData)) {
                    openScreenWithData(CardInfoFragment.newInstance(currentCard, decryptedData), null);
                }
            } else if (requestCode == REQUEST_ECOM) {
                // After success the e-commerce value flips: "1" becomes "0" with the open message,
                // and "0" becomes "1" with the close message.
                if ("1".equals(currentCard.getEcomStatus())) {
                    showAlert(getString(R.string.my_card_open_ecom_success));
                    currentCard.setEcomStatus("0");
                } else if ("0".equals(currentCard.getEcomStatus())) {
                    showAlert(getString(R.string.my_card_close_ecom_success));
                    currentCard.setEcomStatus("1");
                }
                bindEcomSwitch(currentCard);
            } else if (requestCode == REQUEST_INTERNATIONAL) {
                // The same flip for the overseas status.
                if ("1".equals(currentCard.getOverseasStatus())) {
                    showAlert(getString(R.string.my_card_open_international_success));
                    currentCard.setOverseasStatus("0");
                } else if ("0".equals(currentCard.getOverseasStatus())) {
                    showAlert(getString(R.string.my_card_close_international_success));
                    currentCard.setOverseasStatus("1");
                }
                bindOverseasStatus(currentCard);
            }
        }
    }

    @Override
    public void onClick(final View v) {
        // One shared bundle. Only some branches fill it.
        final Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_register_prepaid_card:
                bundle.putString("item", itemKey);
                openScreenWithData(CardRegisterFragment.newInstance(), bundle);
                break;
            case R.id.btn_find_cn_pgd:
                viewModel.openPgdLocation();
                break;
            case R.id.iv_balance_eye:
                toggleBalanceVisibility(binding.dateText, binding.iconFirst);
                break;
            case R.id.iv_limit_available_eye:
                toggleBalanceVisibility(binding.amountText, binding.iconSeventh);
                break;
            case R.id.iv_credit_limit_eye:
                toggleBalanceVisibility(binding.nameText, binding.iconFourth);
                break;
            case R.id.iv_existing_debt_eye:
                toggleBalanceVisibility(binding.codeText, binding.iconFifth);
                break;
            case R.id.fl_card_status:
                // Tapping the status switch does one of two things: CSTS0 and CSTS20 lead to lock
                // or unlock authentication, and CSTS12 leads to activation. Other or empty
                // statuses do nothing.
                if (!TextUtils.isEmpty(currentCard.getCardStatus())) {
                    if (currentCard.getCardStatus().equals(CardStatus.CSTS0.name()) || currentCard.getCardStatus().equals(CardStatus.CSTS20.name())) {
                        bundle.putString("item", JsonUtils.toJson(currentCard));
                        bundle.putString("form-type", "update_card_status");
                        final Intent intent = new Intent(getContext(), AuthenActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_LOCK);
                    } else if (currentCard.getCardStatus().equals(CardStatus.CSTS12.name())) {
                        // Activation is only allowed for the user whose phone is registered for the e-PIN
                        if (RequestContext.RequestPayload.userName.equals(currentCard.getPhoneEpin())) {
                            // The count must be strictly below the maximum. With a maximum of 3,
                            // counts 0 to 2 proceed and 3 shows the maximum message.
                            if (currentCard.getPinCount() < viewModel.getMaxPinCount()) {
                                // Amounts are masked again before leaving for activation.
                                resetBalanceViews();
                                getParentNavigator().goToFragment(R.id.fl_native, CardActivateFragment.newInstance(itemKey, currentCard), null,
                                        (resultCode, data) -> {
                                            if (data != null) {
                                                // Only the "card_activate" action counts as success.
                                                // It sets CSTS0 and puts the new mask into the
                                                // entry, the label and the slider. Prepaid balances
                                                // are then fetched again.
                                                if ("card_activate".equals(data.getAction())) {
                                                    final String mask = data.getStringExtra("card_mask");
                                                    currentCard.setCardStatus(CardStatus.CSTS0.name());
                                                    currentCard.setCardMask(mask);
                                                    binding.labelSecond.setText(mask);
                                                    bindCardStatus(currentCard);
                                                    if (cardSliderAdapter != null) {
                                                        cardSliderAdapter.updateCard(currentCard);
                                                    }
                                                    if (CardType.PREPAID.name().equals(currentCard.getCardType())) {
                                                        viewModel.loadPrepaidCardInfo(currentCard.getCardId(), false);
                                                    }
                                                }
                                            }
                                        });
                            } else {
                                showMessage(viewModel.getMaxPinCountMessage());
                            }
                        } else {
                            showMessage(getString(R.string.card_activate_phone_not_match));
                        }
                    }
                }
                break;
            case R.id.fl_link_vv:
                // Tapping only links. When already linked, the tap does nothing.
                if (!currentCard.isLinkVV()) {
                    viewModel.searchCoreAccounts(currentCard.getAccountNumber());
                }
                break;
            case R.id.fl_transaction_ecom:
                // E-commerce and overseas changes are authenticated in AuthenActivity and finished
                // in onActivityResult under their own request codes.
                bundle.putString("item", JsonUtils.toJson(currentCard));
                bundle.putString("form-type", "update_ecom_transaction");
                final Intent ecomIntent = new Intent(getContext(), AuthenActivity.class);
                ecomIntent.putExtras(bundle);
                startActivityForResult(ecomIntent, REQUEST_ECOM);
                break;
            case R.id.fl_transaction_international:
                bundle.putString("item", JsonUtils.toJson(currentCard));
                bundle.putString("form-type", "update_international_transaction");
                final Intent internationalIntent = new Intent(getContext(), AuthenActivity.class);
                internationalIntent.putExtras(bundle);
                startActivityForResult(internationalIntent, REQUEST_INTERNATIONAL);
                break;
            case R.id.fl_pin_code:
                bundle.putString("item", itemKey);
                openScreenWithData(ResetPinFragment.newInstance(currentCard), bundle);
                break;
        }
    }

    /**
     * The confirmation callback gets this fragment and the same CoreAccountInfo built for the click.
     */
    private void confirmCancelAccount(final CoreAccountInfo account) {
        // Reached only from the account list click when the attribute value is "Y". The message
        // includes the account number.
        showAlertDialog("", getString(R.string.my_card_confirm_cancel_lpb, account.getAccountNo()),
                getString(R.string.common_accept), getString(R.string.common_close), false,
                new ConfirmListCallback(this, account));
    }

}
