/*
 * Shows the user's cards and linked account groups as a horizontal slider, with a detail panel
 * below for the card on the current page. The panel holds masked amounts, status, e-commerce,
 * overseas and link switches, and a four-column grid of actions. Data flows in through the
 * presenter's callbacks: showAccounts stores the groups, and then showCardsList merges them with
 * the cards, filters them into visibleCards and selects the first entry. Every handler reads the
 * shared selectedCard field and often changes it in place, then redraws from it through
 * showCardDetails or one of the update methods. Changes that need authentication go through
 * AuthenActivity; onActivityResult then flips the local state to match, keyed by request code.
 */
package com.melsavex.lienviet24h.card.detail;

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
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.MyCardHomeBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.accounthistory.presenter.AccountHistoryFragment;
import com.melsavex.lienviet24h.statement.AccountStatementFragment;
import com.melsavex.lienviet24h.cardactivate.CardActivateFragment;
import com.melsavex.lienviet24h.account.adapter.AccountCardAdapter;
import com.melsavex.lienviet24h.account.adapter.CardFooterAdapter;
import com.melsavex.lienviet24h.account.adapter.TopImageCardSliderAdapter;
import com.melsavex.lienviet24h.cardfilter.CardFilterFragment;
import com.melsavex.lienviet24h.cardhistory.CardHistoryFragment;
import com.melsavex.lienviet24h.card.info.CardInfoFragment;
import com.melsavex.lienviet24h.card.inquiry.CardListFragment;
import com.melsavex.lienviet24h.card.model.PrepaidCardAccount;
import com.melsavex.lienviet24h.card.model.CardInfo;
import com.melsavex.lienviet24h.card.model.TransactionSummary;
import com.melsavex.lienviet24h.cardrefill.CardRefillFragment;
import com.melsavex.lienviet24h.cardregister.CardRegisterFragment;
import com.melsavex.lienviet24h.resetpin.ResetPinFragment;
import com.melsavex.lienviet24h.ui.cardstatement.CardStatementFragment;
import com.melsavex.lienviet24h.config.CardStatus;
import com.melsavex.lienviet24h.config.CardType;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.model.AccountCardResponse;
import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.model.CoreAccountInfo;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.AccountBalanceInfo;
import com.melsavex.lienviet24h.model.CardDisplayAttr;
import com.melsavex.lienviet24h.model.CreditCardOption;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.ui.card.authen.AuthenActivity;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CipherHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the click listener for the detail panel; the presenter lives
 * in the inherited viewModel field, which initPresenter creates, so nothing may call viewModel
 * before that.
 */
public class CardDetailFragment extends BindingFragment<MyCardHomeBinding, LinkAccountPresenter>
        implements LinkAccountView, View.OnClickListener {

    /**
     * Card whose details are on screen. Handlers read it, and result callbacks mutate it in place.
     * When visibleCards came from filterDisplayable(cards), it is the same object held in cards,
     * so those changes show there too.
     */
    private CardAccount selectedCard;
    /**
     * Full list: account groups first, then cards, each with an isDisplay flag. showCardsList
     * rebuilds it when update is true, and updateDisplayFlags rewrites the flags.
     */
    private List<CardAccount> cards;
    /**
     * Entries that filterDisplayable kept. Slider page positions index into this list, so it must
     * always be replaced together with the slider adapter's cards.
     */
    private List<CardAccount> visibleCards;
    /**
     * Groups received in showAccounts; showCardsList turns each one into a CardAccount and
     * prepends it to cards.
     */
    private List<AccountCardResponse> cardGroups;
    /**
     * Created lazily the first time a group with more than one attribute is shown, then reused for
     * later groups.
     */
    private AccountCardAdapter accountListAdapter;
    /**
     * Menu entry parsed from the "item" argument. Its code becomes cardCode, and it goes to the
     * presenter and to the filter and list screens.
     */
    ServiceMenuItem cardEntry;
    /**
     * Backs the four-column action grid; bindActionList fills it with items from the presenter.
     */
    private CardFooterAdapter actionAdapter;
    /**
     * Fragment hidden by initChildFragment and shown again by restoreParentView when this one is
     * destroyed.
     */
    private Fragment childFragment;

    /**
     * Listens for the OTP-entered broadcast. It is registered when the OTP screen opens and
     * unregistered on success or destroy.
     */
    private FlaggedReceiver otpReceiver = null;

    /**
     * Holds subscriptions started here so that onDestroy can clear them and no late result reaches
     * a destroyed view.
     */
    private final rx.subscriptions.CompositeSubscription requests = new rx.subscriptions.CompositeSubscription();

    /**
     * Request codes for AuthenActivity results. onActivityResult picks its branch by them, so the
     * four must stay distinct.
     */
    private final int REQUEST_CARD_STATUS = 100;
    private final int REQUEST_CARD_INFO = 101;
    private final int REQUEST_ECOM = 102;
    private final int REQUEST_INTERNATIONAL = 103;

    /**
     * Stays null until initPresenter runs; it is then passed as the "item" argument or parameter
     * to several child screens.
     */
    private String cardCode = null;

    /**
     * Slider pages for visibleCards; initData creates it, and later code sets its cards and style
     * provider.
     */
    private TopImageCardSliderAdapter sliderAdapter;

    /**
     * Applies the filter screen's choices by rewriting isDisplay. Groups (non-null attribute list)
     * match getCardIdFromAttr against enabledAccounts; cards match getCardId against enabledCards.
     * Each entry is reset to N first, so anything absent from its list ends hidden. Example:
     * enabledCards holding only id 12 leaves card 12 as Y and card 13 as N.
     */
    private void updateDisplayFlags(List<CardInfo> enabledAccounts, List<CardInfo> enabledCards
    ) {
        // First pass touches only groups, told apart from cards by a non-null attribute list.
        for (CardAccount account : cards) {
            if (account.getAccountCardAttrs() != null) {
                account.setIsDisplay("N");

                for (CardInfo info : enabledAccounts) {
                    if (info.getCardId().equals(account.getCardIdFromAttr())) {
                        account.setIsDisplay("Y");
                    }
                }
            }
        }

        // Second pass touches only cards, those whose attribute list is null.
        for (CardAccount account : cards) {
            if (account.getAccountCardAttrs() == null) {
                account.setIsDisplay("N");

                for (CardInfo info : enabledCards) {
                    if (info.getCardId().equals(account.getCardId())) {
                        account.setIsDisplay("Y");
                    } else if (TextUtils.isEmpty(account.getCardId())) {
                        account.setIsDisplay("");
                    }
                }
            }
        }
    }

    /**
     * Redraws the whole detail panel for one entry; every caller passes selectedCard, and the body
     * reads both names. A card with no source group and no id shows its description as HTML. A
     * card with an id gets its number, status switches, action grid and a balance block chosen by
     * type. A group shows an account list when it has more than one attribute, or its single value
     * as HTML.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showCardDetails(CardAccount cardAccount) {
        // Everything is hidden first, so only the sections chosen below stay visible after the
        // user moves to another page.
        hideAllCardViews();
        showAccountForm();

        // Puts the amounts back to the dot mask so a value revealed for the previous card is not
        // left on screen.
        resetBalanceMasks();

        if (TextUtils.isEmpty(cardAccount.getSourceGroup())) {
            // A card row without an id is a placeholder: prepaid types show linearLayout3, and all
            // other types show textView1.
            if (TextUtils.isEmpty(cardAccount.getCardId())) {
                showHtmlMessage(cardAccount.getDescription());

                if (CardType.PREPAID.name().equals(cardAccount.getCardType())) {
                    binding.linearLayout3.setVisibility(View.VISIBLE);
                } else {
                    binding.textView1.setVisibility(View.VISIBLE);
                }
            } else {
                // Sections shared by every card that has an id; the type-specific blocks are added
                // after them.
                binding.view.setVisibility(View.VISIBLE);
                binding.linearLayout2.setVisibility(View.VISIBLE);

                // The linked account number row appears only for local and master debit cards and
                // is explicitly hidden for the rest.
                if (CardType.LOCAL_DEBIT.name().equals(selectedCard.getCardType())
                        || CardType.MASTER_DEBIT.name().equals(selectedCard.getCardType())) {
                    binding.relativeLayout1.setVisibility(View.VISIBLE);
                    binding.textView2.setText(selectedCard.getAccountNumber());
                } else {
                    binding.relativeLayout1.setVisibility(View.GONE);
                }

                binding.relativeLayout2.setVisibility(View.VISIBLE);
                // The presenter filters the action items by source type when one is set, otherwise
                // by card type, together with the identify value. An empty result hides the grid
                // again in bindActionList.
                bindActionList(viewModel.filterAccountItems(
                        TextUtils.isEmpty(selectedCard.getSourceType()) ? selectedCard.getCardType()
                                        : selectedCard.getSourceType(), selectedCard.getIdentify()));

                binding.textView11.setText(cardAccount.getEmbossedName());
                binding.textView8.setText(cardAccount.getCardMask());

                // Also redraws the e-commerce, overseas and e-PIN rows, because
                // updateCardStatusView calls their update methods.
                updateCardStatusView(cardAccount);

                // The balance block is chosen by substring of the type and checked in order DEBIT,
                // CREDIT, PREPAID: debit and prepaid use relativeLayout3, credit uses
                // linearLayout1. A null type shows neither.
                if (cardAccount.getCardType() != null) {
                    if (cardAccount.getCardType().contains("DEBIT")) {
                        binding.relativeLayout3.setVisibility(View.VISIBLE);
                    } else if (cardAccount.getCardType().contains("CREDIT")) {
                        binding.linearLayout1.setVisibility(View.VISIBLE);
                    } else if (cardAccount.getCardType().contains("PREPAID")) {
                        binding.relativeLayout3.setVisibility(View.VISIBLE);

                        // A prepaid balance is fetched ahead of time unless identify is "0" or
                        // isLoadData is already set. The flag keeps the fetch from repeating each
                        // time the page is revisited.
                        if (!"0".equals(cardAccount.getIdentify())) {
                            if (!cardAccount.isLoadData()) {
                                viewModel.inquirePrepaidCardInfo(cardAccount.getCardId(), true);
                            }
                        }
                    }
                }
            }
        } else {
            // Group branch: the entry was built from an AccountCardResponse in showCardsList, so
            // its attributes describe accounts.
            List<CardDisplayAttr> accounts = selectedCard.getAccountCardAttrs();
            if (accounts != null) {
                // More than one attribute means a list of accounts with their own click handling;
                // exactly one means a message; an empty list shows nothing.
                if (accounts.size() > 1) {
                    if (accountListAdapter == null) {
                        accountListAdapter = new AccountCardAdapter(getContext());
                        // The listener reads selectedCard at click time rather than when it was
                        // created, so it follows later page changes even though it is set only
                        // once.
                        accountListAdapter.setOnAccountClickListener(attr -> {
                            if (selectedCard != null) {
                                // Request built from the selected group's attributes, with primary
                                // flag "0", wallet flag "N" and action "D".
                                CoreAccountInfo coreAccount = buildAccountInfo();
                                coreAccount.setPrimaryAccount("0");
                                coreAccount.setHaveInWallet("N");
                                coreAccount.setActionType("D");

                                // A clicked attribute whose value is Y goes to a confirm dialog
                                // before cancelling; any other value starts a search by the
                                // account number built above.
                                if ("Y".equals(attr.getDisplayValue())) {
                                    confirmCancelAccount(coreAccount);
                                } else {
                                    viewModel.searchCoreAccounts(coreAccount.getAccountNo());
                                }
                            }
                        });

                        ViewUtils.setupRecyclerView(binding.recyclerView1, accountListAdapter, false);
                    }

                    binding.recyclerView1.setVisibility(View.VISIBLE);
                    // The adapter gets the current group's attributes on every call, because a
                    // single adapter instance is shared across groups.
                    accountListAdapter.setAccounts(cardAccount.getAccountCardAttrs());
                    binding.relativeLayout2.setVisibility(View.VISIBLE);

                    bindActionList(viewModel.filterAccountItems(
                            TextUtils.isEmpty(selectedCard.getSourceType()) ? selectedCard.getCardType()
                                            : selectedCard.getSourceType(), selectedCard.getIdentify()));
                } else if (accounts.size() > 0) {
                    showHtmlMessage(accounts.get(0).getDisplayValue());
                    // Groups of source type TKTT also show textView1 under the message.
                    if ("TKTT".equals(cardAccount.getSourceType())) {
                        binding.textView1.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Keeps the non-null entries whose isDisplay is null, empty or Y, in their order, in a new
     * list. Example: flags Y, N, empty, null keep entries one, three and four.
     */
    private List<CardAccount> filterDisplayable(List<CardAccount> list) {
        List<CardAccount> filteredList = new ArrayList<>();

        for (CardAccount info : list) {
            if (info != null) {
                if (TextUtils.isEmpty(info.getIsDisplay()) || "Y".equals(info.getIsDisplay())) {
                    filteredList.add(info);
                }
            }
        }

        return filteredList;
    }
    /**
     * A null or empty list hides the grid. Otherwise the grid's visibility is left alone, so
     * callers make relativeLayout2 visible before calling.
     */
    private void bindActionList(List<TransactionSummary> items) {
        if (items == null || items.size() == 0) {
            binding.relativeLayout2.setVisibility(View.GONE);
        } else {
            actionAdapter.setCards(items);
        }
    }

    /**
     * Maps the selected group's attributes to a CoreAccountInfo by display key. Empty or unknown
     * keys are skipped, a repeated key keeps its last value, and a null attribute list returns an
     * object with no fields set. Needs selectedCard to be non-null.
     */
    private CoreAccountInfo buildAccountInfo() {
        CoreAccountInfo accountInfo = new CoreAccountInfo();

        List<CardDisplayAttr> fields = selectedCard.getAccountCardAttrs();
        if (fields != null) {
            for (CardDisplayAttr field : fields) {
                // Skipping empty keys also keeps null out of the switch, because a string switch
                // throws on null.
                if (TextUtils.isEmpty(field.getDisplayKey())) {
                    continue;
                }

                switch (field.getDisplayKey()) {
                    case "accountNo":
                        accountInfo.setAccountNo(field.getDisplayValue());
                        break;
                    case "accountName":
                        accountInfo.setAccountName(field.getDisplayValue());
                        break;

                    case "CIFNo":
                        accountInfo.setCifNo(field.getDisplayValue());
                        break;

                    case "accountClass":
                        accountInfo.setAccountClass(field.getDisplayValue());
                        break;
                }
            }
        }

        return accountInfo;
    }

    /**
     * Builds statement and history sources from COREBANK groups whose source type equals the
     * selected entry's. A group's mobilePhone value fills the account name. The list stays empty
     * when the selected source type is null.
     */
    private List<Account> buildCoreBankAccounts() {
        List<Account> list = new ArrayList<>();
        for (CardAccount info : cards) {
            // Only groups with attributes produce an account; one Account is added per matching
            // group.
            if (!TextUtils.isEmpty(info.getSourceGroup()) && "COREBANK".equals(info.getSourceGroup())) {
                if (selectedCard.getSourceType() != null && selectedCard.getSourceType().equals(info.getSourceType())) {
                    if (info.getAccountCardAttrs() != null) {
                        Account account = new Account();

                        for (CardDisplayAttr field : info.getAccountCardAttrs()) {
                            if ("accountNo".equals(field.getDisplayKey())) {
                                account.setAccountNo(field.getDisplayValue());
                                // Marked default when its number equals an accountNo attribute of
                                // the selected entry, which makes the current group the
                                // preselected source.
                                account.setDefault(isDefaultAccount(account.getAccountNo()));
                            } else if ("mobilePhone".equals(field.getDisplayKey())) {
                                account.setAccountName(field.getDisplayValue());
                            } else if ("availableBalance".equals(field.getDisplayKey())) {
                                account.setAvailBalance(field.getDisplayValue());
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
     * Like buildCoreBankAccounts but for COREVV groups, with no source-type filter. mobilePhone
     * fills the user name, and customerClass fills the account type.
     */
    private List<AccountInfo> buildCoreVvAccounts() {
        List<AccountInfo> accounts = new ArrayList<>();

        for (CardAccount info : cards) {
            if (!TextUtils.isEmpty(info.getSourceGroup()) && "COREVV".equals(info.getSourceGroup())) {
                if (info.getAccountCardAttrs() != null) {
                    AccountInfo accountInfo = new AccountInfo();

                    for (CardDisplayAttr field : info.getAccountCardAttrs()) {
                        if ("mobilePhone".equals(field.getDisplayKey())) {
                            accountInfo.setUserName(field.getDisplayValue());
                        } else if ("accountNo".equals(field.getDisplayKey())) {
                            accountInfo.setAccountNo(field.getDisplayValue());
                            accountInfo.setDefault(isDefaultAccount(accountInfo.getAccountNo()));
                        } else if ("customerClass".equals(field.getDisplayKey())) {
                            accountInfo.setAccountType(field.getDisplayValue());
                        } else if ("availableBalance".equals(field.getDisplayKey())) {
                            accountInfo.setAvailBalance(field.getDisplayValue());
                        }
                    }

                    accounts.add(accountInfo);
                }
            }
        }

        return accounts;
    }

    /**
     * Hides the bottom navigation and the view of the fragment found below while this screen is
     * open; restoreParentView undoes both in onDestroy.
     */
    private void initChildFragment() {
        MainActivity activity = MainActivity.getInstance();
        if (activity != null) {
            MainActivity.getInstance().hideBottomNav();
        }

        childFragment = findChildFragment();

        if (childFragment != null) {
            if (childFragment.getView() != null) {
                childFragment.getView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the first fragment registered with the parent manager, or null when there is none.
     * The list includes this fragment too, so the result is this fragment when it was added first.
     */
    private Fragment findChildFragment() {
        List<Fragment> fragments = getParentFragmentManager().getFragments();
        return fragments.size() == 0 ? null : fragments.get(0);
    }

    /**
     * Lists credit cards for the history screen, with the selected card first. It keeps cards with
     * no source type, a non-empty id and type, a status other than CSTS12, and CREDIT in the type.
     * Example: cards A, B, C with B selected give B, A, C. selectedCardId must not be null.
     */
    private List<CreditCardOption> buildCreditCards(String selectedCardId) {
        List<CreditCardOption> items = new ArrayList<>();

        for (CardAccount account : cards) {
            if (TextUtils.isEmpty(account.getSourceType())) {
                if (!TextUtils.isEmpty(account.getCardId())) {
                    if (!TextUtils.isEmpty(account.getCardType())) {
                        if (!CardStatus.CSTS12.name().equals(account.getCardStatus())) {
                            if (account.getCardType().contains("CREDIT")) {
                                CreditCardOption item = new CreditCardOption();
                                item.setCardId(account.getCardId());
                                item.setCardType(account.getCardType());
                                item.setDescription(account.getDescription());
                                // the selected card goes first
                                if (selectedCardId.equals(account.getCardId())) {
                                    items.add(0, item);
                                } else {
                                    items.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }

        return items;
    }

    /**
     * Usable width in pixels. On API 30 and above it takes the window bounds minus the left and
     * right system-bar insets; older versions read widthPixels of the default display. Example:
     * 1080 px bounds with zero insets give 1080.
     */
    private int getScreenWidth() {
        int screenWidth = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = getParentNavigator().getWindowManager().getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // Only horizontal insets matter, because the result is split into grid columns in
            // initData.
            screenWidth = metrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getParentNavigator().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
        }

        return screenWidth;
    }

    /**
     * True when value equals an accountNo attribute of the selected entry; empty or null values
     * and a null attribute list give false.
     */
    private boolean isDefaultAccount(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        if (selectedCard.getAccountCardAttrs() != null) {
            for (CardDisplayAttr info : selectedCard.getAccountCardAttrs()) {
                if ("accountNo".equals(info.getDisplayKey()) && value.equals(info.getDisplayValue())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reverses initChildFragment; both null checks let it run safely when the activity or that
     * fragment is already gone.
     */
    private void restoreParentView() {
        MainActivity activity = MainActivity.getInstance();
        if (activity != null) {
            MainActivity.getInstance().showBottomNav();
        }

        if (childFragment != null) {
            if (childFragment.getView() != null) {
                childFragment.getView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Second entry path, used when arguments carry "type" instead of "item". It looks up a
     * displayed product category by device id and UI type, and the result goes to
     * CardCategoryCallback, which holds this fragment.
     */
    private void loadCardByType(String cardType) {
        ProductCategoryDbItem item = new ProductCategoryDbItem();
        item.setSystemCode(MFPApplication.getUniqueDeviceId());
        item.setUiType(cardType);
        Subscription subscription = StoryRepository.getInstance().findDisplayedCategory(item).subscribe(new CardCategoryCallback(this));

        // Kept in requests so onDestroy can clear it before the fragment goes away.
        requests.add(subscription);
    }

    /**
     * Any earlier receiver is removed first, so opening the OTP screen twice does not leave two
     * receivers reacting to one broadcast.
     */
    private void registerOtpReceiver() {
        unregisterOtpReceiver();
        otpReceiver = new OtpItemReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    private void showHtmlMessage(String message) {
        binding.relativeLayout5.setVisibility(View.VISIBLE);
        // The string is loaded as HTML with a null base URL and UTF-8 encoding; the container
        // above is made visible first.
        binding.webView.loadDataWithBaseURL(null, message, "text/html; charset=utf-8", "UTF-8", null);
    }

    /**
     * Errors while unregistering are swallowed, so onDestroy and showSuccessMessage can call this
     * without knowing whether the receiver is still registered.
     */
    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                // errors are ignored
            }
        }
    }

    /**
     * Resets all four amounts to the dot mask, grey text and closed-eye icon: balance (textView3),
     * available credit (textView6), credit limit (textView4) and debt (textView5).
     * toggleAmountVisibility treats the mask text as the hidden state. Skipped when detached,
     * since colours need a context.
     */
    private void resetBalanceMasks() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        binding.imageView1.setImageResource(R.mipmap.icon_eye_1);
        binding.textView3.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.textView3.setText(getString(R.string.my_card_six_dot));

        binding.imageView7.setImageResource(R.mipmap.icon_eye_1);
        binding.textView6.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.textView6.setText(getString(R.string.my_card_six_dot));

        binding.imageView4.setImageResource(R.mipmap.icon_eye_1);
        binding.textView4.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.textView4.setText(getString(R.string.my_card_six_dot));

        binding.imageView5.setImageResource(R.mipmap.icon_eye_1);
        binding.textView5.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.textView5.setText(getString(R.string.my_card_six_dot));
    }

    /**
     * Hides every optional section of the panel; showCardDetails relies on this so each page
     * starts from the same empty state.
     */
    private void hideAllCardViews() {
        binding.recyclerView1.setVisibility(View.GONE);

        binding.textView10.setVisibility(View.GONE);

        binding.relativeLayout5.setVisibility(View.GONE);

        binding.linearLayout3.setVisibility(View.GONE);

        binding.view.setVisibility(View.GONE);

        binding.textView1.setVisibility(View.GONE);

        binding.linearLayout2.setVisibility(View.GONE);

        binding.relativeLayout4.setVisibility(View.GONE);

        binding.imageView3.setVisibility(View.GONE);
        binding.imageView2.setVisibility(View.GONE);

        binding.relativeLayout3.setVisibility(View.GONE);

        binding.linearLayout1.setVisibility(View.GONE);

        binding.relativeLayout2.setVisibility(View.GONE);

        binding.relativeLayout9.setVisibility(View.GONE);

        binding.relativeLayout8.setVisibility(View.GONE);

        binding.relativeLayout7.setVisibility(View.GONE);

        binding.relativeLayout6.setVisibility(View.GONE);
    }

    /**
     * Needs cardEntry; without it the screen closes. It creates the presenter, binds it to the
     * layout and starts the load whose results come back through this view's callbacks.
     */
    final void initPresenter() {
        if (cardEntry != null) {
            cardCode = cardEntry.getCode();
            viewModel = new LinkAccountPresenter(getContext(), this, cardEntry);
            binding.setHomeState(viewModel);
            viewModel.fetchAccountManagement();
        } else {
            // Without a menu entry there is nothing to load, so the screen is left at once.
            closeScreen();
        }
    }
    /**
     * Runs after an account cancellation succeeds. Only the first attribute with display type AS
     * is set to N, and the list is redrawn from the same attribute objects.
     */
    @Override
    public void showAccountRemoved() {
        showAlert(getString(R.string.my_card_cancel_lpb));

        if (selectedCard != null) {
            List<CardDisplayAttr> attrs = selectedCard.getAccountCardAttrs();

            if (attrs != null) {
                for (CardDisplayAttr attr : attrs) {
                    if ("AS".equals(attr.getDisplayType())) {
                        attr.setDisplayValue("N");
                        break;
                    }
                }

                if (accountListAdapter != null) {
                    accountListAdapter.setAccounts(attrs);
                }
            }
        }
    }

    /**
     * Clears the loading state that toggleAmountVisibility sets: it hides the four loading GIFs,
     * shows the four amount texts and enables the four eye icons again.
     */
    @Override
    public void showAccountForm() {
        binding.gifImageView1.setVisibility(View.GONE);

        binding.gifImageView4.setVisibility(View.GONE);

        binding.gifImageView2.setVisibility(View.GONE);

        binding.gifImageView3.setVisibility(View.GONE);

        binding.textView3.setVisibility(View.VISIBLE);

        binding.textView6.setVisibility(View.VISIBLE);

        binding.textView4.setVisibility(View.VISIBLE);

        binding.textView5.setVisibility(View.VISIBLE);

        binding.imageView1.setEnabled(true);

        binding.imageView7.setEnabled(true);

        binding.imageView4.setEnabled(true);

        binding.imageView5.setEnabled(true);
    }

    /**
     * Opens the filter with the full list and the menu entry. The result carries two JSON arrays,
     * under list_account and list_card, which updateDisplayFlags applies. When at least one entry
     * stays visible, the slider is reset and the first one is selected; otherwise the slider and
     * selection are left as they were.
     */
    @Override
    public void openCardFilter() {
        if (cards != null) {
            getParentNavigator().goToFragment(R.id.fl_native, CardFilterFragment.newInstance(cards, cardEntry), null, (resultCode, data) -> {
                List<CardInfo> enabledAccounts = JsonUtils.fromJsonArray(data.getStringExtra("list_account"), CardInfo[].class);
                List<CardInfo> enabledCards = JsonUtils.fromJsonArray(data.getStringExtra("list_card"), CardInfo[].class);

                updateDisplayFlags(enabledAccounts, enabledCards);

                // Recomputed from cards, so the visible entries are the same objects as in cards.
                visibleCards = filterDisplayable(cards);

                if (visibleCards.size() > 0) {
                    sliderAdapter.setStyleProvider(viewModel);
                    sliderAdapter.setCards(visibleCards);
                    binding.sliderView.setSliderAdapter(sliderAdapter);

                    // The first visible entry is selected to match the slider's first page after
                    // the adapter is reset.
                    selectedCard = visibleCards.get(0);
                    showCardDetails(selectedCard);
                }
            });
        }
    }

    /**
     * Mirrors showAccountRemoved. The first "AS" attribute becomes "Y", or, for a card without
     * attributes, the link VV flag is set and its switch redrawn.
     */
    @Override
    public void showSuccessMessage(String message) {
        // The OTP flow has finished, so the receiver is no longer needed.
        unregisterOtpReceiver();

        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(message);

            if (selectedCard != null) {
                List<CardDisplayAttr> attrs = selectedCard.getAccountCardAttrs();

                if (attrs != null) {
                    for (CardDisplayAttr attr : attrs) {
                        if ("AS".equals(attr.getDisplayType())) {
                            attr.setDisplayValue("Y");
                            break;
                        }
                    }

                    if (accountListAdapter != null) {
                        accountListAdapter.setAccounts(attrs);
                    }
                } else {
                    // An entry without attributes keeps the link state in its own flag, and the
                    // switch is redrawn from it.
                    selectedCard.setLinkVV(true);
                    updateLinkVvSwitch(selectedCard);
                }
            }
        }
    }

    /**
     * Opens the card list screen. Its result replaces visibleCards with entries deserialized from
     * the "item" extra, so after this selectedCard is a new object and in-place updates to it do
     * not reach cards. A null result or an empty filtered list changes nothing.
     */
    @Override
    public void openCardList() {
        if (cards != null) {
            getParentNavigator().goToFragment(R.id.fl_native, CardListFragment.newInstance(cards, cardEntry), null, (resultCode, data) -> {
                if (data != null) {
                    visibleCards = filterDisplayable(JsonUtils.fromJsonArray(data.getStringExtra("item"), CardAccount[].class));

                    if (visibleCards.size() > 0) {
                        sliderAdapter.setStyleProvider(viewModel);
                        sliderAdapter.setCards(visibleCards);
                        binding.sliderView.setSliderAdapter(sliderAdapter);

                        selectedCard = visibleCards.get(0);
                        showCardDetails(selectedCard);
                    }
                }
            });
        }
    }

    /**
     * Picks the entry path from the arguments: a menu entry under "item" builds the presenter;
     * otherwise "type" starts a category lookup. With no arguments, or neither key, nothing is
     * loaded.
     */
    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("item")) {
                cardEntry = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
                initPresenter();
            } else if (bundle.containsKey("type")) {
                loadCardByType(bundle.getString("type"));
            }
        }
    }

    /**
     * Sets up the slider, the action grid and the click listeners, and finally hides the parent's
     * first fragment.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        // Uses the system display width; the slider frame height becomes two thirds of it.
        // Example: 1080 px gives 720.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = binding.frameLayout4.getLayoutParams();
        params.height = screenWidth * 2 / 3;

        sliderAdapter = new TopImageCardSliderAdapter(getContext());
        binding.sliderView.setSliderAdapter(sliderAdapter);
        binding.sliderView.setAutoCycle(false);
        binding.sliderView.setIndicatorAnimation(IndicatorAnimations.SLIDE);
        binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.sliderView.setScrollTimeInSec(600);
        // Each page change selects the entry at that position in visibleCards, so visibleCards
        // must always match the adapter's list.
        binding.sliderView.setCurrentPageListener(position -> {
            selectedCard = visibleCards.get(position);
            showCardDetails(selectedCard);
        });

        actionAdapter = new CardFooterAdapter(getParentNavigator());
        // Action items are dispatched by status. An empty status does nothing, and a status not
        // listed below goes to linkAccount with the item's amount text.
        actionAdapter.setOnCardClickListener(item -> {
            if (TextUtils.isEmpty(item.getStatus())) {
                return;
            }

            switch (item.getStatus()) {
                // For a plain card, a statement needs the credit account. When it is missing, the
                // card is inquired with true, and showCardInfo opens the statement when called
                // with autoNavigate true. Groups open the account statement with COREVV or
                // core-bank sources.
                case "UISTATEMENT":
                    if (TextUtils.isEmpty(selectedCard.getSourceGroup())) {
                        if (TextUtils.isEmpty(selectedCard.getCreditAccount())) {
                            viewModel.inquireCreditCardInfo(selectedCard, true);
                        } else {
                            showPage(CardStatementFragment.newInstance(selectedCard.getCreditAccount(), cardCode), null);
                        }
                    } else {
                        if ("COREVV".equals(selectedCard.getSourceGroup())) {
                            showPage(AccountStatementFragment.newInstance(null, buildCoreVvAccounts(), null), null);
                        } else {
                            showPage(AccountStatementFragment.newInstance(buildCoreBankAccounts(), null, selectedCard.getSourceType()), null);
                        }
                    }
                    break;

                // Every prepaid card in cards becomes a refill source, matched by type. The one
                // whose id equals the selected card's is marked default, and null ids are never
                // default.
                case "UITOPUPREPAID":
                    Bundle args = new Bundle();
                    args.putString("item", cardCode);

                    List<PrepaidCardAccount> accountInfos = new ArrayList<>();
                    for (CardAccount info : cards) {
                        if (CardType.PREPAID.name().equals(info.getCardType())) {
                            PrepaidCardAccount accountInfo = new PrepaidCardAccount();
                            accountInfo.setCardId(info.getCardId());
                            if (info.getCardId() != null && info.getCardId().equals(selectedCard.getCardId())) {
                                accountInfo.setDefault(true);
                            }
                            accountInfo.setCardHolderName(info.getCardHolderName());
                            accountInfo.setCardMask(info.getCardMask());
                            accountInfo.setIdentification(info.getIdentification());
                            accountInfo.setCardStatus(info.getCardStatus());
                            accountInfo.setBranchCode(info.getBranchCode());
                            accountInfo.setAfterAvail(info.getAvailableBalance());
                            accountInfo.setAccountDesc(getString(R.string.my_card_refill_card_number, info.getCardMask()));
                            accountInfos.add(accountInfo);
                        }
                    }

                    showPage(CardRefillFragment.newInstance(accountInfos), args);
                    break;

                // Credit cards also pass the other eligible credit cards, with the current one
                // first; other plain cards pass null. Groups open account history with COREVV or
                // core-bank sources.
                case "UITRANSACTION_HISTORY":
                    if (TextUtils.isEmpty(selectedCard.getSourceGroup())) {
                        if (!TextUtils.isEmpty(selectedCard.getCardType()) && selectedCard.getCardType().contains("CREDIT")) {
                            showPage(CardHistoryFragment.newInstance(selectedCard.getCardId(), cardCode, buildCreditCards(selectedCard.getCardId())), null);
                        } else {
                            showPage(CardHistoryFragment.newInstance(selectedCard.getCardId(), cardCode, null), null);
                        }
                    } else {
                        if (selectedCard.getSourceGroup().equals("COREVV")) {
                            showPage(AccountHistoryFragment.newInstance(selectedCard.getSourceType(), null, buildCoreVvAccounts()), null);
                        } else {
                            showPage(AccountHistoryFragment.newInstance(selectedCard.getSourceType(), buildCoreBankAccounts(), null), null);
                        }
                    }
                    break;

                // Card details need authentication first. AuthenActivity gets the selected card as
                // JSON and the form type card_info, and its encrypted result is handled under
                // REQUEST_CARD_INFO.
                case "UIVIEWPREPAID":
                    Bundle cardInfoArgs = new Bundle();
                    cardInfoArgs.putString("item", JsonUtils.toJson(selectedCard));
                    cardInfoArgs.putString("form-type", "card_info");

                    Intent intent = new Intent(getContext(), AuthenActivity.class);
                    intent.putExtras(cardInfoArgs);

                    startActivityForResult(intent, REQUEST_CARD_INFO);
                    break;

                default:
                    viewModel.linkAccount(item.getAmountText(), selectedCard);
                    break;
            }
        });
        // Width per item is (screen width minus four _10sdp margins) divided by four columns.
        // Example: 1080 px and a 20 px dimen give (1080 − 80) / 4 = 250.
        actionAdapter.setItemWidth((int) (getScreenWidth() - 4 * getResources().getDimension(R.dimen._10sdp)) / 4);
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ViewUtils.setupRecyclerView(binding.recyclerView2, actionAdapter, false);

        binding.textView1.setOnClickListener(this);

        binding.button1.setOnClickListener(this);

        binding.frameLayout1.setOnClickListener(this);

        binding.imageView1.setOnClickListener(this);

        binding.imageView7.setOnClickListener(this);

        binding.imageView4.setOnClickListener(this);

        binding.imageView5.setOnClickListener(this);

        binding.frameLayout5.setOnClickListener(this);

        binding.frameLayout6.setOnClickListener(this);

        binding.frameLayout3.setOnClickListener(this);

        binding.frameLayout2.setOnClickListener(this);

        // Called last, after the views are wired, so the parent's fragment is hidden once this
        // screen is ready.
        initChildFragment();
    }

    /**
     * Handles only RESULT_OK. AuthenActivity has confirmed the change, so the local state is
     * flipped to match and the affected switch is redrawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CARD_STATUS) {
                // CSTS0 to CSTS20 is a lock: the prepaid balance is cleared, and if the balance is
                // currently revealed it shows "---".
                if (selectedCard.getCardStatus().equals(CardStatus.CSTS0.name())) {
                    showAlert(getString(R.string.my_card_lock_card_success));

                    selectedCard.setCardStatus(CardStatus.CSTS20.name());
                    if (CardType.PREPAID.name().equals(selectedCard.getCardType())) {
                        selectedCard.setAvailableBalance("");
                        // The comparison with the mask text tells whether the balance is revealed;
                        // a masked balance is left masked.
                        if (!binding.textView3.getText().equals(getString(R.string.my_card_six_dot))) {
                            binding.textView3.setText("---");
                        }
                    }
                } else if (selectedCard.getCardStatus().equals(CardStatus.CSTS20.name())) {
                    showAlert(getString(R.string.my_card_un_lock_card_success));

                    // CSTS20 to CSTS0 is an unlock: the prepaid balance comes back under the
                    // available_balance extra and replaces the revealed value if there is one.
                    selectedCard.setCardStatus(CardStatus.CSTS0.name());
                    if (CardType.PREPAID.name().equals(selectedCard.getCardType())) {
                        String balance = data.getStringExtra("available_balance");
                        selectedCard.setAvailableBalance(balance);
                        if (!binding.textView3.getText().equals(getString(R.string.my_card_six_dot))) {
                            binding.textView3.setText(FormatUtils.formatNumberString(balance));
                        }
                    }
                }

                updateCardStatusView(selectedCard);
            } else if (requestCode == REQUEST_CARD_INFO) {
                // The result carries an encrypted string under "data", decrypted with the helper
                // initialised on this context. Only a non-empty result opens the card info screen.
                String encrypted = data.getStringExtra("data");
                CipherHelper helper = new CipherHelper();
                helper.init(getContext());
                String json = helper.decrypt("fenrerex", encrypted);
                if (!TextUtils.isEmpty(json)) {
                    showPage(CardInfoFragment.newInstance(selectedCard, json), null);
                }
            } else if (requestCode == REQUEST_ECOM) {
                // Status "1" becomes "0" with the open message, and "0" becomes "1" with the close
                // message; updateEcomSwitch draws "0" as active. Any other value leaves the status
                // as it was.
                if ("1".equals(selectedCard.getEcomStatus())) {
                    showAlert(getString(R.string.my_card_open_ecom_success));
                    selectedCard.setEcomStatus("0");
                } else if ("0".equals(selectedCard.getEcomStatus())) {
                    showAlert(getString(R.string.my_card_close_ecom_success));
                    selectedCard.setEcomStatus("1");
                }
                updateEcomSwitch(selectedCard);
            } else if (requestCode == REQUEST_INTERNATIONAL) {
                // Same flip as e-commerce, applied to the overseas status and its switch.
                if ("1".equals(selectedCard.getOverseasStatus())) {
                    showAlert(getString(R.string.my_card_open_international_success));
                    selectedCard.setOverseasStatus("0");
                } else if ("0".equals(selectedCard.getOverseasStatus())) {
                    showAlert(getString(R.string.my_card_close_international_success));
                    selectedCard.setOverseasStatus("1");
                }
                updateOverseasSwitch(selectedCard);
            }
        }
    }

    /**
     * Ignored until an entry is selected, because every case reads selectedCard.
     */
    @Override
    public void onClick(View view) {
        if (selectedCard == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_find_cn_pgd:
                viewModel.pickPgdLocation();
                break;
            case R.id.btn_register_prepaid_card:
                Bundle args = new Bundle();
                args.putString("item", cardCode);
                showPage(CardRegisterFragment.newInstance(), args);
                break;

            case R.id.iv_balance_eye:
                toggleAmountVisibility(binding.textView3, binding.imageView1);
                break;

            case R.id.fl_card_status:
                // CSTS0 and CSTS20 go to AuthenActivity to lock or unlock. Other statuses, apart
                // from CSTS12, do nothing.
                if (!TextUtils.isEmpty(selectedCard.getCardStatus())) {
                    Bundle statusArgs = new Bundle();
                    if (selectedCard.getCardStatus().equals(CardStatus.CSTS0.name())
                            || selectedCard.getCardStatus().equals(CardStatus.CSTS20.name())) {
                        statusArgs.putString("item", JsonUtils.toJson(selectedCard));
                        statusArgs.putString("form-type", "update_card_status");

                        Intent intent = new Intent(getContext(), AuthenActivity.class);
                        intent.putExtras(statusArgs);

                        startActivityForResult(intent, REQUEST_CARD_STATUS);
                    } else if (selectedCard.getCardStatus().equals(CardStatus.CSTS12.name())) {
                        // a card in status CSTS12 is offered activation
                        if (app.config.RequestContext.RequestPayload.userName.equals(selectedCard.getPhoneEpin())) {
                            // Activation also needs the card's pin count to be below the
                            // presenter's maximum; otherwise the presenter's limit message is
                            // shown. When the phone value does not match the stored user name, a
                            // mismatch message is shown instead.
                            if (selectedCard.getPinCount() < viewModel.getMaxPinCount()) {
                                // The amounts are masked before leaving, so no revealed value
                                // stays on screen behind the activation page.
                                resetBalanceMasks();

                                getParentNavigator().goToFragment(R.id.fl_native,
                                        CardActivateFragment.newInstance(cardCode, selectedCard),
                                        null,
                                        (resultCode, data) -> {
                                            if (data != null) {
                                                // Only a result with action card_activate counts. It
                                                // sets CSTS0, stores the new mask from card_mask,
                                                // redraws the status and the slider page, and for
                                                // prepaid cards fetches the balance again.
                                                if ("card_activate".equals(data.getAction())) {
                                                    String cardMask = data.getStringExtra("card_mask");

                                                    selectedCard.setCardStatus(CardStatus.CSTS0.name());
                                                    selectedCard.setCardMask(cardMask);
                                                    binding.textView8.setText(cardMask);

                                                    updateCardStatusView(selectedCard);

                                                    if (sliderAdapter != null) {
                                                        sliderAdapter.updateCard(selectedCard);
                                                    }

                                                    if (CardType.PREPAID.name().equals(selectedCard.getCardType())) {
                                                        viewModel.inquirePrepaidCardInfo(selectedCard.getCardId(), false);
                                                    }
                                                }
                                            }
                                        });
                            } else {
                                showMessage(viewModel.getMaxPinMessage());
                            }
                        } else {
                            showMessage(getString(R.string.card_activate_phone_not_match));
                        }
                    }
                }
                break;

            case R.id.fl_link_vv:
                // Linking starts only when the card is not linked yet, with a search by the card's
                // account number; a linked card ignores the tap.
                if (!selectedCard.isLinkVV()) {
                    viewModel.searchCoreAccounts(selectedCard.getAccountNumber());
                }
                break;

            case R.id.fl_pin_code:
                Bundle pinArgs = new Bundle();
                pinArgs.putString("item", cardCode);
                showPage(ResetPinFragment.newInstance(selectedCard), pinArgs);
                break;

            // Same authentication flow as the card status, with form type update_ecom_transaction,
            // handled under REQUEST_ECOM.
            case R.id.fl_transaction_ecom:
                Bundle ecomArgs = new Bundle();
                ecomArgs.putString("item", JsonUtils.toJson(selectedCard));
                ecomArgs.putString("form-type", "update_ecom_transaction");

                Intent ecomIntent = new Intent(getContext(), AuthenActivity.class);
                ecomIntent.putExtras(ecomArgs);

                startActivityForResult(ecomIntent, REQUEST_ECOM);
                break;

            // Same flow with form type update_international_transaction, handled under
            // REQUEST_INTERNATIONAL.
            case R.id.fl_transaction_international:
                Bundle internationalArgs = new Bundle();
                internationalArgs.putString("item", JsonUtils.toJson(selectedCard));
                internationalArgs.putString("form-type", "update_international_transaction");

                Intent internationalIntent = new Intent(getContext(), AuthenActivity.class);
                internationalIntent.putExtras(internationalArgs);

                startActivityForResult(internationalIntent, REQUEST_INTERNATIONAL);
                break;

            case R.id.iv_limit_available_eye:
                toggleAmountVisibility(binding.textView6, binding.imageView7);
                break;

            case R.id.iv_credit_limit_eye:
                toggleAmountVisibility(binding.textView4, binding.imageView4);
                break;

            case R.id.iv_existing_debt_eye:
                toggleAmountVisibility(binding.textView5, binding.imageView5);
                break;

            default:
                break;
        }
    }

    /**
     * Subscriptions are cleared first so no callback touches this fragment. The receiver is
     * removed, the navigation and hidden fragment are restored, and the superclass runs last.
     */
    @Override
    public void onDestroy() {
        requests.clear();
        unregisterOtpReceiver();
        restoreParentView();
        super.onDestroy();
    }
    @Override
    public void closeScreen() {
        // Without a navigator, the main activity's instance handles going back.
        if (getParentNavigator() != null) {
            getParentNavigator().onBackFragment();
        } else {
            MainActivity.getInstance().onBackFragment();
        }
    }

    /**
     * Applies only when cardId matches the selected entry, so a result for a card the user has
     * paged away from is dropped. The message text is stored as the new card status.
     */
    @Override
    public void showConfirmation(String cardId, String message) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            selectedCard.setCardStatus(message);
            updateCardStatusView(selectedCard);
        }
    }

    @Override
    public void showInfo(String message) {
        if (getParentNavigator() != null) {
            // The dialog is shown on the UI thread, so this can be called from a background
            // callback; its listener holds this fragment.
            getParentNavigator().runOnUiThread(() -> {
                getParentNavigator().showAlertDialog(message, new ConfirmCancelListener(this));
            });
        }
    }

    /**
     * Null lists count as empty. The result holds first's entries followed by second's, in a new
     * list.
     */
    private List<CardAccount> mergeCardLists(List<CardAccount> first,
            List<CardAccount> second) {
        // This local list shadows the field; the field itself is left unchanged.
        List<CardAccount> cards = new ArrayList<>();

        if (first != null) {
            cards.addAll(first);
        }

        if (second != null) {
            cards.addAll(second);
        }

        return cards;
    }

    @Override
    public void openPgdLocation(Bundle args) {
        openActivity(LocationActivity.class, args);
    }

    /**
     * The row is shown only for status CSTS0. A linked card gets the active background and
     * imageView9, and an unlinked one gets the inactive background and imageView8.
     */
    private void updateLinkVvSwitch(CardAccount account) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (CardStatus.CSTS0.name().equals(account.getCardStatus())) {
            binding.relativeLayout6.setVisibility(View.VISIBLE);

            if (account.isLinkVV()) {
                binding.frameLayout2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                binding.imageView8.setVisibility(View.GONE);
                binding.imageView9.setVisibility(View.VISIBLE);
            } else {
                binding.frameLayout2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                binding.imageView8.setVisibility(View.VISIBLE);
                binding.imageView9.setVisibility(View.GONE);
            }
        } else {
            binding.relativeLayout6.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only for CSTS0 cards that are not local debit. Status "0" draws the active switch, "1"
     * the inactive one, and any other value hides the row.
     */
    private void updateOverseasSwitch(CardAccount account) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (CardStatus.CSTS0.name().equals(account.getCardStatus())) {
            if (CardType.LOCAL_DEBIT.name().equals(account.getCardType())) {
                binding.relativeLayout9.setVisibility(View.GONE);
            } else if ("0".equals(account.getOverseasStatus())) {
                binding.relativeLayout9.setVisibility(View.VISIBLE);
                binding.frameLayout6.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                binding.imageView13.setVisibility(View.GONE);
                binding.imageView14.setVisibility(View.VISIBLE);
            } else if ("1".equals(account.getOverseasStatus())) {
                binding.relativeLayout9.setVisibility(View.VISIBLE);
                binding.frameLayout6.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                binding.imageView13.setVisibility(View.VISIBLE);
                binding.imageView14.setVisibility(View.GONE);
            } else {
                binding.relativeLayout9.setVisibility(View.GONE);
            }
        } else {
            binding.relativeLayout9.setVisibility(View.GONE);
        }
    }

    /**
     * The reset button shows only when canResetEpin is "1", a phone e-PIN exists and the status is
     * CSTS0 or CSTS13.
     */
    private void updateEpinButton(CardAccount account) {
        if ("1".equals(account.getCanResetEpin())) {
            if (TextUtils.isEmpty(account.getPhoneEpin())) {
                binding.relativeLayout7.setVisibility(View.GONE);
            } else if (CardStatus.CSTS0.name().equals(account.getCardStatus()) || CardStatus.CSTS13.name().equals(account.getCardStatus())) {
                binding.relativeLayout7.setVisibility(View.VISIBLE);
            } else {
                binding.relativeLayout7.setVisibility(View.GONE);
            }
        } else {
            binding.relativeLayout7.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only for CSTS0. Status "0" is active and "1" inactive, and any other non-null value
     * hides the row. A null status leaves the row as it was, which after showCardDetails means
     * hidden.
     */
    private void updateEcomSwitch(CardAccount account) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (CardStatus.CSTS0.name().equals(account.getCardStatus())) {
            if (account.getEcomStatus() != null) {
                if ("0".equals(account.getEcomStatus())) {
                    binding.relativeLayout8.setVisibility(View.VISIBLE);
                    binding.frameLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                    binding.imageView11.setVisibility(View.GONE);
                    binding.imageView12.setVisibility(View.VISIBLE);
                } else if ("1".equals(account.getEcomStatus())) {
                    binding.relativeLayout8.setVisibility(View.VISIBLE);
                    binding.frameLayout5.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                    binding.imageView11.setVisibility(View.VISIBLE);
                    binding.imageView12.setVisibility(View.GONE);
                } else {
                    binding.relativeLayout8.setVisibility(View.GONE);
                }
            }
        } else {
            binding.relativeLayout8.setVisibility(View.GONE);
        }
    }

    /**
     * Builds cards, visibleCards and the slider. When update is true, cards becomes the two lists
     * joined in order. If the result is empty, or cards is still null, an info dialog is shown
     * instead.
     */
    @Override
    public void showCardsList(List<CardAccount> cardList,
            List<CardAccount> defaultCardList, boolean update) {
        if (update) {
            cards = mergeCardLists(cardList, defaultCardList);
        }

        // account groups are placed before the cards
        if ((update || cards == null) && cardGroups != null && cardGroups.size() > 0) {
            // Groups are prepended on an update, or on a first call while cards is still null. A
            // later call with update false keeps the list, so the groups are not added twice.
            List<CardAccount> transformedList = new ArrayList<>();

            for (AccountCardResponse response : cardGroups) {
                CardAccount item = new CardAccount();
                item.setSourceGroup(response.getSourceGroup());
                item.setSourceType(response.getSourceType());
                item.setIsDisplay(response.getIsDisplay());

                if (response.getAccountCardAttrs() != null) {
                    item.setAccountCardAttrs(response.getAccountCardAttrs());
                } else {
                    // An empty list instead of null keeps the entry a group for
                    // updateDisplayFlags, which tells groups from cards by a non-null attribute
                    // list.
                    item.setAccountCardAttrs(new ArrayList<>());
                }

                item.setCardTemplateImg(response.getImageUrl());

                transformedList.add(item);
            }

            if (cards != null) {
                transformedList.addAll(cards);
            }

            cards = transformedList;
        }

        if (cards != null ) {
            // The first visible entry is shown before the slider gets its cards, so the panel
            // matches the slider's first page.
            visibleCards = filterDisplayable(cards);

            if (visibleCards.size() > 0) {
                selectedCard = visibleCards.get(0);
                showCardDetails(selectedCard);

                sliderAdapter.setStyleProvider(viewModel);
                sliderAdapter.setCards(visibleCards);
            } else {
                // Every stored entry was filtered out by its display flag, which is treated like
                // having no cards.
                showInfo(getString(R.string.my_card_empty));
            }
        } else {
            showInfo(getString(R.string.my_card_empty));
        }
    }

    /**
     * Replaces cardGroups with both lists joined in order, null lists counting as empty. It must
     * run before showCardsList for the groups to appear in the slider.
     */
    @Override
    public void showAccounts(List<AccountCardResponse> accountCards, List<AccountCardResponse> defaultAccountCards) {
        cardGroups = new ArrayList<>();

        if (accountCards != null) {
            cardGroups.addAll(accountCards);
        }

        if (defaultAccountCards != null) {
            cardGroups.addAll(defaultAccountCards);
        }
    }

    @Override
    public void showAccountPicker(String cardId, AccountBalanceInfo info) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            // Stores the current balance as text and marks the entry loaded, so the next eye tap
            // reveals it without fetching. Results for another card are dropped.
            selectedCard.setAvailableBalance(info.getCurrentBalance().toString());
            selectedCard.setLoadData(true);
        }
    }

    /**
     * Copies the fetched number, status, identification, holder name, e-commerce and overseas
     * flags into the selected card, then redraws the status row and the switches that depend on
     * it.
     */
    @Override
    public void showAccountDetails(String cardId, CardDetail cardDetail) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            selectedCard.setCardNumber(cardDetail.getCardNumber());
            selectedCard.setCardStatus(cardDetail.getCardStatus());
            selectedCard.setIdentification(cardDetail.getIdentification());
            selectedCard.setCardHolderName(cardDetail.getEmbossedName());
            selectedCard.setEcomStatus(cardDetail.getEcom());
            selectedCard.setOverseasStatus(cardDetail.getOvers());

            updateCardStatusView(selectedCard);
        }
    }

    /**
     * Stores a prepaid balance and marks the entry loaded. When toggleBalance is true, the balance
     * is revealed at once, which completes a tap made while the data was missing.
     */
    @Override
    public void showCardOptions(String cardId, String balance, boolean toggleBalance) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            selectedCard.setLoadData(true);
            selectedCard.setAvailableBalance(balance);
            if (toggleBalance) {
                toggleAmountVisibility(binding.textView3, binding.imageView1);
            }
        }
    }

    /**
     * Stores the credit details and marks the card loaded. The available credit is parsed to a
     * long through AppUtils. With autoNavigate, the statement opens using the credit account just
     * stored.
     */
    @Override
    public void showCardInfo(String cardId, CardDetailResponse cardInfo, boolean autoNavigate) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            selectedCard.setResponse(cardInfo);
            selectedCard.setLoadData(true);
            selectedCard.setCreditAccount(cardInfo.getCreditAccount());
            selectedCard.setAccountCreditLimit(cardInfo.getAccountCreditLimit());
            selectedCard.setAccountAvailCredit(AppUtils.parseLongSafe(cardInfo.getAvailableBalance()));
            selectedCard.setExistingDebt(cardInfo.getTotalOutStanding());

            // reveal the amount whose loading indicator is showing
            if (binding.gifImageView4.getVisibility() == View.VISIBLE) {
                toggleAmountVisibility(binding.textView6, binding.imageView7);
            } else if (binding.gifImageView2.getVisibility() == View.VISIBLE) {
                toggleAmountVisibility(binding.textView4, binding.imageView4);
            } else if (binding.gifImageView3.getVisibility() == View.VISIBLE) {
                toggleAmountVisibility(binding.textView5, binding.imageView5);
            }

            // Set when the statement action found no credit account, so the statement opens once
            // the account is known.
            if (autoNavigate) {
                showPage(CardStatementFragment.newInstance(selectedCard.getCreditAccount(), cardCode), null);
            }
        }
    }

    /**
     * Every child page opens in the same container through the parent navigator.
     */
    @Override
    public void showPage(BaseFragment fragment, Bundle args) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }

    @Override
    public void openOtpScreen(Bundle args) {
        // The receiver is registered before the OTP activity starts, so a broadcast sent from it
        // cannot be missed.
        registerOtpReceiver();
        openActivity(GeneralConfirmOtpActivity.class, args);
    }

    /**
     * Two modes, chosen by isLoadData. When loaded, the mask text decides the direction: masked
     * text is revealed with the value and an open eye, anything else is masked again. When not
     * loaded, the amount is hidden, its loading GIF shown, all four eyes disabled and data
     * requested by card type. The result callbacks then call this again to reveal the amount.
     */
    private void toggleAmountVisibility(TextView amountView, ImageView eyeIcon) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Example: a credit card not yet loaded, tap on available credit. gifImageView4 appears
        // and the card info is requested with false. showCardInfo sees that GIF, marks the card
        // loaded and toggles textView6, which now shows the formatted available credit.
        if (selectedCard.isLoadData()) {
            showAccountForm();
            amountView.setVisibility(View.VISIBLE);
            // The mask string itself marks the hidden state, so any other text on the view counts
            // as revealed.
            if (amountView.getText().equals(getString(R.string.my_card_six_dot))) {
                eyeIcon.setImageResource(R.mipmap.icon_eye_2);
                amountView.setTextColor(ContextCompat.getColor(context, R.color.text_color_42));

                // A CSTS12 card shows "---" for every amount instead of a value.
                if (CardStatus.CSTS12.name().equals(selectedCard.getCardStatus())) {
                    amountView.setText("---");
                } else {
                    // The view is identified by reference: textView3 shows the balance, with "---"
                    // when it is empty, and the other three show formatted long values.
                    if (amountView == binding.textView3) {
                        if (TextUtils.isEmpty(selectedCard.getAvailableBalance())) {
                            amountView.setText("---");
                        } else {
                            amountView.setText(FormatUtils.formatNumberString(selectedCard.getAvailableBalance()));
                        }
                    } else if (amountView == binding.textView6) {
                        amountView.setText(FormatUtils.formatLongObject(selectedCard.getAccountAvailCredit()));
                    } else if (amountView == binding.textView4) {
                        amountView.setText(FormatUtils.formatLongObject(selectedCard.getAccountCreditLimit()));
                    } else {
                        amountView.setText(FormatUtils.formatLongObject(selectedCard.getExistingDebt()));
                    }
                }
            } else {
                eyeIcon.setImageResource(R.mipmap.icon_eye_1);
                amountView.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
                amountView.setText(getString(R.string.my_card_six_dot));
            }
        } else {
            // data not loaded yet: show the loading view and request it
            amountView.setVisibility(View.GONE);

            // All four eyes are disabled, so no second request starts while one is loading;
            // showAccountForm enables them again.
            binding.imageView1.setEnabled(false);
            binding.imageView7.setEnabled(false);
            binding.imageView4.setEnabled(false);
            binding.imageView5.setEnabled(false);

            if (amountView == binding.textView3) {
                binding.gifImageView1.setVisibility(View.VISIBLE);
            } else if (amountView == binding.textView6) {
                binding.gifImageView4.setVisibility(View.VISIBLE);
            } else if (amountView == binding.textView4) {
                binding.gifImageView2.setVisibility(View.VISIBLE);
            } else if (amountView == binding.textView5) {
                binding.gifImageView3.setVisibility(View.VISIBLE);
            }

            // VV_DEBIT cards fetch the account and the card info separately. Other debit cards
            // inquire the balance, credit cards the credit info and prepaid cards the prepaid
            // info.
            if (selectedCard.getCardType() != null) {
                if (selectedCard.getCardType().contains("DEBIT")) {
                    if (selectedCard.getCardType().equals(CardType.VV_DEBIT.name())) {
                        viewModel.fetchAccount(selectedCard.getCardId());

                        viewModel.fetchFenreRexCardInfo(selectedCard.getCardId());
                    } else {
                        viewModel.inquireDebitBalance(selectedCard);
                    }
                } else if (selectedCard.getCardType().contains("CREDIT")) {
                    viewModel.inquireCreditCardInfo(selectedCard, false);
                } else if (selectedCard.getCardType().contains("PREPAID")) {
                    viewModel.inquirePrepaidCardInfo(selectedCard.getCardId(), false);
                }
            }
        }
    }

    /**
     * Asks before cancelling the account link; the listener receives this fragment and the account
     * to cancel.
     */
    private void confirmCancelAccount(CoreAccountInfo account) {
        showAlertDialog("",
                getString(R.string.my_card_confirm_cancel_lpb, account.getAccountNo()),
                getString(R.string.common_accept), getString(R.string.common_close), false,
                new AccountConfirmListener(this, account));
    }

    /**
     * A null status leaves the status row hidden and the dependent rows untouched. Otherwise the
     * label is the presenter's text for the status key, rendered from HTML. CSTS0 draws the active
     * switch and every other status the inactive one, and then the e-commerce, overseas and e-PIN
     * rows are updated.
     */
    private void updateCardStatusView(CardAccount account) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (account.getCardStatus() != null) {
            binding.relativeLayout4.setVisibility(View.VISIBLE);
            binding.textView14.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder()
                    .build().fromHtml(viewModel.getCardValueByKey(account.getCardStatus())));
            // Only CSTS0 counts as active here; CSTS20, CSTS12 and any other value all draw the
            // inactive switch.
            if (account.getCardStatus().equals(CardStatus.CSTS0.name())) {
                binding.frameLayout1.setBackground(ContextCompat.getDrawable(getParentNavigator(), R.drawable.bg_rounded_switch_button_activate));
                binding.imageView2.setVisibility(View.GONE);
                binding.imageView3.setVisibility(View.VISIBLE);
            } else {
                binding.frameLayout1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                binding.imageView3.setVisibility(View.GONE);
                binding.imageView2.setVisibility(View.VISIBLE);
            }
            updateEcomSwitch(account);
            updateOverseasSwitch(account);
            updateEpinButton(account);
        }
    }

    /**
     * Layout whose generated binding provides all the views this fragment uses.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }
}
