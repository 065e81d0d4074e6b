/*
 * Drives the first wallet-transfer screen, where the receiver's phone is typed or picked. It loads
 * saved contacts at construction for suggestion filtering, and tracks phone and phoneValid for the
 * layout. Each typed or picked number is normalized and validated before the receiver's account
 * info is requested. WalletListCallback and WalletAccountCallback are handed this presenter to
 * receive those replies. All subscriptions go into one composite that stop clears.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransferAccountsSimpleRequest;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.PhoneUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class TransferToWalletPresenter implements TransferToWalletContract {

    Context context;
    TransferToWalletView view;
    /**
     * Taken from the menu item at construction, and sent both as the "item" argument and as the
     * user-guide key.
     */
    String code;
    private ServiceMenuItem helpInfo;
    /**
     * Starts empty; filterContacts reads it and replaces null with an empty list.
     */
    List<Contact> contacts;
    PaymentRequest result;
    private CompositeSubscription subscriptions;
    private ApiGateway walletService;
    private StoryRepository userSession;
    public ObservableField<String> amountFieldName;
    public ObservableField<String> phone;
    public ObservableBoolean phoneValid;

    TransferToWalletPresenter(Context context, TransferToWalletView view, ServiceMenuItem helpInfo) {
        this.context = context;
        this.view = view;
        this.code = helpInfo.getCode();
        this.helpInfo = helpInfo;
        this.contacts = new ArrayList<>();
        this.init();
    }

    private void init() {
        userSession = StoryRepository.getInstance();
        walletService = ApiGateway.getInstance();
        subscriptions = new CompositeSubscription();

        amountFieldName = new ObservableField<>();

        // The label prefers the item's name and falls back to its title when the name is empty.
        if (TextUtils.isEmpty(helpInfo.getName())) {
            amountFieldName.set(helpInfo.getTitle());
        } else {
            amountFieldName.set(helpInfo.getName());
        }
        phone = new ObservableField<>();
        phoneValid = new ObservableBoolean();

        this.loadContacts();
    }

    public void openWalletScreen() {
        Bundle args = new Bundle();
        args.putString("item", this.code);
        args.putString("type", "UITransferEwallet");
        view.openWalletScreen(args);
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", this.code);
    }

    public void checkPhone() {
        // Called from onPhoneInput and both pick handlers. An invalid number shows an alert, and a
        // valid one starts a lookup with a new contact holding only that phone.
        String validPhone = PhoneUtils.normalize(phone.get());
        if (PhoneUtils.isValid(validPhone)) {
            Contact contact = new Contact();
            contact.setPhone(validPhone);
            requestCreditInfo(validPhone, contact);
        } else {
            view.showMessage(context.getString(R.string.transfer_money_to_wallet_phone_invalid));
        }
    }

    public void openContacts() {
        view.openContactPicker();
    }

    @Override
    public void stop() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void start() {

    }

    /**
     * Stores the text and validates it at once.
     */
    public void onPhoneInput(String s) {
        phone.set(s);
        checkPhone();
    }

    public void loadContacts() {
        rx.Subscription subscription = userSession.loadAll()
                .subscribe(new WalletListCallback(this));

        subscriptions.add(subscription);
    }


    public void goBack() {
        view.goBack();
    }

    /**
     * Names are compared without accents or case and phones as stored, both after trimming. An
     * empty keyword matches every contact, and "0912" matches any contact whose phone contains
     * those digits.
     */
    public List<Contact> filterContacts(String keyword) {
        if (contacts == null) {
            contacts = new ArrayList<>();
        }

        keyword = TextNormalizer.removeAccents(keyword).toLowerCase().trim();
        List<Contact> results = new ArrayList<>();
        for (Contact contact : contacts) {
            String name = TextNormalizer.removeAccents(contact.getFullName()).toLowerCase().trim();
            String phone = contact.getPhone().trim();

            if (name.contains(keyword) || phone.contains(keyword)) {
                results.add(contact);
            }
        }
        return results;
    }

    public String getHelpType() {
        if (helpInfo != null) {
            return helpInfo.getHelpType();
        }
        return null;
    }

    /**
     * Builds a detail row for an account status code. Five known codes get their own label, and
     * "L" and "S" also get a description value; any other code gets the default label.
     */
    final DetailRow createAccountStatus(String status) {
        DetailRow row = new DetailRow();

        switch (status) {
            case "A":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_a));
                break;

            case "L":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_l));
                row.setValue(context.getString(R.string.transfer_money_to_wallet_acc_status_l_desc));
                break;

            case "C":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_c));
                break;

            case "S":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_s));
                row.setValue(context.getString(R.string.transfer_money_to_wallet_acc_status_s_desc));
                break;

            case "F":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_f));
                break;

            default:
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_default));

        }
        return row;
    }

    /**
     * A picked contact fills phone and marks it valid before checking; a null pick clears both.
     */
    public void onContactSelected(Contact item) {
        if (item != null) {
            phone.set(item.getPhone());
            phoneValid.set(true);
            checkPhone();
        } else {
            phone.set(null);
            phoneValid.set(false);
        }
    }

    /**
     * Same flow as onContactSelected, using the saved item's input value as the phone.
     */
    public void onInputSelected(SavedBill item) {
        if (item != null) {
            phone.set(item.getInputValue());
            phoneValid.set(true);
            checkPhone();
        } else {
            phone.set(null);
            phoneValid.set(false);
        }
    }

    /**
     * Validity here only means non-blank; the number format is checked in checkPhone.
     */
    public void updateValidity(String value) {
        if (FormatUtils.isBlankString(value)) {
            phoneValid.set(false);
        } else {
            phoneValid.set(true);
        }
    }


    /**
     * Loading is shown here, and the callback gets the contact and number so it can continue with
     * them.
     */
    private void requestCreditInfo(String creditNumber, Contact contact) {
        view.showLoading();

        TransferAccountsSimpleRequest bodyRequest = new TransferAccountsSimpleRequest();
        RequestEnvelope<TransferAccountsSimpleRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(bodyRequest);
        requestEnvelope.getBody().setDebitAccountNo(RequestContext.RequestPayload.encryptionKey);
        requestEnvelope.getBody().setCreditNumber(creditNumber);
        requestEnvelope.setClientHeaderField("getCreditNumberInfo");
        rx.Subscription subscription = this.walletService.fetchTransferAccountsSimple(requestEnvelope)
                .subscribe(new WalletAccountCallback(this, contact, creditNumber));

        subscriptions.add(subscription);
    }

    /**
     * Errors without a code are always shown; coded errors are shown only when handleBusinessError
     * returns true.
     */
    final void showErrorIfInvalid(String errCode, String errMessage) {
        if (TextUtils.isEmpty(errCode) || NavigationHelper.handleBusinessError(errCode, errMessage, context)) {
            view.showMessage(errMessage);
        }
    }
}
