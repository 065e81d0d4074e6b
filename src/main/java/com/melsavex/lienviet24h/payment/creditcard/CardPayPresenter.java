/*
 * Drives the credit card payment screen. When it is built it requests the credit card list and the
 * source account list, and its observer classes write the results back into its ObservableFields
 * for data binding. Selecting a source loads that source's balance and note limit, and selecting a
 * card either shows stored figures or asks for the number by hand. Continuing requests promotions,
 * and the promotion observer fills promoRequest and opens confirmation. All requests go into one
 * CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.payment.creditcard;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CardAccountRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.CardListRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.CardAdapter;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

public class CardPayPresenter implements CardPayNavigation {

    Context context;
    CardPayView view;

    SourceMoneyAdapter sourceAdapter;
    CardAdapter cardAdapter;

    /**
     * Card number used by inquireCard and to preselect a card in the list. It comes from the
     * selected card, or from noteField when the card needs manual input.
     */
    String cardNumber;
    /**
     * Both selections stay null until a spinner reports one, and onContinue refuses to go on while
     * either is null.
     */
    TransferAccount selectedSource;
    CardAccount selectedCard;

    public ObservableField<String> title;
    public ObservableField<String> sourceLabel;
    public ObservableBoolean cardSelected;
    public ObservableField<String> embossedName;
    public ObservableField<String> cardNumberMask;
    public ObservableField<String> cardTypeLabel;
    public ObservableField<String> branchLabel;
    public ObservableField<String> cardIdLabel;
    public ObservableField<String> noteField;
    public ObservableField<String> copyField;
    public ObservableField<String> noteInput;
    public ObservableField<String> noteHint;
    public ObservableField<Integer> maxLength;
    public ObservableField<String> charCount;
    public ObservableBoolean sourceVisible;
    public ObservableBoolean cardInputVisible;
    public ObservableBoolean promoVisible;
    public ObservableBoolean loadingVisible;

    public ObservableField<SourceMoneyAdapter> sourceItems;
    public ObservableField<CardAdapter> cardItems;

    /**
     * Stays zero until a source is selected, so before then any non-empty text reaching
     * updateCharCount counts as too long.
     */
    private int maxNoteLength = 0;

    private RemoteDataRepository repository;
    private CompositeSubscription subscriptions;

    /**
     * The fragment's item argument, sent as the category code of the source list, balance and card
     * detail requests.
     */
    private String categoryCode;
    /**
     * Digits of the fee field, set by onNoteChanged and sent as the promotion request amount; null
     * until the fee field is first edited.
     */
    String amount;
    /**
     * Created once per presenter and refilled by PromoObserver before each move to confirmation.
     */
    TransferRequest promoRequest = new TransferRequest();
    /**
     * Card details passed through newInstance, which onCardSelected reuses without a lookup when
     * the selected card has the same number.
     */
    private CardDetailResponse initialCard;

    CardPayPresenter(Context context, CardPayView cardPayView, String creditCardNumber, CardDetailResponse cardInfo, String categoryCode) {
        this.context = context;
        this.view = cardPayView;
        this.cardNumber = creditCardNumber;
        this.initialCard = cardInfo;
        this.categoryCode = categoryCode;

        repository = RemoteDataRepository.getInstance();
        subscriptions = new CompositeSubscription();

        // context and view are assigned before this call because initData starts both requests at
        // once.
        initData();
    }

    private void loadCreditCards() {
        // The card list observer hides this indicator when the request completes.
        view.showLoading();

        BaseRequest baseRequest = new CardListRequest();
        // The card list always uses the credit card bill category, while the source list uses
        // categoryCode.
        baseRequest.getHeader().setCategoryCode(TransactionType.D_PAYBILL_CREDIT_CARD.name());
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // Set after the other header fields, since the key builder is given the whole request.
        baseRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, baseRequest));

        RequestEnvelope request = new RequestEnvelope<>();
        request.setBody(baseRequest);
        request.setClientHeaderField("getCreditCardList");

        rx.Subscription subscription = repository
                .getCardList(request)
                .subscribe(new CreditCardListObserver(this));

        subscriptions.add(subscription);
    }

    private void loadSourceAccounts() {
        BaseRequest baseRequest = new BareRequest();
        baseRequest.getHeader().setCategoryCode(categoryCode);
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        baseRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, baseRequest));

        RequestEnvelope request = new RequestEnvelope<>();
        request.setBody(baseRequest);
        request.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subscription = repository
                .getListSourceAccountLink(request)
                .subscribe(new SourceListObserver(this));

        subscriptions.add(subscription);
    }

    private void initData() {
        // Every observable is created before the two loads below, because their observers write
        // into these fields.
        sourceAdapter = new SourceMoneyAdapter(context);
        cardAdapter = new CardAdapter(context);

        title = new ObservableField<>(context.getString(R.string.my_card_pay_title));
        sourceLabel = new ObservableField<>();
        cardSelected = new ObservableBoolean();
        embossedName = new ObservableField<>();
        cardNumberMask = new ObservableField<>();
        cardTypeLabel = new ObservableField<>();
        branchLabel = new ObservableField<>();
        cardIdLabel = new ObservableField<>();
        copyField = new ObservableField<>();
        noteInput = new ObservableField<>();
        noteHint = new ObservableField<>();
        maxLength = new ObservableField<>();
        charCount = new ObservableField<>();
        sourceVisible = new ObservableBoolean();
        cardInputVisible = new ObservableBoolean();
        promoVisible = new ObservableBoolean();
        loadingVisible = new ObservableBoolean();

        sourceItems = new ObservableField<>();
        cardItems = new ObservableField<>();

        noteField = new ObservableField<>();

        loadCreditCards();
        loadSourceAccounts();
    }

    private void updateNoteLength() {
        // Needs a non-null selectedSource; onSourceSelected only calls this after checking.
        maxNoteLength = selectedSource.getMsgMaxLength();
        maxLength.set(maxNoteLength);
        noteHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint, maxNoteLength));

        // Existing note text is recounted against the new limit. For example, a 50-character note
        // under a new limit of 40 is cut to 40 characters and the length message is shown.
        String note = noteInput.get();
        if (TextUtils.isEmpty(note)) {
            updateCharCount(0);
        } else {
            updateCharCount(note.length());
        }
    }

    /* ui events */

    public void copyEmbossedName() {
        // Copies the stored last statement outstanding figure into copyField. It is null until
        // onCardSelected or CardInquiryObserver has filled it.
        copyField.set(statOutStanding);
    }

    /* api calls */

    public void loadBalance() {
        // Cleared while the balance request runs, and BalanceObserver sets it back on success or
        // failure.
        loadingVisible.set(false);

        SourceObjectRequest baseRequest = new SourceObjectRequest();
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        baseRequest.getHeader().setCategoryCode(categoryCode);
        // Every source value here comes from selectedSource, which must be non-null.
        baseRequest.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        baseRequest.getHeader().setSourceType(selectedSource.getSourceType());
        baseRequest.getHeader().setSourceId(selectedSource.getSourceId());
        // This request sets its key through setHeaderField, while the other requests use the
        // header signature.
        baseRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, baseRequest));

        RequestEnvelope<SourceObjectRequest> request = new RequestEnvelope<>();
        request.setBody(baseRequest);
        request.setClientHeaderField("getBalanceAmount");

        rx.Subscription subscription = repository
                .getAccountBalance(request)
                .subscribe(new BalanceObserver(this));

        subscriptions.add(subscription);
    }

    public void inquireCard() {
        // Stops with a message when no card number has been selected or typed.
        if (TextUtils.isEmpty(cardNumber)) {
            view.showMessage(context.getString(R.string.my_card_pay_credit_number_empty));
            return;
        }

        view.showLoading();

        CardAccountRequest baseRequest = new CardAccountRequest();
        baseRequest.getHeader().setCategoryCode(categoryCode);
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The card number is passed as an extra suffix to the key builder.
        baseRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, baseRequest, cardNumber));
        baseRequest.setCardNumber(cardNumber);

        RequestEnvelope<CardAccountRequest> request = new RequestEnvelope<>();
        request.setBody(baseRequest);
        request.setClientHeaderField("inquiryCreditCardInfo");

        rx.Subscription subscription = repository
                .getCardDetail(request)
                .subscribe(new CardInquiryObserver(this));

        subscriptions.add(subscription);
    }

    public void fetchPromo() {
        // PromoObserver hides this indicator when the request completes.
        view.showLoading();

        ObjectQuantityRequest baseRequest = new ObjectQuantityRequest();
        baseRequest.getHeader().setCategoryCode(TransactionType.D_PAYBILL_CREDIT_CARD.name());
        baseRequest.getHeader().setSourceType(selectedSource.getSourceType());
        baseRequest.setExtType("CT");
        // Needs non-null selectedSource and selectedCard, which onContinue checks before calling
        // this.
        baseRequest.setExtValue(selectedCard.getCardType());
        baseRequest.setAmount(amount);

        RequestEnvelope<ObjectQuantityRequest> request = new RequestEnvelope<>();
        request.setBody(baseRequest);
        request.setClientHeaderField("getPromocy");

        rx.Subscription subscription = repository
                .getPromotions(request)
                .subscribe(new PromoObserver(this));

        subscriptions.add(subscription);
    }

    /* interaction */

    public void goBack() {
        view.navigateBack();
    }

    public void refreshCardNumber() {
        // Acts only while manual card input is shown; otherwise cardNumber comes from the selected
        // card.
        if (cardInputVisible.get()) {  // manual input
            cardNumber = noteField.get();
            if (TextUtils.isEmpty(cardNumber)) {
                // The source section is shown only once a card number has been typed.
                sourceVisible.set(false);
            } else {
                sourceVisible.set(true);
            }
            // A new number makes the figures of the previous card stale, so the selection, the
            // copied value and the promotion section are reset.
            cardSelected.set(false);
            copyField.set("");
            promoVisible.set(false);
        }
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", TransactionType.D_PAYBILL_CREDIT_CARD.name());
    }

    public void onContinue() {
        // The source is checked before the card, so when both are missing only the source message
        // appears.
        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select,
                    context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }

        if (selectedCard == null) {
            view.showMessage(context.getString(R.string.common_field_required_select,
                    context.getString(R.string.my_card_pay_title)));
            return;
        }

        fetchPromo();
    }

    public void copyCardNumber() {
        // Copies the stored minimum due figure into copyField.
        copyField.set(minDue);
    }

    public void clearCopyField() {
        copyField.set("");
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Clearing unsubscribes pending requests so their observers stop updating this presenter.
        // The composite can still take later subscriptions.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /* ui handlers */

    String statOutStanding;
    /**
     * Together with statOutStanding, holds formatted figures of the current card. onCardSelected
     * or CardInquiryObserver fills them, and the radio buttons copy them into copyField.
     */
    String minDue;

    public void onSourceSelected(TransferAccount account) {
        selectedSource = account;
        // The previous balance is cleared before the new one loads, so an old source's balance is
        // not shown for the new one.
        sourceLabel.set("");

        if (selectedSource != null) {
            updateNoteLength();
            loadBalance();
        }
    }

    /**
     * Called with the fee field text. amount comes from FormatUtils.extractDigits; only an empty
     * result or exactly "0" hides the promo section.
     */
    public void onNoteChanged(String s) {
        amount = FormatUtils.extractDigits(s);
        if (TextUtils.isEmpty(amount)) {
            promoVisible.set(false);
        } else if (amount.equals("0")) {
            promoVisible.set(false);
        } else {
            promoVisible.set(true);
        }
    }

    public void onCardSelected(CardAccount card) {
        selectedCard = card;
        // Each card change first resets the shown details, the copied value and the promotion
        // section. Only a card matching initialCard restores them right away.
        cardSelected.set(false);
        copyField.set("");
        promoVisible.set(false);
        if (selectedCard != null) {
            // A card entry without a number switches to manual input, and refreshCardNumber then
            // reads the typed number into cardNumber.
            if (TextUtils.isEmpty(selectedCard.getCardNumber())) {
                cardInputVisible.set(true);
                cardNumber = "";
            } else {
                cardInputVisible.set(false);
                cardNumber = selectedCard.getCardNumber();

                // Only the card passed through newInstance has its figures available here; any
                // other card needs inquireCard to fill them.
                if (initialCard != null && cardNumber.equals(initialCard.getCardNumber())) {
                    embossedName.set(initialCard.getEmbossedName());
                    statOutStanding = FormatUtils.formatDouble(initialCard.getLastStatOutStanding());
                    minDue = FormatUtils.formatDouble(initialCard.getLastMinDue());
                    cardNumberMask.set(statOutStanding);
                    cardTypeLabel.set(minDue);
                    branchLabel.set(initialCard.getLastDueDate());
                    cardIdLabel.set(FormatUtils.formatDouble(initialCard.getTotalOutStanding()));
                    copyField.set(minDue);
                    cardSelected.set(true);
                }
            }
        }
    }

    public void onNoteTextChanged(String text) {
        // Counts the raw text length, spaces included.
        updateCharCount(text.length());
    }

    private void updateCharCount(int count) {
        // With a limit of 40, a count of 40 shows both numbers through formatInt. A count of 41
        // cuts noteInput to 40 characters if it is longer, shows the limit on both sides and shows
        // the length message.
        if (count <= maxNoteLength) {
            charCount.set(FormatUtils.formatInt(count) + "/" + FormatUtils.formatInt(maxNoteLength));
        } else {
            String note = noteInput.get();
            if (!TextUtils.isEmpty(note) && note.length() > maxNoteLength) {
                noteInput.set(note.substring(0, maxNoteLength));
            }

            charCount.set(FormatUtils.formatInt(maxNoteLength) + "/" + FormatUtils.formatInt(maxNoteLength));

            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    final void showError(String code, String message) {
        // A message is shown when there is no error code or when handleBusinessError returns true;
        // otherwise nothing is shown here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

}
