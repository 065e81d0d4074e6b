/*
 * Presenter for a card-service screen built from one ServiceMenuItem: the constructor derives the
 * screen's title, subtitle and card-service flag and starts four config lookups at once. Each
 * public or package method builds a request with the item's code and the device id in its header,
 * wraps it in a RequestEnvelope with an operation name, and subscribes a callback that gets this
 * presenter. Every subscription is added to one CompositeSubscription that stop() clears. The
 * lookup helpers read config fields this class never assigns, and OTP-related state changes go out
 * as local broadcast intents rather than calls on the view.
 */
package com.melsavex.lienviet24h.card.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;
import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.FlowType;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.AccountNoRequest;
import com.melsavex.lienviet24h.request.CoreAccountSearchRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CardAccountRequest;
import com.melsavex.lienviet24h.request.CardIdRequest;
import com.melsavex.lienviet24h.request.CardProductRequest;
import com.melsavex.lienviet24h.request.CoreAccountListRequest;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.request.CoreAccountVerifyRequest;
import com.melsavex.lienviet24h.request.PageIndexRequest;
import com.melsavex.lienviet24h.request.CardListRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.model.CoreAccountInfo;
import com.melsavex.lienviet24h.model.AccountRef;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields and methods are mostly package-private so that callbacks created with this presenter can
 * reach them.
 */
public class MyCardPresenterImpl implements MyCardContract {

    Context context;
    MyCardView view;
    ServiceMenuItem cardItem;
    /**
     * Copied from the menu item once in the constructor and used as the header product code of
     * most requests built here.
     */
    private String cardCode;

    private RemoteDataRepository apiClient;
    private ChapterRepository configStore;
    private StoryRepository coreAccountService;
    /**
     * Holds every subscription made by this presenter; created before init() runs because the
     * loads started there add to it.
     */
    private CompositeSubscription disposables;

    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    /**
     * True only when the menu item's UI type is the card-service one; set once in init().
     */
    public ObservableBoolean isCardService;

    /**
     * Sent as the reference id in verifyCoreAccount; this class never assigns it, so it stays null
     * unless set from outside.
     */
    String accountId;
    String accountType;

    /**
     * Passed with pgdLocationValue in the bundle that openPgdLocation hands to the view.
     */
    String pgdLocationCode = "PGD";

    long pgdLocationValue = 500;

    /**
     * Both lists are searched by getStatusName and getColorName; this class never assigns them, so
     * while null those lookups return an empty string.
     */
    List<MobileConfigDbItem> statusOptions;
    List<MobileConfigDbItem> colorOptions;

    /**
     * Assigns context, view and item before init() because init reads all three and the
     * repositories.
     */
    MyCardPresenterImpl(Context context, MyCardView view, ServiceMenuItem cardItem) {
        this.context = context;
        this.view = view;
        this.cardItem = cardItem;
        this.cardCode = cardItem.getCode();

        // Repositories come from getInstance, so this presenter does not own or create them.
        this.apiClient = RemoteDataRepository.getInstance();
        this.configStore = ChapterRepository.getInstance();
        this.coreAccountService = StoryRepository.getInstance();

        this.disposables = new CompositeSubscription();
        // Calling init() here means the config loads start as soon as the presenter is built, not
        // in start().
        init();
    }

    /**
     * Each load queries configStore by one key and hands results to a callback built with this
     * presenter; the four loads run independently in no guaranteed order.
     */
    private void loadPgdLocation() {
        Subscription disposable =
                configStore.getItems("PGD_LOCATION").subscribe(new LocationListCallback(this));

        disposables.add(disposable);
    }

    private void loadCardStatus() {
        Subscription disposable =
                configStore.getItems("CARD_STATUS").subscribe(new CardListCallback(this));

        disposables.add(disposable);
    }

    private void loadCardColor() {
        Subscription disposable = configStore.getItems("CARD_COLOR").subscribe(new AccountListCallback(this));

        disposables.add(disposable);
    }

    /**
     * Unlike the other three loads this uses getItem with the same value as both arguments, asking
     * for a single item rather than a list.
     */
    private void loadPinCount() {
        Subscription disposable =
                configStore
                        .getItem("PIN_COUNT", "PIN_COUNT")
                        .subscribe(new PrimaryAccountCallback(this));

        disposables.add(disposable);
    }

    /**
     * Sets up the three observables bound by the screen, then fires the config loads.
     */
    private void init() {
        //title
        title = new ObservableField<>();
        // The item's name wins; the title is used only when the name is null or empty.
        if (TextUtils.isEmpty(cardItem.getName())) {
            title.set(cardItem.getTitle());
        } else {
            title.set(cardItem.getName());
        }

        //subtitle
        subtitle = new ObservableField<>();
        isCardService = new ObservableBoolean();
        // For the card-service type the subtitle stays empty; for types other than the three named
        // here it is also never set.
        if ("UIMyCard_CardService".equals(cardItem.getUiType())) {
            isCardService.set(true);
        } else {
            isCardService.set(false);

            if ("UIMyCard_History".equals(cardItem.getUiType())) {
                subtitle.set(context.getString(R.string.card_service_history));
            } else if ("UIMyCard_Statement".equals(cardItem.getUiType())) {
                subtitle.set(context.getString(R.string.card_service_statement));
            }
        }

        // These four calls must come after disposables is created in the constructor, or add()
        // would throw.
        loadPgdLocation();
        loadCardStatus();
        loadCardColor();
        loadPinCount();
    }

    /**
     * Does nothing, so the loads started from the constructor are not repeated after a stop().
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            // CompositeSubscription.clear() unsubscribes everything but, unlike unsubscribe(),
            // leaves the composite usable, so later requests can still be added.
            disposables.clear();
        }
    }

    /*
     * Card information
     */
    private CardAccountRequest createBaseRequest() {
        // Shared start for card requests; callers add their own signature afterwards.
        CardAccountRequest request = new CardAccountRequest();
        request.getHeader().setProductCode(cardCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        return request;
    }

    /**
     * The header product code is the menu item's code, while the body product code is the
     * CARD_INFO_MANAGEMENT flow name; the input type tells the body that cardId is an id.
     */
    void inquireViCardInfo(String cardId) {
        CardProductRequest request = new CardProductRequest();
        request.getHeader().setProductCode(cardCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature is computed at this point, after the header product code and device id are
        // set.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(cardId);
        request.setInputType("ID");
        request.setProductCode(FlowType.CARD_INFO_MANAGEMENT.name());

        RequestEnvelope<CardProductRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getFenreRexCardInfo");

        // The card id goes to CardNameCallback as well as into the request.
        Subscription disposable =
                apiClient.getCardStatus(requestEnvelope).subscribe(new CardNameCallback(this, cardId));

        disposables.add(disposable);
    }

    /**
     * Shows loading only when asked, and passes the same flag with the card id to
     * CardBalanceCallback.
     */
    void inquirePrepaidCardInfo(String cardId, boolean isShowLoading) {
        if (isShowLoading) {
            view.showLoading();
        }
        CardIdRequest request = new CardIdRequest();
        request.getHeader().setProductCode(cardCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(cardId);

        RequestEnvelope<CardIdRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("inquiryPrepaidCardInfo");

        Subscription disposable =
                apiClient.getCardDetails(requestEnvelope).subscribe(new CardBalanceCallback(this, cardId, isShowLoading));

        disposables.add(disposable);
    }

    /**
     * Needs a non-null cardAccount, since its card number is read before any request is sent.
     */
    void inquireCreditCardInfo(CardAccount cardAccount, boolean isShowLoading) {
        if (isShowLoading) {
            view.showLoading();
        }
        CardAccountRequest request = createBaseRequest();
        // Unlike the other requests, the signature key gets the card number as a suffix, so two
        // cards give two different keys.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, cardAccount.getCardNumber()));
        request.setCardNumber(cardAccount.getCardNumber());

        RequestEnvelope<CardAccountRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("inquiryCreditCardInfo");

        Subscription disposable =
                apiClient.getCardDetail(requestEnvelope).subscribe(new CardDetailCallback(this, cardAccount, isShowLoading));

        disposables.add(disposable);
    }

    /**
     * Sends card id, card number and account number together, through the same getCardDetail call
     * as the credit inquiry but under a different operation name.
     */
    void inquireDebitBalance(CardAccount cardAccount) {
        CardAccountRequest request = createBaseRequest();
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(cardAccount.getCardId());
        request.setCardNumber(cardAccount.getCardNumber());
        request.setAccountNumber(cardAccount.getAccountNumber());

        RequestEnvelope<CardAccountRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("inquiryDebitBalance");

        Subscription disposable =
                apiClient.getCardDetail(requestEnvelope).subscribe(new CardLinkCallback(this, cardAccount));

        disposables.add(disposable);
    }

    /*
     * Core Account
     */
    public void searchCoreAccounts(String accountNo) {
        // Loading is shown before the request is built; this request carries no product code or
        // device id header.
        view.showLoading();
        CoreAccountSearchRequest request = new CoreAccountSearchRequest();
        request.setAccountNo(accountNo);

        RequestEnvelope<CoreAccountSearchRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("searchCoreAccountList");

        Subscription disposable =
                coreAccountService.getAccountList(requestEnvelope).subscribe(new AccountDetailCallback(this));

        disposables.add(disposable);
    }

    /**
     * The whole list goes in one request; the header uses the menu item's code and the device id.
     */
    public void addCoreAccounts(List<CoreAccountInfo> accounts) {
        view.showLoading();
        CoreAccountListRequest request = new CoreAccountListRequest();
        request.setCoreAccount(accounts);
        request.getHeader().setProductCode(cardCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        RequestEnvelope<CoreAccountListRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("addListCoreAccountEndUser");

        Subscription disposable =
                apiClient.submitCoreAccountList(requestEnvelope).subscribe(new CardDeleteCallback(this));

        disposables.add(disposable);
    }

    /**
     * list Card
     */
    final List<CardAccount> filterCreditCards(List<CardAccount> cardAccounts) {
        // Keeps only cards whose type contains CREDIT, in input order: for types VISA_CREDIT,
        // DEBIT and an empty one, only the VISA_CREDIT card is kept; null entries are skipped, but
        // the list itself must not be null.
        List<CardAccount> result = new ArrayList<>();
        for (CardAccount item : cardAccounts) {
            // The type is checked for empty first so contains() is never called on null.
            if (item != null && !TextUtils.isEmpty(item.getCardType())) {
                if (item.getCardType().contains("CREDIT")) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Verifies the OTP for adding or removing a core account
     */
    public void verifyCoreAccount(String otp) {
        // Broadcasts a show-loading intent and pauses the OTP timer before sending, rather than
        // calling view.showLoading().
        showLoadingAndPauseOtp();
        CoreAccountVerifyRequest request = new CoreAccountVerifyRequest();
        request.setOtp(otp);
        // The signature is put on the request by setHeaderField here, not through getHeader() as
        // in the card requests.
        request.setRefId(accountId);
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<CoreAccountVerifyRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("verifyAddOrRemoveCoreAccount");

        Subscription disposable =
                coreAccountService.verifyCoreAccountChange(requestEnvelope).subscribe(new AccountLinkCallback(this));

        disposables.add(disposable);
    }

    /**
     * The account type goes into the AccountRef and the callback, and the menu item's code is not
     * used here.
     */
    final void addOrRemoveCoreAccount(String accountType, String accountNo) {
        // The account type and number are wrapped in one AccountRef set as the account to add.
        CoreAccountUpdateRequest request = new CoreAccountUpdateRequest();
        request.setAddCoreAccount(new AccountRef(accountType, accountNo));
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<CoreAccountUpdateRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("addOrRemoveCoreAccount");

        // The account type parameter is also handed to LinkCardCallback.
        Subscription disposable = coreAccountService.updateCoreAccounts(requestEnvelope).subscribe(new LinkCardCallback(this, accountType));

        disposables.add(disposable);
    }

    /**
     * Always asks for the first page, index 0.
     */
    void loadAccountManagement() {
        view.showLoading();
        PageIndexRequest request = new PageIndexRequest();
        request.setPageIndex(0);
        request.getHeader().setProductCode(cardCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<PageIndexRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getAccountManagement");

        Subscription disposable =
                apiClient.getAccountCards(requestEnvelope).subscribe(new CardInfoCallback(this));

        disposables.add(disposable);
    }

    void loadAccount(String productCode) {
        AccountNoRequest request = new AccountNoRequest();
        request.getHeader().setProductCode(cardCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setAccountNo(RequestContext.RequestPayload.encryptionKey);

        RequestEnvelope<AccountNoRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getAccount");

        // The productCode argument is not put in the request; it goes only to CardSettingCallback.
        Subscription disposable =
                apiClient.getAccount(requestEnvelope).subscribe(new CardSettingCallback(this, productCode));

        disposables.add(disposable);
    }

    /**
     * The body is held as BaseRequest and the envelope is raw, so the signature and header are set
     * through the base type; the showLoading flag goes only to StatementCallback.
     */
    final void loadCardList(boolean showLoading) {
        BaseRequest requestBody = new CardListRequest();
        requestBody.getHeader().setProductCode(cardCode);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));

        RequestEnvelope requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("getCardList");

        Subscription disposable =
                apiClient.getCardList(requestEnvelope).subscribe(new StatementCallback(this, showLoading));

        disposables.add(disposable);
    }

    /**
     * Sends two broadcasts in order: the message with its form type, then a separate intent to
     * clear the OTP input.
     */
    private void showOtpMessage(String type, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", type);
        intent.putExtra("item", message);

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        //clear otp
        Intent clearIntent = new Intent("notify-clear-otp");
        // A fresh LocalBroadcastHelper lookup is made for each send, as in the other broadcast
        // helpers.
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    /**
     * Writes into application-wide state, so other screens reading MFPApplication see the new
     * package.
     */
    final void updateSession(PackageListResponse packageResponse) {
        //update account session
        if (packageResponse.getCategoryPackages() != null) {
            // Replaced only when the response carries category packages; a null list keeps the
            // earlier value.
            MFPApplication.categoryPackages = packageResponse.getCategoryPackages();
        }
        // Package code and name are copied even when null, but only if both the account response
        // and its account info exist.
        AccountResponse accountResponse = MFPApplication.getAccountResponse();
        if (accountResponse != null) {
            AccountResponse.AccountInfo dbItem = accountResponse.getAccountInfo();
            if (dbItem != null) {
                dbItem.setPackageCode(packageResponse.getPackageCode());
                dbItem.setPackageName(packageResponse.getPackageName());
            }
        }
    }

    /**
     * Returns the value of the first config item whose name equals the code, so a duplicate name
     * resolves to the earlier entry; a null or empty code gives an empty string.
     */
    public String getStatusName(String code) {
        if (!TextUtils.isEmpty(code)) {
            if (statusOptions != null) {
                for (MobileConfigDbItem item : statusOptions) {
                    if (code.equals(item.getParName())) {
                        return item.getParValue();
                    }
                }
            }
        }

        // Also returned when no item matches or the list is not loaded yet, so callers always get
        // a non-null string.
        return "";
    }

    public String getColorName(String code) {
        if (!TextUtils.isEmpty(code)) {
            if (colorOptions != null) {
                for (MobileConfigDbItem item : colorOptions) {
                    if (code.equals(item.getParName())) {
                        return item.getParValue();
                    }
                }
            }
        }

        return "";
    }

    /**
     * This class never assigns it; both PIN getters fall back to fixed values while it is null.
     */
    MobileConfigDbItem pinCountOption;

    /**
     * Parses the config value with AppUtils.parseIntSafe when the option is present.
     */
    public int getMaxPinCount() {
        if (pinCountOption != null) {
            return AppUtils.parseIntSafe(pinCountOption.getParValue());
        }

        // Default when no PIN count option is present.
        return 3;
    }

    /**
     * Uses the option's description as the message, or the string resource when the option is
     * absent.
     */
    public String getPinErrorMessage() {
        if (pinCountOption != null) {
            return pinCountOption.getDescription();
        } else {
            return context.getString(R.string.card_activate_max_pin_count_message);
        }
    }

    public void closeScreen() {
        view.showBack();
    }

    /**
     * Passes the fixed code PGD and value 500 under the two bundle keys that the view receives.
     */
    public void openPgdLocation() {
        Bundle bundle = new Bundle();
        bundle.putString("pgd-location-code", pgdLocationCode);
        bundle.putLong("pgd-location-value", pgdLocationValue);

        view.openLocation(bundle);
    }

    /**
     * Pause and resume go out as broadcasts, so the OTP screen reacts only if a receiver is
     * registered for these actions.
     */
    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Hide-loading is sent before the timer is paused, and hideLoadingAndResumeOtp mirrors this
     * order.
     */
    private void showLoadingAndPauseOtp() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        pauseOtpTimer();
    }

    /**
     * Counterpart of showLoadingAndPauseOtp; nothing in this class calls it, so whoever handles
     * the verify result must call it to undo the pause.
     */
    final void hideLoadingAndResumeOtp() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        resumeOtpTimer();
    }

    /**
     * An empty or null code always shows the message; otherwise it is shown only when
     * NavigationHelper.handleBusinessError returns true.
     */
    final void showErrorMessage(String code, String message) {
        //handle error code
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
