/*
 * Holds the refill screen's state as observable fields bound to the layout, and runs its server
 * calls. On construction it requests source accounts and fills the card spinner. Selecting a
 * source loads its balance, and selecting a card loads its details if its balance is unknown. A
 * typed amount triggers a debounced fee lookup. onSubmit checks the card status and limit, fetches
 * the fee if needed, then submitRefill sends a TransferRequest as JSON to the confirm screen.
 * Callbacks write their results back into these fields. All four request methods add their
 * subscriptions to one CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.cardrefill;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.config.CardStatus;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CardIdRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.card.confirm2.CardConfirmFragment;
import com.melsavex.lienviet24h.card.model.PrepaidCardAccount;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.Date;
import java.util.List;

public class CardRefillPresenterImpl implements CardRefillPresenter {
    private RemoteDataRepository repository;
    /**
     * Collects each request subscription so that stop can cancel replies still in flight.
     */
    private CompositeSubscription disposables;
    private List<PrepaidCardAccount> cards;
    /**
     * Optional product code from the fragment's "item" argument, placed into request headers.
     */
    private String selectedItem;
    /**
     * Recomputed by updateSubmitEnabled, and forced to false while card details are missing or
     * have failed to load.
     */
    public ObservableBoolean submitEnabled;
    SourceMoneyAdapter sourceSpinnerAdapter;
    private SimpleSpinnerAdapter<PrepaidCardAccount> cardAdapter;
    /**
     * Package-visible so the callbacks can read and update it. CardInfoCallback compares card ids
     * against it.
     */
    PrepaidCardAccount selectedCard;
    private TransferAccount selectedSource;
    public ObservableField<String> title;
    public ObservableField<String> balance;
    public ObservableField<String> cardAmount;
    public ObservableField<String> inputAmount;
    /**
     * Formatted fee of the first promotion from the last matching fee lookup.
     */
    public ObservableField<String> promocyValue;
    /**
     * Formatted total from the last matching fee lookup. An empty value means the fee must be
     * fetched again before submit. It is cleared whenever the amount or source changes.
     */
    public ObservableField<String> totalAmount;
    /**
     * False while a balance request runs. BalanceCallback sets it to true on either outcome.
     */
    public ObservableBoolean inProgress;

    public ObservableField<SourceMoneyAdapter> sourceSpinnerState;
    public ObservableField<ArrayAdapter<PrepaidCardAccount>> cardAdapterState;

    Context context;
    CardRefillView view;

    /**
     * Gathers the fee fields from PromocyCallback and the transfer fields from submitRefill. The
     * same instance is reused across submissions.
     */
    TransferRequest requestBuilder = new TransferRequest();
    /**
     * True once the selected card's remaining balance is known, either already on the card or from
     * CardInfoCallback. updateSubmitEnabled requires it.
     */
    boolean cardInfoLoaded;

    CardRefillPresenterImpl(Context context, CardRefillView view, List<PrepaidCardAccount> cards, String item) {
        this.context = context;
        this.view = view;
        this.cards = cards;
        this.selectedItem = item;

        repository = RemoteDataRepository.getInstance();
        disposables = new CompositeSubscription();
        // With no cards, setupState only calls view.onBack, and none of the observable fields or
        // adapters are created.
        setupState();
    }

    /**
     * Requests the source accounts. SourceListCallback fills the source spinner, selects the
     * default account and hides the loading indicator.
     */
    private void loadSourceAccounts() {
        view.showLoading();

        BaseRequest request = new BareRequest();
        request.getHeader().setProductCode(selectedItem);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // Computed from the request after its product code and device id are set.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListSourceAccountLink");

        Subscription subscription = repository.getSourceAccounts(envelope)
                .subscribe(new SourceListCallback(this));

        disposables.add(subscription);
    }

    private void setupState() {
        // A missing or empty card list leaves the screen at once.
        if (cards == null || cards.size() == 0) {
            view.onBack();
        } else {
            sourceSpinnerAdapter = new SourceMoneyAdapter(context);
            title = new ObservableField<>(context.getString(R.string.my_card_refill_title));
            balance = new ObservableField<>();
            cardAmount = new ObservableField<>();
            inputAmount = new ObservableField<>();
            promocyValue = new ObservableField<>();
            totalAmount = new ObservableField<>();
            submitEnabled = new ObservableBoolean();
            inProgress = new ObservableBoolean();
            sourceSpinnerState = new ObservableField<>();
            cardAdapterState = new ObservableField<>();

            cardAdapter = new SimpleSpinnerAdapter<>(context);
            // The source list is only requested here. Its reply arrives later, after the card
            // spinner below has been filled.
            loadSourceAccounts();
            populateSourceSpinner();
        }
    }

    /**
     * Fills the card adapter and publishes it for binding, then asks the view to select each card
     * marked as default.
     */
    private void populateSourceSpinner() {
        for (PrepaidCardAccount item : cards) {
            cardAdapter.add(item);
            cardAdapterState.set(cardAdapter);
        }

        for (PrepaidCardAccount item : cards) {
            // If several cards are default, each is selected in turn and the last posted selection
            // wins. indexOf returns the position of the first equal card.
            if (item.isDefault()) {
                view.selectCardPosition(cards.indexOf(item));
            }
        }
    }

    /**
     * Completes requestBuilder with the transfer fields and the current source and card, then
     * hands it to CardConfirmFragment as JSON under "item". The fee fields come from the
     * PromocyCallback that ran before.
     */
    final void submitRefill(String amount) {
        requestBuilder.setCardFunction("refill_card");
        requestBuilder.setAmount(amount);
        requestBuilder.setSourceBankAccount(selectedSource);
        requestBuilder.setSourcePrepaidAccount(selectedCard);
        // The transaction time is taken from the device clock at submission, in the "dd/MM/yyyy -
        // HH:mm:ss" pattern.
        requestBuilder.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(requestBuilder));
        view.navigateTo(new CardConfirmFragment(), bundle);
    }

    /**
     * Submit is enabled only when a source is chosen, the amount field is non-empty and the card's
     * balance is known. Any non-empty text counts, including "0".
     */
    final void updateSubmitEnabled() {
        if (selectedSource == null || TextUtils.isEmpty(inputAmount.get()) || !cardInfoLoaded) {
            submitEnabled.set(false);
        } else {
            submitEnabled.set(true);
        }
    }

    /**
     * Requests the available balance of the chosen source, so selectedSource must already be set.
     * BalanceCallback writes the result into balance.
     */
    public void loadBalance() {
        inProgress.set(false);
        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(selectedItem);
        request.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.getHeader().setSourceId(selectedSource.getSourceId());
        // Set after all header and body fields have been filled in.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getBalanceAmount");

        Subscription subscription = repository.getAccountBalance(envelope)
                .subscribe(new BalanceCallback(this));

        disposables.add(subscription);
    }

    public void goBack() {
        view.onBack();
    }

    public void onSubmit() {
        // Only these card statuses allow a refill. Any other status, including null, shows the
        // invalid-status message.
        if (CardStatus.CSTS0.name().equals(selectedCard.getCardStatus()) ||
                CardStatus.CSTS13.name().equals(selectedCard.getCardStatus()) ||
                CardStatus.CSTS14.name().equals(selectedCard.getCardStatus()) ||
                CardStatus.CSTS15.name().equals(selectedCard.getCardStatus()) ||
                CardStatus.CSTS17.name().equals(selectedCard.getCardStatus())) {
            String amount = FormatUtils.extractDigits(inputAmount.get());
            // For cards whose identification is "1", the amount plus the card's current balance
            // must not exceed 5000000. With 3000000 on the card, entering 2500000 gives 5500000
            // and is rejected, while 2000000 gives exactly 5000000 and passes.
            if ("1".equals(selectedCard.getIdentification()) && AppUtils.parseLongSafe(amount) + AppUtils.parseLongSafe(selectedCard.getAfterAvail()) > 5000000) {
                view.showMessage(context.getString(R.string.my_card_input_money_refill_max));
            } else {
                // show fee amount if it's not yet loaded
                if (TextUtils.isEmpty(totalAmount.get())) {
                    loadPromocy(amount, true);
                } else {
                    // totalAmount is cleared on every amount or source change, so a non-empty
                    // value means the fee was already fetched for this amount and source.
                    submitRefill(amount);
                }
            }
        } else {
            view.showMessage(context.getString(R.string.my_card_status_invalidate));
        }
    }

    /**
     * Fetches the fee and total for the amount from the chosen source. refresh is true when a
     * submit is waiting: the loading indicator is shown, and a matching reply makes
     * PromocyCallback continue to submitRefill. Debounced typing and source changes pass false.
     */
    public void loadPromocy(String amount, boolean refresh) {
        if (selectedSource != null) {
            if (refresh) {
                view.showLoading();
            }

            ObjectQuantityRequest request = new ObjectQuantityRequest();
            request.getHeader().setProductCode(TransactionType.D_TOPUP_PREPAID_MASTERCARD.name());
            request.getHeader().setSourceType(selectedSource.getSourceType());
            request.setAmount(amount);

            RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
            envelope.setBody(request);
            envelope.setClientHeaderField("getPromocy");

            Subscription subscription = repository.getPromotions(envelope)
                    .subscribe(new PromocyCallback(this, refresh, amount));

            disposables.add(subscription);
        } else {
            // With no source selected, a dialog is shown whose confirm button closes the screen.
            view.confirmAmount(context.getString(R.string.common_source_money_empty), true);
        }
    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes pending replies but keeps the CompositeSubscription usable, so
            // later requests can still be added to it.
            disposables.clear();
        }
    }

    @Override
    public void start() {

    }

    /**
     * Fetches details for the given card id. CardInfoCallback applies them only if that card is
     * still selected.
     */
    private void loadCardInfo(String cardId) {
        view.showLoading();

        CardIdRequest request = new CardIdRequest();
        request.getHeader().setProductCode(selectedItem);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(cardId);

        RequestEnvelope<CardIdRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("inquiryPrepaidCardInfo");

        Subscription subscription = repository.getCardDetails(envelope).subscribe(new CardInfoCallback(this));
        disposables.add(subscription);
    }

    /**
     * Clears the balance and fee of the previous source, then reloads them for the new one. A null
     * source leaves both empty.
     */
    public void onSourceSelected(TransferAccount selectedSource) {
        this.selectedSource = selectedSource;
        balance.set("");
        totalAmount.set("");

        // load balance
        if (this.selectedSource != null) {
            loadBalance();
            // refresh the fee for the amount already entered
            if (!TextUtils.isEmpty(inputAmount.get())) {
                // Re-prices an amount that was already typed, because the fee depends on the
                // source type.
                loadPromocy(FormatUtils.extractDigits(inputAmount.get()), false);
            }
        }
    }

    /**
     * A card without a known remaining balance disables submit and fetches its details. A card
     * that has one shows it directly and counts as loaded.
     */
    public void onCardSelected(PrepaidCardAccount selectedCard) {
        this.selectedCard = selectedCard;

        if (this.selectedCard != null) {
            if (TextUtils.isEmpty(this.selectedCard.getAfterAvail())) {
                cardAmount.set("");
                submitEnabled.set(false);
                loadCardInfo(this.selectedCard.getCardId());
            } else {
                cardAmount.set(FormatUtils.formatNumberString(this.selectedCard.getAfterAvail()));
                cardInfoLoaded = true;
            }
        } else {
            cardAmount.set("");
        }
    }

    /**
     * Called on every keystroke with the field's text. Clearing totalAmount forces a fresh fee
     * lookup before submit.
     */
    public void onAmountChanged(String text) {
        inputAmount.set(text);
        totalAmount.set("");
        updateSubmitEnabled();
    }

    /**
     * Shows the message when there is no error code, or when handleBusinessError returns true for
     * the code. Otherwise nothing is shown here.
     */
    void showError(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

}
