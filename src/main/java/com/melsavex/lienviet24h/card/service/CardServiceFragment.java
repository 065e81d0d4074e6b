/*
 * Shows the user's cards and linked account groups in a swipeable slider, with the details and
 * actions for the current item below it. The presenter supplies data through setCardGroups and
 * then setCards. setCards puts the group entries in front of the cards, drops hidden ones, selects
 * the first and binds it, and each slider page change binds that page's item. Amounts stay masked
 * until an eye icon is tapped. The first tap asks the presenter to load the value, and its
 * callbacks store the value on selectedCard and redraw. Lock, e-commerce and overseas switches go
 * through an authentication activity and finish in onActivityResult.
 */
package com.melsavex.lienviet24h.card.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.HomeScreenBinding;
import com.melsavex.lienviet24h.config.CardStatus;
import com.melsavex.lienviet24h.config.CardType;
import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.model.AccountCardResponse;
import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.AccountBalanceInfo;
import com.melsavex.lienviet24h.model.CardDisplayAttr;
import com.melsavex.lienviet24h.model.CreditCardOption;
import com.melsavex.lienviet24h.model.CoreAccountInfo;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.accounthistory.presenter.AccountHistoryFragment;
import com.melsavex.lienviet24h.statement.AccountStatementFragment;
import com.melsavex.lienviet24h.account.adapter.AccountCardAdapter;
import com.melsavex.lienviet24h.account.adapter.TopImageCardSliderAdapter;
import com.melsavex.lienviet24h.cardactivate.CardActivateFragment;
import com.melsavex.lienviet24h.cardhistory.CardHistoryFragment;
import com.melsavex.lienviet24h.card.info.CardInfoFragment;
import com.melsavex.lienviet24h.cardregister.CardRegisterFragment;
import com.melsavex.lienviet24h.ui.cardstatement.CardStatementFragment;
import com.melsavex.lienviet24h.resetpin.ResetPinFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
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

import java.util.ArrayList;
import java.util.List;

public class CardServiceFragment extends BindingFragment<HomeScreenBinding, MyCardPresenterImpl> implements MyCardView, View.OnClickListener {

    /**
     * Listens for the "notify-otp-entered" local broadcast. It is non-null only between
     * registerOtpReceiver and unregisterOtpReceiver.
     */
    private FlaggedReceiver otpReceiver = null;

    /**
     * Every entry, with synthetic group entries first and then real cards, as built by setCards.
     * The build helpers below iterate it, so they rely on setCards having run.
     */
    private List<CardAccount> cards;
    /**
     * The displayable subset of cards, in the same order. A slider page position is an index into
     * this list.
     */
    private List<CardAccount> filteredCards;
    /**
     * Account groups from setCardGroups. setCards turns each one into a synthetic CardAccount.
     */
    private List<AccountCardResponse> cardGroups;

    /**
     * The item on the current slider page. Most presenter callbacks compare their cardId with it
     * and change it in place, so the cached status and balances live on this object.
     */
    private CardAccount selectedCard;

    /**
     * Request codes 100 to 103 tell onActivityResult which flow a result belongs to. Lock,
     * e-commerce and overseas come back from AuthenActivity, and the link code expects an
     * encrypted "data" extra.
     */
    private final int lockRequestCode = 100;
    private final int linkRequestCode = 101;
    private final int ecomRequestCode = 102;
    private final int overseasRequestCode = 103;

    /**
     * Created once, when the first group with more than one attribute is bound, and reused for
     * later groups.
     */
    private AccountCardAdapter accountListAdapter;
    /**
     * The fragment that was hidden in initData, kept so onDestroy can show it again.
     */
    private Fragment hostFragment;

    private TopImageCardSliderAdapter sliderAdapter;
    private ServiceMenuItem cardMenu;
    /**
     * Code of the menu parsed from the arguments. It is passed on to history, statement,
     * activation, PIN and register screens.
     */
    private String menuCode = null;

    /**
     * The reset-PIN panel is shown only when canResetEpin is "1", phoneEpin is non-empty and the
     * status is CSTS0 or CSTS13. For example, "1" with a phone and CSTS13 shows it, while "1" with
     * an empty phone or "0" with any status hides it.
     */
    private void updateResetPinVisibility(CardAccount card) {
        if("1".equals(card.getCanResetEpin())) {
            if(TextUtils.isEmpty(card.getPhoneEpin())) {
                binding.panelSix.setVisibility(View.GONE);
            } else {
                if (CardStatus.CSTS0.name().equals(card.getCardStatus()) || CardStatus.CSTS13.name().equals(card.getCardStatus())) {
                    binding.panelSix.setVisibility(View.VISIBLE);
                } else {
                    binding.panelSix.setVisibility(View.GONE);
                }
            }
        }else{
            binding.panelSix.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindCardDetails(CardAccount card) {
        // Hides every optional view, restores amount texts and masks them first, so nothing from
        // the previously shown item carries over to this one.
        hideAllViews();
        hideContent();
        maskAmounts();
        // Synthetic group entries always carry a sourceGroup. An empty value therefore means this
        // is a card entry.
        if (TextUtils.isEmpty(card.getSourceGroup())) {
            // A card entry without an id has no status or balances. Only its description is
            // rendered as HTML, plus layoutFour for the prepaid type or titleText for others.
            if (TextUtils.isEmpty(card.getCardId())) {
                binding.layoutOne.setVisibility(View.GONE);
                showHtmlMessage(card.getDescription());
                if (CardType.PREPAID.name().equals(card.getCardType())) {
                    binding.layoutFour.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                }
            } else {
                binding.dividerView.setVisibility(View.VISIBLE);
                binding.layoutThree.setVisibility(View.VISIBLE);
                // While the presenter's isCardService flag is set, the balance layouts (layoutOne,
                // panelTwo, layoutTwo) stay hidden.
                if(!viewModel.isCardService.get()){
                    binding.layoutOne.setVisibility(View.VISIBLE);
                }
                binding.labelFive.setText(card.getEmbossedName());
                binding.labelTwo.setText(card.getCardMask());
                showCardStatus(card);
                if(card.getCardType() != null){
                    // The type is matched by substring, so both LOCAL_DEBIT and VV_DEBIT take the
                    // DEBIT branch. The order matters only if a type name contains more than one
                    // of these words.
                    if(card.getCardType().contains("DEBIT")){
                        if(!viewModel.isCardService.get()){
                            binding.panelTwo.setVisibility(View.VISIBLE);
                        }
                    }else if(card.getCardType().contains("CREDIT")){
                        if(!viewModel.isCardService.get()){
                            binding.layoutTwo.setVisibility(View.VISIBLE);
                        }
                    }else if(card.getCardType().contains("PREPAID")){
                        if(!viewModel.isCardService.get()){
                            binding.panelTwo.setVisibility(View.VISIBLE);
                        }
                        // A prepaid card whose identify value is not "0" and that has no loaded
                        // data is queried as soon as it is shown. This call passes true, while the
                        // eye-tap path passes false.
                        if(!"0".equals(card.getIdentify()) && !card.isLoadData()){
                            viewModel.inquirePrepaidCardInfo(card.getCardId(), true);
                        }
                    }
                }
            }
        } else {
            List<CardDisplayAttr> attrs = selectedCard.getAccountCardAttrs();
            // A group with several attributes is shown as a list, and a group with exactly one
            // attribute shows its value as HTML. A group with an empty list shows nothing here.
            if(attrs != null) {
                if(attrs.size() > 1) {
                    if (accountListAdapter == null) {
                        accountListAdapter = new AccountCardAdapter(getContext());
                        accountListAdapter.setOnAccountClickListener(
                                item -> {
                                    if (selectedCard != null) {
                                        CoreAccountInfo accountInfo = buildAccountInfo();
                                        accountInfo.setPrimaryAccount("0");
                                        accountInfo.setHaveInWallet("N");
                                        accountInfo.setActionType("D");
                                        // A "Y" value on the clicked item asks for confirmation
                                        // through confirmCancelLpb. Any other value starts a core
                                        // account search for the account number taken from the
                                        // group's attributes.
                                        if ("Y".equals(item.getDisplayValue())) {
                                            confirmCancelLpb(accountInfo);
                                        } else {
                                            viewModel.searchCoreAccounts(accountInfo.getAccountNo());
                                        }
                                    }
                                }
                        );
                        ViewUtils.setupRecyclerView(binding.recyclerView, accountListAdapter, false);
                    }
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    accountListAdapter.setAccounts(card.getAccountCardAttrs());
                } else if(attrs.size() > 0) {
                    showHtmlMessage(attrs.get(0).getDisplayValue());
                    // Besides the message, groups with source type "TKTT" also show titleText.
                    if("TKTT".equals(card.getSourceType())) {
                        binding.titleText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Keeps non-null entries whose isDisplay is empty or "Y", in their original order. For
     * example, flags [null, "N", "Y"] keep the first and third entries. The input list itself must
     * not be null.
     */
    private List<CardAccount> filterDisplayable(List<CardAccount> cards) {
        List<CardAccount> items = new ArrayList<>();
        for (CardAccount card : cards) {
            if(card == null) {
                continue;
            }
            if(TextUtils.isEmpty(card.getIsDisplay()) || "Y".equals(card.getIsDisplay())){
                items.add(card);
            }
        }
        return items;
    }

    /**
     * Maps the selected group's attributes onto a CoreAccountInfo by key. Unknown keys are
     * ignored, and a repeated key overwrites the earlier value.
     */
    private CoreAccountInfo buildAccountInfo() {
        CoreAccountInfo item = new CoreAccountInfo();
        List<CardDisplayAttr> attrs = selectedCard.getAccountCardAttrs();
        if(attrs != null) {
            for (CardDisplayAttr attr : attrs) {
                // Skips empty keys. Besides dropping blanks, this keeps a null key out of the
                // String switch, which would throw on null.
                if(TextUtils.isEmpty(attr.getDisplayKey())) {
                    continue;
                }
                switch (attr.getDisplayKey()) {
                    case "accountNo":
                        item.setAccountNo(attr.getDisplayValue());
                        break;

                    case "accountName":
                        item.setAccountName(attr.getDisplayValue());
                        break;

                    case "accountClass":
                        item.setAccountClass(attr.getDisplayValue());
                        break;

                    case "CIFNo":
                        item.setCifNo(attr.getDisplayValue());
                        break;

                    default:
                        break;
                }
            }
        }
        return item;
    }

    /**
     * Collects COREBANK entries with the same sourceType as the selected item, one Account for
     * each. mobilePhone goes into the account name, and availableBalance goes into the balance.
     * Entries with null attributes are skipped.
     */
    private List<Account> buildBankAccounts() {
        List<Account> accList = new ArrayList<>();
        for(CardAccount card : cards) {
            if(!TextUtils.isEmpty(card.getSourceGroup()) && "COREBANK".equals(card.getSourceGroup()) &&
                    (selectedCard.getSourceType() != null && selectedCard.getSourceType().equals(card.getSourceType()))) {
                if(card.getAccountCardAttrs() != null) {
                    Account item = new Account();
                    for (CardDisplayAttr attr : card.getAccountCardAttrs()) {
                        if ("accountNo".equals(attr.getDisplayKey())) {
                            item.setAccountNo(attr.getDisplayValue());
                            // An account is marked default when its number also appears among the
                            // selected item's accountNo attributes. If an entry has no accountNo
                            // attribute, the default flag is never set.
                            item.setDefault(isAccountInList(item.getAccountNo()));
                        } else if ("mobilePhone".equals(attr.getDisplayKey())) {
                            item.setAccountName(attr.getDisplayValue());
                        } else if ("availableBalance".equals(attr.getDisplayKey())) {
                            item.setAvailBalance(attr.getDisplayValue());
                        }
                    }
                    accList.add(item);
                }
            }
        }
        return accList;
    }

    /**
     * Like buildBankAccounts, but takes every COREVV entry whatever its sourceType. mobilePhone
     * goes into the user name, and customerClass goes into the account type.
     */
    private List<AccountInfo> buildVvAccounts() {
        List<AccountInfo> accList = new ArrayList<>();
        for(CardAccount card : cards) {
            if(!TextUtils.isEmpty(card.getSourceGroup()) && "COREVV".equals(card.getSourceGroup())) {
                if(card.getAccountCardAttrs() != null) {
                    AccountInfo item = new AccountInfo();
                    for (CardDisplayAttr attr : card.getAccountCardAttrs()) {
                        if ("mobilePhone".equals(attr.getDisplayKey())) {
                            item.setUserName(attr.getDisplayValue());
                        } else if ("accountNo".equals(attr.getDisplayKey())) {
                            item.setAccountNo(attr.getDisplayValue());
                            item.setDefault(isAccountInList(item.getAccountNo()));
                        } else if ("customerClass".equals(attr.getDisplayKey())) {
                            item.setAccountType(attr.getDisplayValue());
                        } else if ("availableBalance".equals(attr.getDisplayKey())) {
                            item.setAvailBalance(attr.getDisplayValue());
                        }
                    }
                    accList.add(item);
                }
            }
        }
        return accList;
    }

    /**
     * Hides the bottom navigation and the host fragment's view while this screen is open.
     * showHostFragment reverses both using the saved hostFragment.
     */
    private void hideHostFragment() {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().hideBottomNav();
        }

        hostFragment = findHostFragment();
        if (hostFragment != null && hostFragment.getView() != null) {
            hostFragment.getView().setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first fragment in the parent manager's list, or null when the list is empty.
     */
    private Fragment findHostFragment() {
        List<Fragment> list = getParentFragmentManager().getFragments();

        if (list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Lists plain cards (no sourceType) that have an id and a type containing CREDIT and whose
     * status is not CSTS12. The given card is moved to the front. For example, credit A, credit B
     * (selected) and debit C give [B, A]. selectedCardId must be non-null, since equals is called
     * on it.
     */
    private List<CreditCardOption> buildCreditCardOptions(String selectedCardId) {
        List<CreditCardOption> options = new ArrayList<>();
        for(CardAccount card : cards) {
            if(TextUtils.isEmpty(card.getSourceType()) && !TextUtils.isEmpty(card.getCardId()) && !TextUtils.isEmpty(card.getCardType()) &&
                    !CardStatus.CSTS12.name().equals(card.getCardStatus()) && card.getCardType().contains("CREDIT")) {
                CreditCardOption option = new CreditCardOption();
                option.setCardId(card.getCardId());
                option.setCardType(card.getCardType());
                option.setDescription(card.getDescription());
                if(selectedCardId.equals(card.getCardId())) {
                    options.add(0, option);
                } else {
                    options.add(option);
                }
            }
        }
        return options;
    }

    private void showHostFragment() {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().showBottomNav();
        }

        if (hostFragment != null && hostFragment.getView() != null) {
            hostFragment.getView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only for a non-empty number that matches the value of an accountNo attribute on
     * the selected item. An empty number returns false without a search.
     */
    private boolean isAccountInList(String accountNo) {
        if(TextUtils.isEmpty(accountNo)) {
            return false;
        }

        boolean found = false;
        if(selectedCard.getAccountCardAttrs() != null) {
            for (CardDisplayAttr attr : selectedCard.getAccountCardAttrs()) {
                if ("accountNo".equals(attr.getDisplayKey()) && accountNo.equals(attr.getDisplayValue())) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Unregisters any earlier receiver first, so at most one is active and a repeated OTP request
     * does not stack listeners.
     */
    private void registerOtpReceiver() {
        unregisterOtpReceiver();
        otpReceiver = new OtpReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    private void showHtmlMessage(String message) {
        binding.panelFour.setVisibility(View.VISIBLE);
        // Loads the text as HTML with no base URL in UTF-8, so server-supplied markup is shown
        // formatted rather than as plain text.
        binding.contentWebView.loadDataWithBaseURL(null, message, "text/html; charset=utf-8", "UTF-8", null);
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                // Exceptions during unregistering are ignored, and the field is cleared in any
                // case, so this method can be called any number of times.
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch(Exception e) {
                // ignore!
            }
            otpReceiver = null;
        }
    }

    /**
     * Puts the six-dot placeholder in all four amount fields, in grey with the closed-eye icon.
     * toggleAmountVisibility treats this placeholder text as "hidden", so after this call the next
     * tap reveals a value. Without a context nothing changes.
     */
    private void maskAmounts() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        binding.imageOne.setImageResource(R.mipmap.icon_eye_1);
        binding.amountText.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.amountText.setText(getString(R.string.my_card_six_dot));

        binding.imageSix.setImageResource(R.mipmap.icon_eye_1);
        binding.noteText.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.noteText.setText(getString(R.string.my_card_six_dot));

        binding.imageFour.setImageResource(R.mipmap.icon_eye_1);
        binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.dateText.setText(getString(R.string.my_card_six_dot));

        binding.imageFive.setImageResource(R.mipmap.icon_eye_1);
        binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.grey_seven));
        binding.statusText.setText(getString(R.string.my_card_six_dot));
    }

    /**
     * Hides every optional section. bindCardDetails then reopens only the sections the current
     * item needs.
     */
    private void hideAllViews() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.labelFour.setVisibility(View.GONE);
        binding.panelFour.setVisibility(View.GONE);
        binding.layoutFour.setVisibility(View.GONE);

        binding.dividerView.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.layoutThree.setVisibility(View.GONE);
        binding.panelThree.setVisibility(View.GONE);
        binding.imageThree.setVisibility(View.GONE);
        binding.imageTwo.setVisibility(View.GONE);
        binding.panelTwo.setVisibility(View.GONE);
        binding.layoutTwo.setVisibility(View.GONE);
        binding.panelEight.setVisibility(View.GONE);
        binding.panelSeven.setVisibility(View.GONE);
        binding.panelSix.setVisibility(View.GONE);
        binding.panelFive.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_service;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if(bundle != null && bundle.containsKey("item")) {
            cardMenu = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
            if(cardMenu != null){
                menuCode = cardMenu.getCode();
                viewModel = new MyCardPresenterImpl(getContext(), this, cardMenu);
                binding.setViewModel(viewModel);
                viewModel.loadAccountManagement();
            }else{
                showBack();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        // Makes the slider frame two thirds of the screen width tall. For a 1080 px wide screen
        // that is 720 px.
        binding.startFrame.getLayoutParams().height = 2 * Resources.getSystem().getDisplayMetrics().widthPixels / 3;
        sliderAdapter = new TopImageCardSliderAdapter(getContext());
        binding.bannerSlider.setSliderAdapter(sliderAdapter);
        // Auto-cycling is off, so pages change only when the user swipes.
        binding.bannerSlider.setAutoCycle(false);
        binding.bannerSlider.setIndicatorAnimation(IndicatorAnimations.SLIDE);
        binding.bannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.bannerSlider.setScrollTimeInSec(600);
        // Each page change selects the item at that index of filteredCards and rebinds the
        // details. It relies on setCards having filled filteredCards.
        binding.bannerSlider.setCurrentPageListener(pos -> {
            selectedCard = filteredCards.get(pos);
            bindCardDetails(selectedCard);
        });

        binding.titleText.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.topFrame.setOnClickListener(this);
        binding.imageOne.setOnClickListener(this);
        binding.imageSix.setOnClickListener(this);
        binding.imageFour.setOnClickListener(this);
        binding.imageFive.setOnClickListener(this);
        binding.endFrame.setOnClickListener(this);
        binding.extraFrame.setOnClickListener(this);
        binding.bottomFrame.setOnClickListener(this);
        binding.middleFrame.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        // Runs last, after the slider and listeners are set up, and hides the host and bottom
        // navigation until onDestroy.
        hideHostFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. A cancelled or failed flow leaves the cached card state
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == lockRequestCode) {
                // After a successful lock flow, the cached status flips between CSTS0 (active) and
                // CSTS20 (locked). For a prepaid card the balance is cleared on lock and taken
                // from the "available_balance" extra on unlock.
                if(selectedCard.getCardStatus().equals(CardStatus.CSTS0.name())) {
                    showAlert(getString(R.string.my_card_lock_card_success));
                    selectedCard.setCardStatus(CardStatus.CSTS20.name()); // lock status

                    if(CardType.PREPAID.name().equals(selectedCard.getCardType())) {
                        selectedCard.setAvailableBalance("");
                        // The displayed text is replaced only if the amount is currently revealed,
                        // that is, not the dot placeholder. This keeps a masked field masked.
                        if(!binding.amountText.getText().equals(getString(R.string.my_card_six_dot))) {
                            binding.amountText.setText("---");
                        }
                    }
                } else if (selectedCard.getCardStatus().equals(CardStatus.CSTS20.name())) {
                    showAlert(getString(R.string.my_card_un_lock_card_success));
                    selectedCard.setCardStatus(CardStatus.CSTS0.name()); // active status

                    if(CardType.PREPAID.name().equals(selectedCard.getCardType())) {
                        String balance = data.getStringExtra("available_balance");
                        selectedCard.setAvailableBalance(balance);
                        if(!binding.amountText.getText().equals(getString(R.string.my_card_six_dot))) {
                            binding.amountText.setText(FormatUtils.formatNumberString(balance));
                        }
                    }
                }
                showCardStatus(selectedCard);
            } else if (requestCode == linkRequestCode) {
                // The link flow returns its payload encrypted in the "data" extra. It is decrypted
                // with CipherHelper, and the card info screen opens only when the result is
                // non-empty.
                String json = data.getStringExtra("data");
                CipherHelper ciphernHelper = new CipherHelper();
                ciphernHelper.init(getContext());
                String decryptedJson = ciphernHelper.decrypt("fenrerex", json);
                if(!TextUtils.isEmpty(decryptedJson)) {
                    navigateTo(CardInfoFragment.newInstance(selectedCard, decryptedJson), null);
                }
            } else if (requestCode == ecomRequestCode) {
                // An e-commerce status of "0" means enabled, matching updateEcomSwitch, which
                // draws "0" with the active background. A successful flow flips "1" to "0" or "0"
                // to "1". Any other value is left as it is.
                if("1".equals(selectedCard.getEcomStatus())) {
                    showAlert(getString(R.string.my_card_open_ecom_success));
                    selectedCard.setEcomStatus("0");
                } else if("0".equals(selectedCard.getEcomStatus())){
                    showAlert(getString(R.string.my_card_close_ecom_success));
                    selectedCard.setEcomStatus("1");
                }
                updateEcomSwitch(selectedCard);
            } else if (requestCode == overseasRequestCode) {
                // Same flip as e-commerce, for the overseas status: "1" becomes "0" (enabled) and
                // "0" becomes "1".
                if("1".equals(selectedCard.getOverseasStatus())) {
                    showAlert(getString(R.string.my_card_open_international_success));
                    selectedCard.setOverseasStatus("0");
                } else if("0".equals(selectedCard.getOverseasStatus())) {
                    showAlert(getString(R.string.my_card_close_international_success));
                    selectedCard.setOverseasStatus("1");
                }
                updateOverseasSwitch(selectedCard);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setCards has selected an item.
        if(selectedCard == null) {
            return;
        }

        switch (v.getId()) {

            case R.id.btn_action:
                // The action button depends on the menu's uiType: transaction history or
                // statement. For a card entry the card id is passed, and credit cards also get the
                // list of their sibling credit cards. For a group entry, COREVV groups pass the VV
                // account list and other groups pass the bank account list.
                if("UIMyCard_History".equals(cardMenu.getUiType())){ // lịch sử tài khoản
                    if (TextUtils.isEmpty(selectedCard.getSourceGroup())) { // là thẻ
                        if(!TextUtils.isEmpty(selectedCard.getCardType()) && selectedCard.getCardType().contains("CREDIT")) {
                            navigateTo(CardHistoryFragment.newInstance(selectedCard.getCardId(), menuCode, buildCreditCardOptions(selectedCard.getCardId())), null);
                        } else{
                            navigateTo(CardHistoryFragment.newInstance(selectedCard.getCardId(), menuCode, null), null);
                        }
                    } else { // là tài khoản
                        if(selectedCard.getSourceGroup().equals("COREVV")) {
                            navigateTo(AccountHistoryFragment.newInstance(selectedCard.getSourceType(), null, buildVvAccounts()), null);
                        } else {
                            navigateTo(AccountHistoryFragment.newInstance(selectedCard.getSourceType(), buildBankAccounts(), null), null);
                        }
                    }
                } else if("UIMyCard_Statement".equals(cardMenu.getUiType())){ // sao kê
                    if (TextUtils.isEmpty(selectedCard.getSourceGroup())) { // là thẻ
                        // A known credit account opens the statement directly. Otherwise the
                        // credit info is queried with gotoStatement set, and onCreditInfoLoaded
                        // opens the statement once the data arrives.
                        if(!TextUtils.isEmpty(selectedCard.getCreditAccount())){
                            navigateTo(CardStatementFragment.newInstance(selectedCard.getCreditAccount(), menuCode), null);
                        }else{
                            viewModel.inquireCreditCardInfo(selectedCard, true);
                        }
                    } else { // là tài khoản
                        if("COREVV".equals(selectedCard.getSourceGroup())) {
                            navigateTo(AccountStatementFragment.newInstance(null, buildVvAccounts(), null), null);
                        } else {
                            navigateTo(AccountStatementFragment.newInstance(buildBankAccounts(), null, selectedCard.getSourceType()), null);
                        }
                    }
                }
                break;

            case R.id.fl_card_status:
                if(!TextUtils.isEmpty(selectedCard.getCardStatus())){
                    Bundle bundle = new Bundle();
                    // Active or locked cards go through authentication for a status change, and
                    // the outcome arrives in the lock branch of onActivityResult. CSTS12 leads to
                    // activation, which requires the logged-in user name to match phoneEpin and
                    // pinCount to be below the presenter's maximum.
                    if(selectedCard.getCardStatus().equals(CardStatus.CSTS0.name()) || selectedCard.getCardStatus().equals(CardStatus.CSTS20.name())) { // trạng thái active hoặc locked
                        bundle.putString("item", JsonUtils.toJson(selectedCard));
                        bundle.putString("form-type", "update_card_status");
                        Intent intent = new Intent(getContext(), AuthenActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, lockRequestCode);
                    } else if (selectedCard.getCardStatus().equals(CardStatus.CSTS12.name())) { // kích hoạt thẻ
                        if(RequestContext.RequestPayload.userName.equals(selectedCard.getPhoneEpin())){
                            if(selectedCard.getPinCount() < viewModel.getMaxPinCount()) {
                                // Masks the amounts before opening activation, so values revealed
                                // earlier are hidden when the user comes back.
                                maskAmounts();
                                getParentNavigator().goToFragment(R.id.fl_native, CardActivateFragment.newInstance(menuCode, selectedCard), null, (resultCode, data) -> {
                                    if (data != null) {
                                        // Only a "card_activate" result changes anything. The card
                                        // becomes CSTS0 and takes the new mask, the slider page is
                                        // redrawn, and a prepaid card's balance is fetched without
                                        // revealing it.
                                        if ("card_activate".equals(data.getAction())) {
                                            String mask = data.getStringExtra("card_mask");
                                            selectedCard.setCardStatus(CardStatus.CSTS0.name());
                                            selectedCard.setCardMask(mask);
                                            binding.labelTwo.setText(mask);
                                            showCardStatus(selectedCard);
                                            if (sliderAdapter != null) {
                                                sliderAdapter.updateCard(selectedCard);
                                            }
                                            if(CardType.PREPAID.name().equals(selectedCard.getCardType())) {
                                                viewModel.inquirePrepaidCardInfo(selectedCard.getCardId(), false);
                                            }
                                        }
                                    }
                                });
                            } else {
                                showMessage(viewModel.getPinErrorMessage());
                            }
                        } else {
                            showMessage(getString(R.string.card_activate_phone_not_match));
                        }
                    }
                }
                break;

            case R.id.fl_link_vv:
                // Linking is offered only for unlinked cards. showSuccessMessage later sets linkVV
                // on an item that has no attributes.
                if(!selectedCard.isLinkVV()) {
                    viewModel.searchCoreAccounts(selectedCard.getAccountNumber());
                }
                break;

            case R.id.fl_transaction_ecom: // setting ecom trans
                // Starts authentication for the e-commerce switch. onActivityResult flips the
                // cached status when it returns OK.
                Bundle bundle = new Bundle();
                bundle.putString("item", JsonUtils.toJson(selectedCard));
                bundle.putString("form-type", "update_ecom_transaction");
                Intent intent = new Intent(getContext(), AuthenActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, ecomRequestCode);
                break;

            case R.id.fl_transaction_international: // setting overseas transaction
                // Starts authentication for the overseas switch, handled like e-commerce but with
                // its own request code.
                bundle = new Bundle();
                bundle.putString("item", JsonUtils.toJson(selectedCard));
                bundle.putString("form-type", "update_international_transaction");
                intent = new Intent(getContext(), AuthenActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, overseasRequestCode);
                break;

            case R.id.fl_pin_code:
                bundle = new Bundle();
                // The menu code travels in the bundle under "item", alongside the card passed to
                // the fragment factory.
                bundle.putString("item", menuCode);
                navigateTo(ResetPinFragment.newInstance(selectedCard), bundle);
                break;

            case R.id.btn_register_prepaid_card: // register prepaid card
                bundle = new Bundle();
                bundle.putString("item", menuCode);
                navigateTo(CardRegisterFragment.newInstance(), bundle);
                break;

            case R.id.btn_find_cn_pgd:
                viewModel.openPgdLocation();
                break;

            case R.id.iv_balance_eye:
                // Each eye icon toggles its own amount field. Together with the three cases below,
                // these pairs must match the field checks inside toggleAmountVisibility and
                // onCreditInfoLoaded.
                toggleAmountVisibility(binding.amountText, binding.imageOne);
                break;

            case R.id.iv_limit_available_eye:
                toggleAmountVisibility(binding.noteText, binding.imageSix);
                break;

            case R.id.iv_credit_limit_eye:
                toggleAmountVisibility(binding.dateText, binding.imageFour);
                break;

            case R.id.iv_existing_debt_eye:
                toggleAmountVisibility(binding.statusText, binding.imageFive);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        showHostFragment();
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void showBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void setCards(List<CardAccount> first, List<CardAccount> second, boolean needMerge) {
        if(needMerge) {
            cards = mergeCards(first, second);
        }

        if(cardGroups != null && cardGroups.size() > 0) {
            List<CardAccount> items = new ArrayList<>();
            for (AccountCardResponse group : cardGroups) {
                CardAccount item = new CardAccount();
                item.setSourceGroup(group.getSourceGroup());
                item.setSourceType(group.getSourceType());
                item.setIsDisplay(group.getIsDisplay());
                if(group.getAccountCardAttrs() != null) {
                    item.setAccountCardAttrs(group.getAccountCardAttrs());
                } else {
                    // A group without attributes gets an empty list, so later code can read the
                    // attributes without a null result. Its detail area then stays blank.
                    item.setAccountCardAttrs(new ArrayList<>());
                }
                item.setCardTemplateImg(group.getImageUrl());
                items.add(item);
            }
            if(cards != null) {
                items.addAll(cards);
            }
            cards = items;
        }

        if(cards != null) {
            filteredCards = filterDisplayable(cards);
            if(filteredCards.size() > 0) {
                // The first displayable item is bound before the slider adapter gets the list. The
                // adapter must already exist from initData.
                selectedCard = filteredCards.get(0);
                bindCardDetails(selectedCard);
                sliderAdapter.setStyleProvider(viewModel);
                sliderAdapter.setCards(filteredCards);
            } else {
                showErrorDialog(getString(R.string.my_card_empty));
            }
        } else {
            showErrorDialog(getString(R.string.my_card_empty));
        }
    }

    /**
     * The link switch is shown only for active (CSTS0) cards. A linked card shows the active
     * background and imageEight, and an unlinked card shows the inactive background and
     * imageSeven.
     */
    private void updateLinkVvSwitch(CardAccount card) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if(CardStatus.CSTS0.name().equals(card.getCardStatus())) {
            binding.panelFive.setVisibility(View.VISIBLE);
            if(card.isLinkVV()) {
                binding.middleFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                binding.imageSeven.setVisibility(View.GONE);
                binding.imageEight.setVisibility(View.VISIBLE);
            } else {
                binding.middleFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                binding.imageSeven.setVisibility(View.VISIBLE);
                binding.imageEight.setVisibility(View.GONE);
            }
        } else {
            binding.panelFive.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenates first and then second. A null list counts as empty, so the result is never
     * null.
     */
    private List<CardAccount> mergeCards(List<CardAccount> first, List<CardAccount> second) {
        List<CardAccount> result = new ArrayList<>();
        if(first != null) {
            result.addAll(first);
        }
        if(second != null) {
            result.addAll(second);
        }
        return result;
    }

    @Override
    public void updateCardStatus(String cardId, String newStatus) {
        if(!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            selectedCard.setCardStatus(newStatus);
            showCardStatus(selectedCard);
        }
    }

    /**
     * The overseas switch is shown only for active cards that are not LOCAL_DEBIT. "0" shows it on
     * and "1" shows it off, and any other value hides it.
     */
    private void updateOverseasSwitch(CardAccount card) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if(CardStatus.CSTS0.name().equals(card.getCardStatus())) {
            if(CardType.LOCAL_DEBIT.name().equals(card.getCardType())) {
                binding.panelEight.setVisibility(View.GONE); // thẻ nội địa
            } else if("0".equals(card.getOverseasStatus())) {
                binding.panelEight.setVisibility(View.VISIBLE);
                binding.extraFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                binding.imageEleven.setVisibility(View.GONE);
                binding.imageTwelve.setVisibility(View.VISIBLE);
            } else if ("1".equals(card.getOverseasStatus())) {
                binding.panelEight.setVisibility(View.VISIBLE);
                binding.extraFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                binding.imageEleven.setVisibility(View.VISIBLE);
                binding.imageTwelve.setVisibility(View.GONE);
            } else {
                binding.panelEight.setVisibility(View.GONE);
            }
        } else { // trạng thái khác
            binding.panelEight.setVisibility(View.GONE);
        }
    }

    /**
     * The e-commerce switch is shown only for active cards. "0" shows it on, "1" shows it off, and
     * other values hide it. A null status leaves panelSeven as it was, which after bindCardDetails
     * is hidden.
     */
    private void updateEcomSwitch(CardAccount card) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if(CardStatus.CSTS0.name().equals(card.getCardStatus())) {
            if(card.getEcomStatus() != null) {
                if ("0".equals(card.getEcomStatus())) {
                    binding.panelSeven.setVisibility(View.VISIBLE);
                    binding.endFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_activate));
                    binding.imageNine.setVisibility(View.GONE);
                    binding.imageTen.setVisibility(View.VISIBLE);
                } else if ("1".equals(card.getEcomStatus())) {
                    binding.panelSeven.setVisibility(View.VISIBLE);
                    binding.endFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                    binding.imageNine.setVisibility(View.VISIBLE);
                    binding.imageTen.setVisibility(View.GONE);
                } else {
                    binding.panelSeven.setVisibility(View.GONE);
                }
            }
        } else { // trạng thái khác
            binding.panelSeven.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCardGroups(List<AccountCardResponse> first, List<AccountCardResponse> second) {
        cardGroups = new ArrayList<>();
        if(first != null) {
            cardGroups.addAll(first);
        }
        if(second != null) {
            cardGroups.addAll(second);
        }
    }

    @Override
    public void onBalanceLoaded(String cardId, AccountBalanceInfo response) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            selectedCard.setAvailableBalance(response.getCurrentBalance().toString());
            selectedCard.setLoadData(true);
        }
    }

    @Override
    public void onCardDetailLoaded(String cardId, CardDetail response) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            selectedCard.setCardNumber(response.getCardNumber());
            selectedCard.setCardStatus(response.getCardStatus());
            selectedCard.setIdentification(response.getIdentification());
            selectedCard.setCardHolderName(response.getEmbossedName());
            selectedCard.setEcomStatus(response.getEcom());
            selectedCard.setOverseasStatus(response.getOvers());
            showCardStatus(selectedCard);
        }
    }

    @Override
    public void updateBalance(String cardId, String amount, boolean display) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            selectedCard.setLoadData(true);
            selectedCard.setAvailableBalance(amount);
            if(display) {
                toggleAmountVisibility(binding.amountText, binding.imageOne);
            }
        }
    }

    @Override
    public void onCreditInfoLoaded(String cardId, CardDetailResponse response, boolean gotoStatement) {
        if (!TextUtils.isEmpty(cardId) && cardId.equals(selectedCard.getCardId())) {
            selectedCard.setResponse(response);
            selectedCard.setLoadData(true);
            selectedCard.setCreditAccount(response.getCreditAccount());
            selectedCard.setAccountCreditLimit(response.getAccountCreditLimit());
            selectedCard.setAccountAvailCredit(AppUtils.parseLongSafe(response.getAvailableBalance()));
            selectedCard.setExistingDebt(response.getTotalOutStanding());
            if(binding.fourthGifImage.getVisibility() == View.VISIBLE) {
                toggleAmountVisibility(binding.noteText, binding.imageSix);
            } else if(binding.secondGifImage.getVisibility() == View.VISIBLE) {
                toggleAmountVisibility(binding.dateText, binding.imageFour);
            } else if (binding.thirdGifImage.getVisibility() == View.VISIBLE) {
                toggleAmountVisibility(binding.statusText, binding.imageFive);
            }

            // Set when the statement button triggered this query. It continues into the statement
            // with the credit account just stored.
            if(gotoStatement) {
                navigateTo(CardStatementFragment.newInstance(selectedCard.getCreditAccount(), menuCode), null);
            }
        }
    }

    /**
     * Opens a screen in the R.id.fl_native container through the parent navigator.
     */
    public void navigateTo(BaseFragment fragment, Bundle data) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
    }

    @Override
    public void showAccountRemoved() {
        showAlert(getString(R.string.my_card_cancel_lpb));
        // change Card attr
        CardAccount card = selectedCard;
        if(card != null) {
            List<CardDisplayAttr> attrs = card.getAccountCardAttrs();
            if(attrs != null) {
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

    @Override
    public void hideContent() {
        binding.firstGifImage.setVisibility(View.GONE);
        binding.fourthGifImage.setVisibility(View.GONE);
        binding.secondGifImage.setVisibility(View.GONE);
        binding.thirdGifImage.setVisibility(View.GONE);
        binding.amountText.setVisibility(View.VISIBLE);
        binding.noteText.setVisibility(View.VISIBLE);
        binding.dateText.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.VISIBLE);
        binding.imageOne.setEnabled(true);
        binding.imageSix.setEnabled(true);
        binding.imageFour.setEnabled(true);
        binding.imageFive.setEnabled(true);
    }

    /**
     * For a loaded card, the field switches between the dot placeholder and the value, and CSTS12
     * cards show "---". For an unloaded card, the field is swapped for its loading image, all eyes
     * are disabled and the matching inquiry is sent. The presenter callback then calls back in to
     * reveal the value. For example, a first tap on the credit-limit eye hides dateText, shows
     * secondGifImage and queries credit info.
     */
    private void toggleAmountVisibility(TextView amountView, ImageView eyeIcon) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (selectedCard.isLoadData()) { // saved into card
            // Clears any leftover loading image and re-enables the eyes before the field is
            // toggled.
            hideContent();
            amountView.setVisibility(View.VISIBLE);
            if (amountView.getText().equals(getString(R.string.my_card_six_dot))) {
                eyeIcon.setImageResource(R.mipmap.icon_eye_2);
                amountView.setTextColor(ContextCompat.getColor(context,R.color.text_color_42));
                if(CardStatus.CSTS12.name().equals(selectedCard.getCardStatus())) {
                    amountView.setText("---");
                } else {
                    // Which value is shown depends on which of the four fields was passed in.
                    // Anything other than the first three is treated as existing debt.
                    if(amountView == binding.amountText) {
                        if(TextUtils.isEmpty(selectedCard.getAvailableBalance())) {
                            amountView.setText("---");
                        } else {
                            amountView.setText(FormatUtils.formatNumberString(selectedCard.getAvailableBalance()));
                        }
                    } else if(amountView == binding.noteText) {
                        amountView.setText(FormatUtils.formatLongObject(selectedCard.getAccountAvailCredit()));
                    } else if(amountView == binding.dateText) {
                        amountView.setText(FormatUtils.formatLongObject(selectedCard.getAccountCreditLimit()));
                    } else {
                        amountView.setText(FormatUtils.formatLongObject(selectedCard.getExistingDebt()));
                    }
                }
            } else {
                eyeIcon.setImageResource(R.mipmap.icon_eye_1);
                amountView.setTextColor(ContextCompat.getColor(context,R.color.grey_seven));
                amountView.setText(getString(R.string.my_card_six_dot));
            }
        } else { // first time. load data from server!
            amountView.setVisibility(View.GONE);
            // All eyes are disabled while a request is pending, so a second tap cannot start
            // another inquiry. hideContent re-enables them.
            binding.imageOne.setEnabled(false);
            binding.imageSix.setEnabled(false);
            binding.imageFour.setEnabled(false);
            binding.imageFive.setEnabled(false);
            if(amountView == binding.amountText) {
                binding.firstGifImage.setVisibility(View.VISIBLE);
            } else if(amountView == binding.noteText) {
                binding.fourthGifImage.setVisibility(View.VISIBLE);
            } else if(amountView == binding.dateText) {
                binding.secondGifImage.setVisibility(View.VISIBLE);
            } else if(amountView == binding.statusText) {
                binding.thirdGifImage.setVisibility(View.VISIBLE);
            }

            if(selectedCard.getCardType() != null){
                // VV_DEBIT also contains DEBIT, so it is checked inside the debit branch and loads
                // both the account and the card info. Other debit cards use the debit balance
                // inquiry.
                if (selectedCard.getCardType().contains("DEBIT")) {
                    if(selectedCard.getCardType().equals(CardType.VV_DEBIT.name())) {
                        viewModel.loadAccount(selectedCard.getCardId());
                        viewModel.inquireViCardInfo(selectedCard.getCardId());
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

    @Override
    public void showErrorDialog(String message) {
        if (getParentNavigator() != null) {
            getParentNavigator().runOnUiThread(() -> getParentNavigator().showAlertDialog(message, new CancelOtpCallback(this)));
        }
    }

    @Override
    public void startOtpConfirm(Bundle otpData) {
        // The receiver is registered before the OTP activity opens, so a broadcast sent when the
        // code is entered is not missed.
        registerOtpReceiver();
        openActivity(GeneralConfirmOtpActivity.class, otpData);
    }

    @Override
    public void showSuccessMessage(String responseDesc) {
        unregisterOtpReceiver();
        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(responseDesc);
            // change Card attr
            // update CardDisplayAttr displayValue here
            CardAccount card = selectedCard;
            if(card != null) {
                List<CardDisplayAttr> attrs = card.getAccountCardAttrs();
                if(attrs != null) {
                    for (CardDisplayAttr attr : attrs) {
                        if ("AS".equals(attr.getDisplayType())) {
                            attr.setDisplayValue("Y");
                            break;
                        }
                    }
                    if (accountListAdapter != null) {
                        accountListAdapter.setAccounts(attrs);
                    }
                }
                else {
                    card.setLinkVV(true);
                    updateLinkVvSwitch(card);
                }
            }
        }
    }

    @Override
    public void openLocation(Bundle bundle) {
        openActivity(LocationActivity.class, bundle);
    }

    private void confirmCancelLpb(CoreAccountInfo item) {
        // Asks the user to confirm with the account number in the text. ConfirmItemCallback
        // receives the account info to act on the choice.
        showAlertDialog(
                "",
                getString(R.string.my_card_confirm_cancel_lpb, item.getAccountNo()),
                getString(R.string.common_accept),
                getString(R.string.common_close),
                false,
                new ConfirmItemCallback(this, item)
        );
    }

    /**
     * Does nothing when the status is null. Otherwise it shows the status name, converted from
     * HTML, picks the active background for CSTS0 and the inactive one for any other status, and
     * then redraws the e-commerce, overseas and reset-PIN panels, which all depend on the status.
     */
    private void showCardStatus(CardAccount card) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if(card.getCardStatus() != null) {
            // show card status label
            binding.panelThree.setVisibility(View.VISIBLE);
            binding.labelEight.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build().fromHtml(viewModel.getStatusName(card.getCardStatus())));
            if (card.getCardStatus().equals(CardStatus.CSTS0.name())) {
                binding.topFrame.setBackground(ContextCompat.getDrawable(getParentNavigator(), R.drawable.bg_rounded_switch_button_activate));
                binding.imageTwo.setVisibility(View.GONE);
                binding.imageThree.setVisibility(View.VISIBLE);
            } else {
                binding.topFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_switch_button_inactivate));
                binding.imageThree.setVisibility(View.GONE);
                binding.imageTwo.setVisibility(View.VISIBLE);
            }

            updateEcomSwitch(card);
            updateOverseasSwitch(card);
            updateResetPinVisibility(card);
        }
    }
}
