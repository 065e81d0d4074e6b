/*
 * Presenter for a card detail screen that, once built, loads several configuration lists and a
 * PIN-count entry, then sends card, account and core-account requests on demand. Each remote call
 * follows one pattern: fill header ids, sometimes add a signature from CacheKeyBuilder, wrap the
 * body in a RequestEnvelope named by a client header string, subscribe a callback object that is
 * handed this presenter, and add the subscription to one shared CompositeSubscription. stop()
 * clears that composite, so callbacks still pending no longer run. The core-account add and verify
 * flow reaches the OTP screen only through local broadcasts for loading, timer and message events.
 * The lookup and filter helpers read the package-visible lists cards, bankCards, categories and
 * cardTypes.
 */
package com.melsavex.lienviet24h.card.detail2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CoreAccountInfo;
import com.melsavex.lienviet24h.model.AccountRef;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.AccountNoRequest;
import com.melsavex.lienviet24h.request.CoreAccountSearchRequest;
import com.melsavex.lienviet24h.request.CardAccountRequest;
import com.melsavex.lienviet24h.request.CardIdRequest;
import com.melsavex.lienviet24h.request.CardProductRequest;
import com.melsavex.lienviet24h.request.CoreAccountListRequest;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.request.CoreAccountVerifyRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.config.FlowType;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.card.model.TransactionSummary;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import app.config.RequestContext;
import app.model.AccountResponse;

import java.util.ArrayList;
import java.util.List;

public class CardDetailPresenter implements LinkAccountPresenter {
    Context context;
    LinkAccountView view;
    private RemoteDataRepository coreService;
    private ChapterRepository repository;
    private StoryRepository accountService;
    /**
     * Collects every subscription this presenter starts; stop() uses clear() rather than
     * unsubscribe(), so the composite stays usable for requests made after a stop.
     */
    private rx.subscriptions.CompositeSubscription disposables;

    private String clientId;
    /**
     * parseCardTypes only appends to this list and never resets it, so parsing the same data twice
     * leaves duplicate entries for filterCardTypes.
     */
    List<TransactionSummary> cardTypes;
    String accountType;
    String customerId;
    List<CategoryItem> categories;
    public ObservableField<String> title;
    /**
     * Set by filterCardTypes to true only when more than four card types match.
     */
    public ObservableBoolean expanded;

    /**
     * These two values are only read by openPgdLocation, which sends them unchanged as bundle
     * extras.
     */
    String locationCode = "PGD";
    long locationValue = 500L;
    List<MobileConfigDbItem> cards;
    List<MobileConfigDbItem> bankCards;
    /**
     * When null, getMaxPinCount falls back to 3 and getMaxPinCountMessage falls back to a string
     * resource.
     */
    MobileConfigDbItem selectedCard;

    CardDetailPresenter(Context context, LinkAccountView view, String clientId) {
        this.context = context;
        this.view = view;
        this.clientId = clientId;
        this.coreService = RemoteDataRepository.getInstance();
        this.repository = ChapterRepository.getInstance();
        this.accountService = StoryRepository.getInstance();
        this.disposables = new rx.subscriptions.CompositeSubscription();
        // Called last so that context, view, the repositories and disposables are all assigned
        // before any load starts; a callback that runs at once on a synchronous emission can then
        // use them.
        loadInitialData();
    }

    private void loadInitialData() {
        // title and expanded are created before the loads start, and filterCardTypes calls
        // expanded.set, so both must exist before any result arrives.
        title = new ObservableField<>(context.getString(R.string.card_detail));
        expanded = new ObservableBoolean();
        loadCardFooter();
        loadPgdLocation();
        loadCardStatus();
        loadCardColor();
        loadPinCount();
    }

    private void loadCardFooter() {
        rx.Subscription subscription = repository.getItems("D_CARD_FOOTER").subscribe(new AccountListCallback(this));
        disposables.add(subscription);
    }

    private void loadPgdLocation() {
        rx.Subscription subscription = repository.getItems("PGD_LOCATION").subscribe(new LocationListCallback(this));
        disposables.add(subscription);
    }

    /**
     * isLoading decides whether showLoading is called and is also passed on to CardDetailCallback.
     */
    void loadCreditCardInfo(CardAccount account, boolean isLoading) {
        if (isLoading) {
            view.showLoading();
        }

        CardAccountRequest request = createBaseRequest();
        // Unlike the other requests, the signature takes the card number as an extra suffix, and
        // it is computed before the card number is placed in the body.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, account.getCardNumber()));
        request.setCardNumber(account.getCardNumber());

        RequestEnvelope<CardAccountRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("inquiryCreditCardInfo");

        rx.Subscription subscription = coreService.getCardDetail(envelope).subscribe(new CardDetailCallback(this, account, isLoading));
        disposables.add(subscription);
    }

    /**
     * No loading indicator is shown here; the card id goes both into the body and to
     * LabelCallback.
     */
    void loadFenreRexCardInfo(String cardId) {
        CardProductRequest request = new CardProductRequest();
        request.getHeader().setDeviceId(clientId);
        request.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
        // The signature is computed before the card id, input type and product code are set on the
        // request.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(cardId);
        request.setInputType("ID");
        // The product code is the enum constant's name, so renaming the constant changes the value
        // sent.
        request.setProductCode(FlowType.CARD_INFO_MANAGEMENT.name());

        RequestEnvelope<CardProductRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getFenreRexCardInfo");

        rx.Subscription subscription = coreService.getCardStatus(envelope).subscribe(new LabelCallback(this, cardId));
        disposables.add(subscription);
    }

    void loadPrepaidCardInfo(String cardId, boolean isLoading) {
        if (isLoading) {
            view.showLoading();
        }

        CardIdRequest request = new CardIdRequest();
        request.getHeader().setDeviceId(clientId);
        request.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(cardId);

        RequestEnvelope<CardIdRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("inquiryPrepaidCardInfo");

        rx.Subscription subscription = coreService.getCardDetails(envelope).subscribe(new TransferCallback(this, cardId, isLoading));
        disposables.add(subscription);
    }

    /**
     * cardId is not put in the request; it is only forwarded to DetailCallback.
     */
    void loadAccount(String cardId) {
        AccountNoRequest request = new AccountNoRequest();
        request.getHeader().setDeviceId(clientId);
        request.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setAccountNo(RequestContext.RequestPayload.encryptionKey);

        RequestEnvelope<AccountNoRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getAccount");

        rx.Subscription subscription = coreService.getAccount(envelope).subscribe(new DetailCallback(this, cardId));
        disposables.add(subscription);
    }

    /**
     * Uses the same getCardDetail call as loadCreditCardInfo, but with a different client header,
     * no suffix in the signature, and CardCallback handling the result.
     */
    void loadDebitBalance(CardAccount account) {
        CardAccountRequest request = createBaseRequest();
        // As in the other requests, the signature is computed before the card id, card number and
        // account number are filled in.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(account.getCardId());
        request.setCardNumber(account.getCardNumber());
        request.setAccountNumber(account.getAccountNumber());

        RequestEnvelope<CardAccountRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("inquiryDebitBalance");

        rx.Subscription subscription = coreService.getCardDetail(envelope).subscribe(new CardCallback(this, account));
        disposables.add(subscription);
    }

    public String getMaxPinCountMessage() {
        if (selectedCard != null) {
            return selectedCard.getDescription();
        }

        return context.getString(R.string.card_activate_max_pin_count_message);
    }

    public int getMaxPinCount() {
        if (selectedCard != null) {
            // The PIN limit comes from the selected card's parValue text, parsed through
            // AppUtils.parseIntSafe.
            return AppUtils.parseIntSafe(selectedCard.getParValue());
        }

        return 3;
    }

    private void loadCardColor() {
        rx.Subscription subscription = repository.getItems("CARD_COLOR").subscribe(new CardColorCallback(this));
        disposables.add(subscription);
    }

    private void loadCardStatus() {
        rx.Subscription subscription = repository.getItems("CARD_STATUS").subscribe(new ListSaveCallback(this));
        disposables.add(subscription);
    }

    private void loadPinCount() {
        rx.Subscription subscription = repository.getItem("PIN_COUNT", "PIN_COUNT").subscribe(new ItemSaveCallback(this));
        disposables.add(subscription);
    }

    public void openPgdLocation() {
        Bundle bundle = new Bundle();
        bundle.putString("pgd-location-code", locationCode);
        bundle.putLong("pgd-location-value", locationValue);
        view.openLocation(bundle);
    }

    /**
     * Returns the parValue of the first bank entry whose parName equals code, for example code "X"
     * matching a parName of "X" with parValue "Y" gives "Y". An empty code, a null list or no
     * match gives "".
     */
    public String getBankNameByCode(String code) {
        if (!TextUtils.isEmpty(code) && bankCards != null) {
            for (MobileConfigDbItem item : bankCards) {
                if (code.equals(item.getParName())) {
                    return item.getParValue();
                }
            }
        }

        return "";
    }

    /**
     * Same lookup as getBankNameByCode, but it matches on parCode instead of parName and searches
     * cards.
     */
    public String getCardNameByCode(String code) {
        if (!TextUtils.isEmpty(code) && cards != null) {
            for (MobileConfigDbItem item : cards) {
                if (code.equals(item.getParCode())) {
                    return item.getParValue();
                }
            }
        }

        return "";
    }

    /**
     * The account type is given to OtpCallback as well as being placed in the request body.
     */
    final void addOrRemoveCoreAccount(String accountType, String accountNo) {
        // Unlike the card requests, no device or user id is set in a header here.
        CoreAccountUpdateRequest request = new CoreAccountUpdateRequest();
        request.setAddCoreAccount(new AccountRef(accountType, accountNo));
        // The signature is computed on the request after the account reference is set.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<CoreAccountUpdateRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("addOrRemoveCoreAccount");

        rx.Subscription subscription = accountService.updateCoreAccounts(envelope).subscribe(new OtpCallback(this, accountType));
        disposables.add(subscription);
    }

    /**
     * The item and account are not sent; they go only to CardListCallback, while the filter object
     * carries just the device id as its system code.
     */
    public void addCoreAccount(String item, CardAccount account) {
        ProductCategoryDbItem object = new ProductCategoryDbItem();
        object.setSystemCode(MFPApplication.getUniqueDeviceId());

        rx.Subscription subscription = accountService.refreshFilter(object).subscribe(new CardListCallback(this, item, account));
        disposables.add(subscription);
    }

    /**
     * This request gets no header ids and no signature before it is sent.
     */
    public void searchCoreAccounts(String accountNo) {
        view.showLoading();
        CoreAccountSearchRequest request = new CoreAccountSearchRequest();
        request.setAccountNo(accountNo);

        RequestEnvelope<CoreAccountSearchRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("searchCoreAccountList");

        rx.Subscription subscription = accountService.getAccountList(envelope).subscribe(new AccountCallback(this));
        disposables.add(subscription);
    }

    /**
     * Sets header ids but no signature, unlike most card requests.
     */
    public void addCoreAccounts(List<CoreAccountInfo> list) {
        view.showLoading();

        CoreAccountListRequest request = new CoreAccountListRequest();
        request.setCoreAccount(list);
        request.getHeader().setDeviceId(clientId);
        request.getHeader().setUserId(MFPApplication.getUniqueDeviceId());

        RequestEnvelope<CoreAccountListRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("addListCoreAccountEndUser");

        rx.Subscription subscription = coreService.submitCoreAccountList(envelope).subscribe(new ProgressCallback(this));
        disposables.add(subscription);
    }

    /**
     * verifyCoreAccount pauses the OTP timer through this method, and only hideLoading broadcasts
     * the resume, so each pause needs a later hideLoading.
     */
    private void showLoadingAndPauseOtp() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * event is sent as the OTP and customerId as the reference id, using whatever value customerId
     * holds at call time.
     */
    public void verifyCoreAccount(String event) {
        showLoadingAndPauseOtp();

        CoreAccountVerifyRequest request = new CoreAccountVerifyRequest();
        request.setOtp(event);
        request.setRefId(customerId);
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<CoreAccountVerifyRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("verifyAddOrRemoveCoreAccount");

        rx.Subscription subscription = accountService.verifyCoreAccountChange(envelope).subscribe(new LinkCallback(this));
        disposables.add(subscription);
    }

    @Override
    public void start() {}

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Sets only the header ids; callers add the signature because each one builds it differently.
     */
    private CardAccountRequest createBaseRequest() {
        CardAccountRequest request = new CardAccountRequest();
        request.getHeader().setDeviceId(clientId);
        request.getHeader().setUserId(MFPApplication.getUniqueDeviceId());

        return request;
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The message broadcast is sent before the clear-OTP broadcast, so receivers get the text
     * first and the clear second.
     */
    final void showOtpMessage(String code, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", code);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    /**
     * Hides loading and also resumes the OTP timer paused by showLoadingAndPauseOtp.
     */
    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    /**
     * Finds the first category whose code equals categoryCode, then collects the entries whose
     * parentId equals its categoryId and whose isDisplay is "Y", in list order. For example, a
     * main item with id "10" and children with parentId "10" and isDisplay "Y" and "N" yields just
     * the first child. categories must be set before calling.
     */
    final List<CategoryItem> getSubCategories(String categoryCode) {
        List<CategoryItem> items = new ArrayList<>();

        for (CategoryItem mainItem : categories) {
            if (!mainItem.getCategoryCode().equals(categoryCode)) {
                continue;
            }

            for (CategoryItem subItem : categories) {
                if (TextUtils.equals(mainItem.getCategoryId(), subItem.getParentId()) && "Y".equals(subItem.getIsDisplay())) {
                    items.add(subItem);
                }
            }

            // Stops after the first matching main category, so a later item with the same code
            // adds no children.
            break;
        }

        return items;
    }

    final void showMessageIfValid(String item, String event) {
        // When item is empty the message is shown without calling handleBusinessError; otherwise
        // it is shown only if that helper returns true.
        if (TextUtils.isEmpty(item) || NavigationHelper.handleBusinessError(item, event, context)) {
            view.showMessage(event);
        }
    }

    /**
     * Returns the first category with the given code, or null if none matches; categories must be
     * set before calling.
     */
    final CategoryItem findCategoryByCode(String categoryCode) {
        for (CategoryItem item : categories) {
            if (item.getCategoryCode().equals(categoryCode)) {
                return item;
            }
        }

        return null;
    }

    // Entries are separated by '#', fields within an entry by '|'
    final void parseCardTypes(String reference, String event) {
        // For example "A|B|C|D#E|F|G|H" adds two summaries, both tagged with reference. Fields
        // after the fourth are ignored. An entry with fewer than four fields throws and is caught,
        // so entries parsed before it stay in cardTypes and the rest are skipped.
        try {
            String[] data = event.split("#");
            for (String item : data) {
                TransactionSummary summary = new TransactionSummary();
                summary.setReference(reference);
                String[] items = item.split("\\|");
                summary.setCurrency(items[0]);
                summary.setBranch(items[1]);
                summary.setAmountText(items[2]);
                summary.setStatus(items[3]);
                cardTypes.add(summary);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void updateSession(PackageListResponse response) {
        // Package categories are replaced only when the response has them, but the package code
        // and name are copied even when null.
        if (response.getCategoryPackages() != null) {
            MFPApplication.categoryPackages = response.getCategoryPackages();
        }

        AccountResponse accountResponse = MFPApplication.getAccountResponse();
        if (accountResponse != null) {
            AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
            if (accountInfo != null) {
                accountInfo.setPackageCode(response.getPackageCode());
                accountInfo.setPackageName(response.getPackageName());
            }
        }
    }

    /**
     * An empty item returns a new empty list and leaves expanded unchanged. Otherwise a summary
     * matches when item contains its reference as a substring, so item "PREPAID_DEBIT" matches
     * references "PREPAID" and "DEBIT".
     */
    public List<TransactionSummary> filterCardTypes(String item, String event) {
        if (TextUtils.isEmpty(item)) {
            return new ArrayList<>();
        }

        List<TransactionSummary> items = new ArrayList<>();
        if (cardTypes != null) {
            // Only for exactly "PREPAID" with event "0" are summaries whose status is
            // "UIVIEWPREPAID" left out; any other event keeps every matching summary.
            if ("PREPAID".equals(item)) {
                for (TransactionSummary summary : cardTypes) {
                    if (item.contains(summary.getReference())) {
                        if ("0".equals(event)) {
                            if (!"UIVIEWPREPAID".equals(summary.getStatus())) {
                                items.add(summary);
                            }
                        } else {
                            items.add(summary);
                        }
                    }
                }
            } else {
                for (TransactionSummary summary : cardTypes) {
                    if (item.contains(summary.getReference())) {
                        items.add(summary);
                    }
                }
            }
        }

        // Exactly four matches leave expanded false; five or more set it true.
        if (items.size() > 4) {
            expanded.set(true);
        } else {
            expanded.set(false);
        }

        return items;
    }

    /**
     * Leaves navigation entirely to the view; subscriptions are not cleared here, only in stop.
     */
    public void goBack() {
        view.navigateBack();
    }
}
