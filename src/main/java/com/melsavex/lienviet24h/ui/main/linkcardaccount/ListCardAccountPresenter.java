/*
 * Binding view model for the link/unlink accounts screen. It loads the suggested core accounts on
 * construction, sends the chosen changes as one add/remove request, and then verifies the OTP for
 * that change. SuggestAccountCallback, AddRemoveAccountCallback and VerifyAccountCallback handle
 * the three replies through this class's package-private members. The transId set by the second
 * reply is read by verifyOtp, and the lists saved by submitAccountChanges are read by the third.
 * Overlay and OTP timer changes go out as local broadcasts, and every subscription is collected so
 * that stop() can cancel it.
 */
package com.melsavex.lienviet24h.ui.main.linkcardaccount;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AccountRef;
import com.melsavex.lienviet24h.model.LinkedAccount;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.CancelRequest;
import com.melsavex.lienviet24h.request.CoreAccountUpdateRequest;
import com.melsavex.lienviet24h.request.CoreAccountVerifyRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.PackageListResponse;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.model.AccountResponse;

import java.util.ArrayList;
import java.util.List;

public class ListCardAccountPresenter implements ListCardAccountPresenterContract {

    public ObservableField<String> title;
    public ObservableBoolean hasLinkedAccounts;
    public ObservableBoolean hasUnlinkedAccounts;
    public ObservableBoolean linkEnabled;
    public ObservableBoolean dataLoaded;
    /**
     * Reference id from the add/remove reply; it is null until that request succeeds and is sent
     * with OTP verification.
     */
    String transId;
    Context context;
    ListCardAccountView view;
    /**
     * The lists from the last change request, kept so the success screen can show them after
     * verification.
     */
    List<LinkedAccount> linkedAccounts;
    List<LinkedAccount> unlinkedAccounts;
    private StoryRepository apiService;
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * Chooses whether goBack pops one fragment or returns to the first one.
     */
    private boolean isBackFragment;

    ListCardAccountPresenter(Context context, ListCardAccountView view, boolean isBackFragment) {
        this.context = context;
        this.view = view;
        this.isBackFragment = isBackFragment;
        initialize();
    }

    private void initialize() {
        title = new ObservableField<>(context.getString(R.string.link_unlink_card_bank_title));
        hasLinkedAccounts = new ObservableBoolean();
        hasUnlinkedAccounts = new ObservableBoolean();
        linkEnabled = new ObservableBoolean(!isBackFragment);
        dataLoaded = new ObservableBoolean();
        apiService = StoryRepository.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();
        // Runs last because it needs apiService and disposables to exist already.
        loadSuggestedAccounts();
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
     * Showing the overlay also pauses the OTP timer; hideLoadingOverlay hides it and resumes the
     * timer.
     */
    private void showLoadingOverlay() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    private void loadSuggestedAccounts() {
        view.showLoading();
        // The suggestion request carries a CancelRequest with no fields set, and the client header
        // names the operation.
        CancelRequest body = new CancelRequest();
        RequestEnvelope<CancelRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        requestEnvelope.setClientHeaderField("getSuggestCoreAccountList");
        rx.Subscription subscription = apiService.getSuggestedCoreAccounts(requestEnvelope)
                .subscribe(new SuggestAccountCallback(this));
        disposables.add(subscription);
    }

    final void hideLoadingOverlay() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    public void goBack() {
        if (isBackFragment) {
            view.backToPrevious();
        } else {
            view.backToAllFragments();
        }
    }

    public void onConfirmClicked() {
        view.confirmLinkChanges();
    }

    /**
     * Each flag becomes true when its list has at least one account; both lists must be non-null,
     * which showAccounts guarantees.
     */
    public void updateSelectionState(List<LinkedAccount> accounts, List<LinkedAccount> accounts2) {
        hasLinkedAccounts.set(accounts.size() == 0 ? false : true);
        hasUnlinkedAccounts.set(accounts2.size() == 0 ? false : true);
    }

    public void verifyAccountOtp(String otp) {
        verifyOtp(otp);
    }

    @Override
    public void stop() {
        // clear() unsubscribes the pending requests but keeps the composite usable for new ones.
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Only the first account in toAdd is sent, while every account in toRemove is sent; a part is
     * left unset when its list is null or empty.
     */
    public void submitAccountChanges(List<LinkedAccount> toAdd, List<LinkedAccount> toRemove) {
        linkedAccounts = toAdd;
        unlinkedAccounts = toRemove;
        view.showLoading();
        CoreAccountUpdateRequest body = new CoreAccountUpdateRequest();
        if (toAdd != null && toAdd.size() > 0) {
            body.setAddCoreAccount(toCoreAccount(toAdd.get(0)));
        }
        if (toRemove != null && toRemove.size() > 0) {
            List<AccountRef> list = new ArrayList<>();
            for (LinkedAccount account : toRemove) {
                list.add(toCoreAccount(account));
            }
            body.setRemoveCoreAccounts(list);
        }
        // The header helper receives the body only after both account parts have been set.
        body.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, body));
        RequestEnvelope<CoreAccountUpdateRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        requestEnvelope.setClientHeaderField("addOrRemoveCoreAccount");
        rx.Subscription disposable = apiService.updateCoreAccounts(requestEnvelope).subscribe(new AddRemoveAccountCallback(this));
        disposables.add(disposable);
    }

    /**
     * Uses the transId from the add/remove reply; if that request never succeeded, refId is sent
     * as null.
     */
    private void verifyOtp(String otp) {
        showLoadingOverlay();
        CoreAccountVerifyRequest body = new CoreAccountVerifyRequest();
        body.setOtp(otp);
        body.setRefId(transId);
        body.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, body));
        RequestEnvelope<CoreAccountVerifyRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        requestEnvelope.setClientHeaderField("verifyAddOrRemoveCoreAccount");
        rx.Subscription disposable = apiService.verifyCoreAccountChange(requestEnvelope).subscribe(new VerifyAccountCallback(this));
        disposables.add(disposable);
    }

    /**
     * Shows the message when the code is empty or when NavigationHelper.handleBusinessError
     * returns true; otherwise nothing is shown here.
     */
    void showErrorIfNeeded(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    private AccountRef toCoreAccount(LinkedAccount account) {
        return new AccountRef(account.getType(), account.getAccountNo());
    }

    /**
     * Writes application-wide state. The stored category packages are replaced only when the
     * response has some, and the package code and name are copied into the current account info
     * when both it and the account response exist.
     */
    void updateSessionInfo(PackageListResponse response) {
        if (response.getCategoryPackages() != null) {
            MFPApplication.categoryPackages = response.getCategoryPackages();
        }
        AccountResponse accountResp = MFPApplication.getAccountResponse();
        if (accountResp != null) {
            AccountResponse.AccountInfo accountInfo = accountResp.getAccountInfo();
            if (accountInfo != null) {
                accountInfo.setPackageCode(response.getPackageCode());
                accountInfo.setPackageName(response.getPackageName());
            }
        }
    }

    /**
     * Sends the error code as "form-type" and the message as "item" to the OTP screen, then a
     * second broadcast to clear the entered OTP.
     */
    void broadcastOtpMessage(String otpStatus, String msg) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", otpStatus);
        intent.putExtra("item", msg);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    @Override
    public void start() {

    }
}
