/*
 * Holds the state and logic of the card deposit screen. initState builds the bound fields and
 * requests the bank list; its callback fills bankList and the spinner adapter. Picking a bank, or
 * pausing after typing an amount, triggers a quiet fee lookup, and BankCardFeeCallback writes the
 * fee, total and transferRequest back here. refreshState clears fee and total on each edit and on
 * each pick. onContinue checks bank and amount; when no total is known it fetches the fee with
 * loading and automatic navigation, otherwise it opens the confirmation screen with the prepared
 * request.
 */
package com.melsavex.lienviet24h.deposit.bankcard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.EmptyRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DepositBankCardPresenterImpl implements DepositBankCardPresenter {
    public ObservableField<String> title;
    public ObservableField<String> amount;
    public ObservableField<String> feeAmount;
    public ObservableField<String> totalAmount;
    public ObservableField<String> noteText;
    public ObservableField<ArrayAdapter<ListItem>> bankAdapter;
    public ObservableBoolean canProceed;
    public ObservableBoolean showNoteHint;
    public ObservableBoolean showBankWarning;
    private CompositeSubscription disposables;
    private ApiGateway repository;
    private ServiceMenuItem depositItem;
    Context context;
    DepositBankCardView view;
    SimpleSpinnerAdapter<ListItem> bankItems;
    List<BankInfo> bankList;
    ListItem selectedBank = null;
    /**
     * One request object is reused and overwritten by every matching fee reply; onContinue
     * serialises it as it stands.
     */
    PaymentRequest transferRequest = new PaymentRequest();
    /**
     * Product code from the menu item; it is sent as the fee request's header product code and
     * passed as "form-type" to the confirmation screen.
     */
    String formType;

    DepositBankCardPresenterImpl(Context context, DepositBankCardView view, ServiceMenuItem depositItem) {
        this.context = context;
        this.view = view;
        this.depositItem = depositItem;
        this.formType = this.depositItem.getCode();
        initState();
    }

    private void initState() {
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();
        title = new ObservableField<>();
        if (TextUtils.isEmpty(depositItem.getName())) {
            title.set(depositItem.getTitle());
        } else {
            title.set(depositItem.getName());
        }

        amount = new ObservableField<>();
        totalAmount = new ObservableField<>();
        feeAmount = new ObservableField<>();
        // Until a bank is picked, the note names a generic bank string; updateBankInfo swaps in
        // the bank's description.
        noteText = new ObservableField<>(context.getString(R.string.deposit_from_bank_card_note_detail2, context.getString(R.string.deposit_from_bank_card_note_bank)));
        bankAdapter = new ObservableField<>();
        canProceed = new ObservableBoolean();
        showNoteHint = new ObservableBoolean();
        showBankWarning = new ObservableBoolean();
        bankItems = new SimpleSpinnerAdapter<>(context, new ArrayList<>());
        loadBanks();
    }

    private void loadBanks() {
        view.showLoading();
        EmptyRequest requestBody = new EmptyRequest();
        RequestEnvelope<EmptyRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("getListDomesticBank");
        Subscription subscription = repository.getDomesticBanks(envelope).subscribe(new BankCardListCallback(this));
        disposables.add(subscription);
    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }

    }

    public void onBackClick() {
        view.navigateBack();
    }

    public void onContinue() {
        // Checks run in order: bank, then amount, then whether a fee total is known; only the
        // first failing check is reported.
        if (selectedBank == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_from_bank_acc_bank_hint)));
        } else if (FormatUtils.isBlankString(amount.get())) {
            view.showMessage(context.getString(R.string.common_field_empty, context.getString(R.string.deposit_amount_from_lpb_money)));
        } else if (TextUtils.isEmpty(totalAmount.get())) {
            // Fee not known yet: fetch it, the callback then opens the confirmation
            String amountStr = FormatUtils.extractDigits(amount.get());
            // With showLoading true, BankCardFeeCallback hides the indicator and opens
            // ConfirmDepositFragment itself once the reply matches.
            fetchFee(amountStr, true);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("item", JsonUtils.toJson(transferRequest));
            bundle.putString("form-type", formType);
            view.openFragment(new ConfirmDepositFragment(), bundle);
        }

    }

    public void onAmountChanged() {
        // A lookup needs both an amount and a bank, so a bank picked first and an amount typed
        // second, or the reverse, each end in a lookup.
        if (!FormatUtils.isBlankString(amount.get()) && selectedBank != null) {
            String amountStr = FormatUtils.extractDigits(amount.get());
            fetchFee(amountStr, false);
        }
    }

    /**
     * Called on every amount edit and every bank pick. It wipes fee and total so an old total
     * cannot send onContinue straight to confirmation, and canProceed needs both a bank and a
     * non-empty amount.
     */
    public void refreshState() {
        totalAmount.set("");
        feeAmount.set("");
        if (selectedBank != null && !TextUtils.isEmpty(amount.get())) {
            canProceed.set(true);
        } else {
            canProceed.set(false);
        }

    }

    private void updateBankInfo(ListItem selectedBank) {
        if (selectedBank != null) {
            noteText.set(context.getString(R.string.deposit_from_bank_card_note_detail2, selectedBank.getDescription()));
            Iterator iterator = bankList.iterator();

            while (true) {
                BankInfo bank;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    bank = (BankInfo) iterator.next();
                } while (!selectedBank.getId().equals(bank.getBankId()));

                // A matching bank with a non-blank short name clears showBankWarning; with a blank
                // one the loop breaks and the flag keeps its value.
                if (!FormatUtils.isBlankString(bank.getShortName())) {
                    showBankWarning.set(false);
                    return;
                }
                break;
            }
        } else {
            noteText.set(context.getString(R.string.deposit_from_bank_card_note_detail2, context.getString(R.string.deposit_from_bank_card_note_bank)));
        }

    }

    public void selectBank(ListItem item) {
        // The quiet fee lookup starts before refreshState clears fee and total, so a reply
        // delivered afterwards fills them again.
        selectedBank = item;
        onAmountChanged();
        updateBankInfo(item);
        refreshState();
    }

    private void fetchFee(String amountStr, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }

        ObjectQuantityRequest promoRequest = new ObjectQuantityRequest();
        // The header product code is the menu item's code, and the amount is the digits-only
        // string that the callback later compares against the field.
        promoRequest.getHeader().setProductCode(formType);
        promoRequest.setAmount(amountStr);
        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(promoRequest);
        envelope.setClientHeaderField("getPromocy");
        // Each call creates its own callback, so several lookups may be in flight at once; all of
        // them are tracked in disposables.
        Subscription subscription = repository.fetchObjectQuantity(envelope).subscribe(new BankCardFeeCallback(this, showLoading, amountStr));
        disposables.add(subscription);
    }

    void showError(String code, String message) {
        // An empty code always shows the message; otherwise the message appears only when
        // NavigationHelper.handleBusinessError returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }

    }

    @Override
    public void start() {
    }
}
