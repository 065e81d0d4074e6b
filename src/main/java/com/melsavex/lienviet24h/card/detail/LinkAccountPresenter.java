/*
 * Presenter behind the card detail and account-linking screens. It builds request envelopes, sends
 * them through three repository singletons, and subscribes a dedicated callback for each result;
 * the callbacks receive this presenter and use its package-visible fields and view. Fields such as
 * categories, accountInfos, accountInfoCache, pinCard and accountItems are never assigned here.
 * Most helpers that read them fall back to empty or default values while they are null. Linking a
 * core account runs in order: addOrRemoveAccount, then AddAccountCallback stores accountType and
 * transId, then verifyCoreAccount sends the OTP with that transId. Every subscription goes into
 * one CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.card.detail;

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
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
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
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.card.model.TransactionSummary;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class LinkAccountPresenter implements LinkAccountContract {
    /**
     * Package-visible so the result callbacks in this package can drive the screen directly.
     */
    LinkAccountView view;
    /**
     * A flat category list where parent links go from categoryId to parentId. It must be set
     * before getVisibleChildCategories or findCategoryByCode runs, since both iterate it without a
     * null check.
     */
    List<CategoryItem> categories;
    List<MobileConfigDbItem> accountInfos;
    /**
     * parseAccountItems appends to this list, so it must already exist; filterAccountItems reads
     * it and treats null as no rows.
     */
    List<TransactionSummary> accountItems;
    List<MobileConfigDbItem> accountInfoCache;
    private ChapterRepository commonService;
    private StoryRepository accountService;
    private RemoteDataRepository apiService;
    private CompositeSubscription subscriptions;
    /**
     * Config row whose value gives the PIN attempt limit and whose description gives the limit
     * message. While it is null, getMaxPinCount and getMaxPinMessage use defaults.
     */
    MobileConfigDbItem pinCard;
    /**
     * Set by AddAccountCallback after addOrRemoveAccount succeeds. verifyCoreAccount sends transId
     * as the reference id, and LinkAccountCallback reads accountType to word its message.
     */
    String transId;
    String accountType;
    private ServiceMenuItem config;
    /**
     * Package-visible so callbacks can read strings and send local broadcasts.
     */
    Context context;
    /**
     * Product code of the menu entry, put into the header of most requests; searchCoreAccounts,
     * addOrRemoveAccount and verifyCoreAccount do not set it.
     */
    private String code;
    /**
     * title is bound to the layout. listExpanded is updated each time filterAccountItems runs with
     * a non-empty prefix.
     */
    public ObservableField<String> title;
    public ObservableBoolean listExpanded;
    /**
     * Sent unchanged as the two extras of pickPgdLocation.
     */
    String pgdCode = "PGD";
    long pgdValue = 500L;

    /**
     * config must be non-null, since its code is read at once. initData then starts five config
     * loads whose results arrive later through their callbacks.
     */
    LinkAccountPresenter(Context context, LinkAccountView view, ServiceMenuItem config) {
        this.context = context;
        this.view = view;
        this.config = config;
        this.code = config.getCode();
        this.apiService = RemoteDataRepository.getInstance();
        this.commonService = ChapterRepository.getInstance();
        this.accountService = StoryRepository.getInstance();
        this.subscriptions = new CompositeSubscription();
        initData();
    }

    /**
     * Finds the first category whose code equals code, then scans the whole list again for
     * categories whose parentId equals its categoryId and whose isDisplay is Y, keeping list
     * order. For example, parent A with id 10 and children B (parent 10, Y) and C (parent 10, N)
     * gives [B]. An unknown code gives an empty list. Every category code scanned must be
     * non-null, because equals is called on it.
     */
    final List<CategoryItem> getVisibleChildCategories(String code) {
        List<CategoryItem> subItems = new ArrayList<>();
        for (CategoryItem catItem : categories) {
            if (catItem.getCategoryCode().equals(code)) {
                for (CategoryItem category : categories) {
                    if (TextUtils.equals(catItem.getCategoryId(), category.getParentId())) {
                        if ("Y".equals(category.getIsDisplay())) {
                            subItems.add(category);
                        }
                    }
                }
                // Only the first match is expanded; later categories with the same code are
                // ignored.
                break;
            }
        }
        return subItems;
    }

    /**
     * Returns the first category whose code equals code, or null when none matches; each scanned
     * category code must be non-null.
     */
    final CategoryItem findCategoryByCode(String code) {
        CategoryItem result = null;
        for (CategoryItem category : categories) {
            if (category.getCategoryCode().equals(code)) {
                result = category;
                break;
            }
        }
        return result;
    }

    /**
     * Fills the header with product code and device id only. Callers add the signature themselves;
     * inquireCreditCardInfo uses a key builder that also takes the card number.
     */
    private CardAccountRequest newBaseRequest() {
        CardAccountRequest request = new CardAccountRequest();
        request.getHeader().setProductCode(code);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        return request;
    }

    /**
     * Each loader asks for one config group by key and subscribes its own callback. The
     * subscription is kept so stop can cancel it.
     */
    private void loadCardStatus() {
        Subscription subscription = commonService.getItems("CARD_STATUS")
                .subscribe(new ConfigListCallback(this));
        subscriptions.add(subscription);
    }

    private void loadCardColor() {
        Subscription subscription = commonService.getItems("CARD_COLOR")
                .subscribe(new SecondaryListCallback(this));
        subscriptions.add(subscription);
    }

    private void loadCardFooter() {
        Subscription subscription = commonService.getItems("D_CARD_FOOTER")
                .subscribe(new SettingsListCallback(this));
        subscriptions.add(subscription);
    }

    private void loadPgdLocation() {
        Subscription subscription = commonService.getItems("PGD_LOCATION")
                .subscribe(new LocationConfigCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Unlike the list loaders, this reads a single item, passing the same key as both arguments.
     */
    private void loadPinCount() {
        Subscription subscription = commonService.getItem("PIN_COUNT", "PIN_COUNT")
                .subscribe(new SingleConfigCallback(this));
        subscriptions.add(subscription);
    }

    private void initData() {
        title = new ObservableField<>();
        // This local title shadows the field, which is reached as this.title below. The entry name
        // wins, and the title is used when the name is null or empty.
        String title = config.getName();
        if (TextUtils.isEmpty(title)) {
            title = config.getTitle();
        }
        this.title.set(title);
        listExpanded = new ObservableBoolean();
        loadCardFooter();
        loadPgdLocation();
        loadCardStatus();
        loadCardColor();
        loadPinCount();
    }

    final void showErrorMessage(String code, String message) {
        // The message is shown when code is empty, or when handleBusinessError returns true for
        // it; a false return shows nothing here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    final void sendOtpMessage(String formType, String item) {
        // The OTP screen is reached only by local broadcast here: first the message with its
        // form-type and item extras, then a separate request to clear the OTP input.
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", item);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Paired with showLoadingAndPauseOtp, so the OTP countdown stops while a verification is
     * loading and restarts when it ends.
     */
    final void hideLoadingResumeOtp() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    private void showLoadingAndPauseOtp() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    // Items are separated by '#', each item holds four '|'-separated values
    final void parseAccountItems(String reference, String content) {
        // Each '#'-separated item becomes one summary tagged with reference. Its values 0 to 3
        // become currency, branch, amount text and status. For example, "VND|B1|100|OK#USD|B2|5|X"
        // adds two rows. An item with fewer than four values throws and ends the loop, keeping
        // rows added before it. Null content or a null accountItems is also caught here.
        try {
            String[] items = content.split("#");
            for (String item : items) {
                TransactionSummary transItem = new TransactionSummary();
                transItem.setReference(reference);
                String[] values = item.split("\\|");
                transItem.setCurrency(values[0]);
                transItem.setBranch(values[1]);
                transItem.setAmountText(values[2]);
                transItem.setStatus(values[3]);
                accountItems.add(transItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null prefix returns an empty list without touching listExpanded. A row matches
     * when prefix contains its reference as a substring, so references must be non-null. For
     * PREPAID with accountType "0", rows with status UIVIEWPREPAID are dropped. listExpanded
     * becomes true only for more than four results: five rows set it, four clear it.
     */
    public List<TransactionSummary> filterAccountItems(String prefix, String accountType) {
        if (TextUtils.isEmpty(prefix)) {
            return new ArrayList<>();
        }
        List<TransactionSummary> dataSource = new ArrayList<>();
        if (accountItems != null) {
            if ("PREPAID".equals(prefix)) {
                for (TransactionSummary summary : accountItems) {
                    if (prefix.contains(summary.getReference())) {
                        if ("0".equals(accountType)) {
                            if (!"UIVIEWPREPAID".equals(summary.getStatus())) {
                                dataSource.add(summary);
                            }
                        } else {
                            dataSource.add(summary);
                        }
                    }
                }
            } else {
                for (TransactionSummary summary : accountItems) {
                    if (prefix.contains(summary.getReference())) {
                        dataSource.add(summary);
                    }
                }
            }
        }
        if (dataSource.size() > 4) {
            listExpanded.set(true);
        } else {
            listExpanded.set(false);
        }
        return dataSource;
    }

    /**
     * Uses the PIN config description once loaded, else the bundled string.
     */
    public String getMaxPinMessage() {
        if (pinCard != null) {
            return pinCard.getDescription();
        }
        return context.getString(R.string.card_activate_max_pin_count_message);
    }

    /**
     * Linear search of accountInfos by parameter name, where the first match wins. An empty key,
     * an unloaded list or no match all give an empty string.
     */
    public String getCardValueByKey(String key) {
        String value = "";
        if (!TextUtils.isEmpty(key)) {
            if (accountInfos != null) {
                for (MobileConfigDbItem config : accountInfos) {
                    if (key.equals(config.getParName())) {
                        value = config.getParValue();
                        break;
                    }
                }
            }
        }
        return value;
    }

    /**
     * Same lookup as getCardValueByKey, but over accountInfoCache.
     */
    public String getAccountValueByKey(String key) {
        String value = "";
        if (!TextUtils.isEmpty(key)) {
            if (accountInfoCache != null) {
                for (MobileConfigDbItem config : accountInfoCache) {
                    if (key.equals(config.getParName())) {
                        value = config.getParValue();
                        break;
                    }
                }
            }
        }
        return value;
    }

    /**
     * Returns 3 until pinCard is set. After that, the value is whatever parseIntSafe makes of the
     * config value.
     */
    public int getMaxPinCount() {
        int count = 3;
        if (pinCard != null) {
            count = AppUtils.parseIntSafe(pinCard.getParValue());
        }
        return count;
    }

    public void onClose() {
        view.openCardList();
    }

    /**
     * Retry closes the screen rather than sending a request again.
     */
    public void onRetry() {
        view.closeScreen();
    }

    public void onContinue() {
        view.openCardFilter();
    }

    /**
     * The header carries the menu product code, while the body names CARD_INFO_MANAGEMENT and
     * looks the card up by ID. CardDetailCallback receives cardId with the result.
     */
    void fetchFenreRexCardInfo(String cardId) {
        CardProductRequest request = new CardProductRequest();
        request.getHeader().setProductCode(code);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(cardId);
        request.setInputType("ID");
        request.setProductCode(FlowType.CARD_INFO_MANAGEMENT.name());
        RequestEnvelope<CardProductRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("getFenreRexCardInfo");
        Subscription subscription = apiService.getCardStatus(requestBody)
                .subscribe(new CardDetailCallback(this, cardId));
        subscriptions.add(subscription);
    }

    void fetchAccount(String accountNo) {
        AccountNoRequest request = new AccountNoRequest();
        request.getHeader().setProductCode(code);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setAccountNo(RequestContext.RequestPayload.encryptionKey);
        RequestEnvelope<AccountNoRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("getAccount");
        Subscription subscription = apiService.getAccount(requestBody)
                .subscribe(new CardBalanceCallback(this, accountNo));
        subscriptions.add(subscription);
    }

    /**
     * The body has only the header; isAdd is passed through to ProcessingCallback.
     */
    void fetchCardList(boolean isAdd) {
        BaseRequest request = new CardListRequest();
        request.getHeader().setProductCode(code);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope requestBody = new RequestEnvelope();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("getCardList");
        Subscription subscription = apiService.getCardList(requestBody)
                .subscribe(new ProcessingCallback(this, isAdd));
        subscriptions.add(subscription);
    }

    /**
     * Requests page 0 of the account cards with the loading view shown; TransactionCallback
     * handles the result.
     */
    void fetchAccountManagement() {
        view.showLoading();
        PageIndexRequest request = new PageIndexRequest();
        request.setPageIndex(0);
        request.getHeader().setProductCode(code);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<PageIndexRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("getAccountManagement");
        Subscription subscription = apiService.getAccountCards(requestBody)
                .subscribe(new TransactionCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Unlike most requests here, it carries only the account number, with no product code, device
     * id or signature.
     */
    public void searchCoreAccounts(String accountNo) {
        view.showLoading();
        CoreAccountSearchRequest request = new CoreAccountSearchRequest();
        request.setAccountNo(accountNo);
        RequestEnvelope<CoreAccountSearchRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("searchCoreAccountList");
        Subscription subscription = accountService.getAccountList(requestBody)
                .subscribe(new CardListCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Sends the whole list in one request, with product code and device id but no signature. A
     * one-item list, as AccountConfirmListener builds, links one account.
     */
    public void addCoreAccounts(List<CoreAccountInfo> accountInfo3List) {
        view.showLoading();
        CoreAccountListRequest request = new CoreAccountListRequest();
        request.setCoreAccount(accountInfo3List);
        request.getHeader().setProductCode(code);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope<CoreAccountListRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("addListCoreAccountEndUser");
        Subscription subscription = apiService.submitCoreAccountList(requestBody)
                .subscribe(new CardLockCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * First step of the OTP flow. The signature goes into a body header field. On success,
     * AddAccountCallback records type and the returned reference id, then opens the OTP screen.
     */
    final void addOrRemoveAccount(String type, String accountNo) {
        CoreAccountUpdateRequest request = new CoreAccountUpdateRequest();
        request.setAddCoreAccount(new AccountRef(type, accountNo));
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<CoreAccountUpdateRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("addOrRemoveCoreAccount");
        Subscription subscription = accountService.updateCoreAccounts(requestBody)
                .subscribe(new AddAccountCallback(this, type));
        subscriptions.add(subscription);
    }

    /**
     * Sends card id, card number and account number; CardIdCallback receives the original
     * cardResponse with the result.
     */
    void inquireDebitBalance(CardAccount cardResponse) {
        CardAccountRequest request = newBaseRequest();
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(cardResponse.getCardId());
        request.setCardNumber(cardResponse.getCardNumber());
        request.setAccountNumber(cardResponse.getAccountNumber());
        RequestEnvelope<CardAccountRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("inquiryDebitBalance");
        Subscription subscription = apiService.getCardDetail(requestBody)
                .subscribe(new CardIdCallback(this, cardResponse));
        subscriptions.add(subscription);
    }

    /**
     * isCallApi only decides whether the loading view shows here; it is also passed on to
     * CardInfoCallback.
     */
    void inquirePrepaidCardInfo(String cardId, boolean isCallApi) {
        if (isCallApi) {
            view.showLoading();
        }
        CardIdRequest request = new CardIdRequest();
        request.getHeader().setProductCode(code);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(cardId);
        RequestEnvelope<CardIdRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("inquiryPrepaidCardInfo");
        Subscription subscription = apiService.getCardDetails(requestBody)
                .subscribe(new CardInfoCallback(this, cardId, isCallApi));
        subscriptions.add(subscription);
    }

    void inquireCreditCardInfo(CardAccount cardResponse, boolean isCallApi) {
        if (isCallApi) {
            view.showLoading();
        }
        CardAccountRequest request = newBaseRequest();
        // Unlike the other inquiries, the signature key builder also receives the card number.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(
                context,
                request,
                cardResponse.getCardNumber()));
        request.setCardNumber(cardResponse.getCardNumber());
        RequestEnvelope<CardAccountRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("inquiryCreditCardInfo");
        Subscription subscription = apiService.getCardDetail(requestBody)
                .subscribe(new CardLoadCallback(this, cardResponse, isCallApi));
        subscriptions.add(subscription);
    }

    /**
     * Meant to follow a successful addOrRemoveAccount, which set transId; before that, the
     * reference id sent is null. Loading is shown and the OTP timer paused here, and
     * LinkAccountCallback undoes both.
     */
    public void verifyCoreAccount(String otp) {
        showLoadingAndPauseOtp();
        CoreAccountVerifyRequest request = new CoreAccountVerifyRequest();
        request.setOtp(otp);
        request.setRefId(transId);
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<CoreAccountVerifyRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("verifyAddOrRemoveCoreAccount");
        Subscription subscription = accountService.verifyCoreAccountChange(requestBody)
                .subscribe(new LinkAccountCallback(this));
        subscriptions.add(subscription);
    }

    public void pickPgdLocation() {
        Bundle bundle = new Bundle();
        // The picker screen receives the fixed code and value under these two keys.
        bundle.putString("pgd-location-code", pgdCode);
        bundle.putLong("pgd-location-value", pgdValue);
        view.openPgdLocation(bundle);
    }

    @Override
    public void start() {
        // Do nothing
    }

    @Override
    public void stop() {
        // clear unsubscribes every pending call but keeps the composite usable, so requests made
        // after stop still register.
        if (this.subscriptions != null) {
            this.subscriptions.clear();
        }
    }

    public void linkAccount(String type, CardAccount cardAccount) {
        // The device id goes into systemCode for the filter refresh; ServiceLookupCallback
        // receives type and cardAccount with the result.
        ProductCategoryDbItem item = new ProductCategoryDbItem();
        item.setSystemCode(MFPApplication.getUniqueDeviceId());
        Subscription subscription = accountService.refreshFilter(item)
                .subscribe(new ServiceLookupCallback(this, type, cardAccount));
        subscriptions.add(subscription);
    }

    /**
     * Writes into app-wide static state. Category packages are replaced only when the response has
     * them. Package code and name are copied into the session's account info whenever a session
     * and info exist, even if the response values are null.
     */
    void updateSessionFromResponse(PackageListResponse response) {
        if (response.getCategoryPackages() != null) {
            MFPApplication.categoryPackages = response.getCategoryPackages();
        }
        AccountResponse userSession = MFPApplication.getAccountResponse();
        if (userSession != null) {
            AccountResponse.AccountInfo info = userSession.getAccountInfo();
            if (info != null) {
                info.setPackageCode(response.getPackageCode());
                info.setPackageName(response.getPackageName());
            }
        }
    }
}
