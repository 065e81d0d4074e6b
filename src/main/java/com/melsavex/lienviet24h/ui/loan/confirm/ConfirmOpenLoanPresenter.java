/*
 * Drives the loan-opening confirmation screen. On construction it fills observable fields from the
 * loan advisory and loads the source accounts, then collects the disbursement, debt and purpose
 * choices that the spinner listeners pass in. onConfirm checks those choices and either shows an
 * overdue warning or calls submitInitLoan. That call's response, handled by OpenLoanInitCallback,
 * stores a transaction ID and then either creates the account at once or opens the OTP screen. An
 * OTP entered there returns through the fragment's receiver into createLoanAccount, and
 * CreateLoanCallback finishes on the success screen. One composite holds every request's
 * subscription, so stop() can cancel pending work.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.config.FlowType;
import com.melsavex.lienviet24h.model.LoanPurpose;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.LoanAccountRequest;
import com.melsavex.lienviet24h.request.LoanAccountsRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.LoanAdvisoryResponse;
import com.melsavex.lienviet24h.model.response.LoanInfo;
import com.melsavex.lienviet24h.ui.loan.confirm2.ConfirmLoanInfoFragment;
import com.melsavex.lienviet24h.ui.loan.success.SuccessOpenLoanFragment;
import com.melsavex.lienviet24h.ui.webview.WebViewFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.model.AccountResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConfirmOpenLoanPresenter implements LoanConfirmContract {
    ConfirmOpenLoanView view;
    /**
     * The layout binds to these through its model variable. subTitle and dateText are filled in
     * init; userFullName and totalAmount are filled by loadLoanData.
     */
    public ObservableField<String> subTitle, dateText, userFullName, totalAmount;
    /**
     * These stay empty until SourceAccountsCallback sets them, so the account spinners have
     * nothing to show before the source accounts arrive.
     */
    public ObservableField<ArrayAdapter<TransferAccount>> disbursementAdapter, debtAdapter;
    public ObservableField<ArrayAdapter<LoanPurpose>> useLoanAdapter;
    /**
     * debtEnabled becomes true only when at least one account with payment type "D" arrives, and
     * it makes the debt choice mandatory in onConfirm. onConfirm also requires agreed to be true.
     */
    public ObservableBoolean debtEnabled, agreed;

    /**
     * SourceAccountsCallback fills these directly, which is why they are package-private. They are
     * later published through disbursementAdapter and debtAdapter.
     */
    SimpleSpinnerAdapter<TransferAccount> disbursementCandidates, debtCandidates;
    private SimpleSpinnerAdapter<LoanPurpose> useLoanCandidates;

    private LoanAdvisoryResponse loanInfo;
    private Context context;
    private ApiGateway accountRepository;
    private ApiGatewayF loanRepository;
    /**
     * Holds every request subscription so that stop() can cancel any still pending.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    private String userName;

    /**
     * The spinner listeners set these; each stays null until the user picks an item.
     */
    private TransferAccount selectedDisbursement;
    private TransferAccount selectedDebt;
    private LoanPurpose selectedUseLoan;

    /**
     * Set by OpenLoanInitCallback and sent as the header transaction ID by createLoanAccount, so account
     * creation must follow a successful init.
     */
    String transactionId;

    /**
     * userName comes from the fragment's "item" argument and goes into each request header.
     * loanInfo may be null, in which case loadLoanData sends the view back.
     */
    ConfirmOpenLoanPresenter(Context context, ConfirmOpenLoanView view, String userName,
                             LoanAdvisoryResponse loanInfo) {
        this.context = context;
        this.view = view;
        this.userName = userName;
        this.loanInfo = loanInfo;
        init();
    }

    /**
     * Fetches the user's source accounts. SourceAccountsCallback hides the loading shown here and
     * sorts the result into the two spinners.
     */
    private void loadSourceAccounts() {
        view.showLoading();
        // Request body
        BaseRequest request = new BareRequest();
        request.getHeader().setUserName(userName);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        // Request object
        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subscription = accountRepository.getSourceAccounts(envelope)
                .subscribe(new SourceAccountsCallback(this));

        // Tracked so that stop() can cancel the request if the screen goes away before the
        // response arrives.
        subscriptions.add(subscription);
    }

    /**
     * Looks up the overdue-account warning text by its two config keys. WarningCallback shows it
     * in a dialog whose Next button calls submitInitLoan, so the loan is submitted only after the
     * user accepts.
     */
    private void checkOverdueWarning() {
        rx.Subscription subscription = ChapterRepository.getInstance()
                .getItem("WARNING_ACCOUNT_OVD", "WARNING_ACCOUNT_OVD_LOAN")
                .subscribe(new WarningCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Used on OTP-screen failures. Loading there is controlled by broadcast, and the OTP timer
     * that showLoadingAndPauseTimer paused is resumed.
     */
    void notifyHideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // CompositeSubscription.clear unsubscribes every held subscription but leaves the
        // composite usable, so later requests can still be added.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * The fields and adapters must exist before loadLoanData and loadSourceAccounts run, because
     * both write into them.
     */
    private void init(){
        accountRepository = ApiGateway.getInstance();
        loanRepository = ApiGatewayF.getInstance();
        subscriptions = new rx.subscriptions.CompositeSubscription();

        subTitle = new ObservableField<>(context.getString(R.string.confirm_open_loan_sub_title_1));
        // Shows the device's current date, formatted once when the presenter is built.
        dateText = new ObservableField<>(FormatUtils.formatDisplayDate(Calendar.getInstance().getTimeInMillis()));
        userFullName = new ObservableField<>();
        totalAmount = new ObservableField<>();
        disbursementAdapter = new ObservableField<>();
        debtAdapter = new ObservableField<>();
        useLoanAdapter = new ObservableField<>();
        debtEnabled = new ObservableBoolean();

        agreed = new ObservableBoolean();

        disbursementCandidates = new SimpleSpinnerAdapter<>(context);
        debtCandidates = new SimpleSpinnerAdapter<>(context);
        useLoanCandidates = new SimpleSpinnerAdapter<>(context);

        loadLoanData();
        loadSourceAccounts();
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
     * Used when an OTP was entered. The OTP screen is on top, so loading is shown by broadcast
     * rather than through the view, and the timer is paused while the request runs.
     */
    private void showLoadingAndPauseTimer() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    /**
     * A null advisory sends the view back. Otherwise the customer name comes from the app-wide
     * account response, but only when both it and its identity info exist.
     */
    private void loadLoanData(){
        if (loanInfo == null) {
            view.goBack();
            return;
        }

        AccountResponse accountResponse = MFPApplication.accountResponse;
        if (accountResponse != null) {
            AccountResponse.IdentityInfo identityInfo = accountResponse.getIdentityInfo();
            if (identityInfo != null) {
                userFullName.set(identityInfo.getCustomerName());
            }
        }
        totalAmount.set(FormatUtils.formatNumberString(loanInfo.getTotalLoanAmount()));
        // Both of the fragment's account lists receive this same list.
        view.showSavingsAccounts(loanInfo.getLoanAccounts());
        List<LoanPurpose> loanPurposes = loanInfo.getLoanPurposes();
        if (loanPurposes!= null) {
            for (LoanPurpose loanPurpose: loanPurposes) {
                useLoanCandidates.add(loanPurpose);
            }
            // The adapter is published only when purposes exist, so a null list leaves the purpose
            // spinner without an adapter.
            this.useLoanAdapter.set(useLoanCandidates);
        }
    }

    public void openLoanRule(){
        view.navigateTo(WebViewFragment.newInstance(context.getString(R.string.common_loan_rule_title), "https://bank.example/loan-terms.html"), null);
    }

    /**
     * The checks run in this order: disbursement, debt, purpose, agreement. The first failure
     * shows its message and stops. The debt account is required only when debtEnabled is set.
     * Example: a disbursement account whose isOvdAccount is "Y", with a non-empty expected date,
     * goes through checkOverdueWarning first. With "N" or an empty date, the loan is submitted at
     * once.
     */
    public void onConfirm(){
        if (this.selectedDisbursement == null){
            view.showMessage(context.getString(R.string.confirm_open_loan_disbursement_account_no_choose));
            return;
        }

        if (debtEnabled.get() && this.selectedDebt == null){
            view.showMessage(context.getString(R.string.confirm_open_loan_debt_account_no_choose));
            return;
        }
        if (this.selectedUseLoan == null){
            view.showMessage(context.getString(R.string.confirm_open_loan_use_loan_no_choose));
            return;
        }
        if (!agreed.get()) {
            view.showMessage(context.getString(R.string.confirm_open_loan_no_agree));
            return;
        }

        if ("Y".equals(this.selectedDisbursement.isOvdAccount()) && !TextUtils.isEmpty(loanInfo.getLoanExpectedDate())) {
            checkOverdueWarning();
        } else {
            submitInitLoan();
        }
    }

    /**
     * Reached from onConfirm or from the warning dialog after onConfirm's checks, so
     * selectedDisbursement and selectedUseLoan are already set. OpenLoanInitCallback handles the
     * response: it stores transactionId and chooses between direct creation and the OTP step.
     */
    public void submitInitLoan() {
        // OpenLoanInitCallback hides this loading on the OTP or failure path; on the no-OTP path
        // CreateLoanCallback hides it.
        view.showLoading();
        LoanAccountRequest request = new LoanAccountRequest();
        request.getHeader().setUserName(userName);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(FlowType.WITHDRAWAL_LOAN.name());
        request.getHeader().setSourceId(this.selectedDisbursement.getSourceId());
        request.getHeader().setSourceType(this.selectedDisbursement.getSourceType());
        request.setCreditSourceId(this.selectedDisbursement.getSourceId());
        // The debt source is sent only when a debt account was picked; no pick is possible when no
        // "D" account was offered.
        if (this.selectedDebt != null) {
            request.setDebtSourceId(this.selectedDebt.getSourceId());
        }

        List<LoanSavingsInfo> accounts = this.loanInfo.getLoanAccounts();
        request.setLoanAccounts(accounts);

        List<LoanPurpose> purposeList = new ArrayList<>();
        // Only the single chosen purpose is sent, wrapped in a list.
        purposeList.add(this.selectedUseLoan);
        request.setLoanPurposes(purposeList);

        // Joins the non-empty savings account numbers with "|" for the cache key. Example: "A",
        // "", "B" builds "A|B|".
        StringBuilder savingsAcctNo = new StringBuilder();
        for (LoanSavingsInfo account : accounts) {
            if (TextUtils.isEmpty(account.getSavingsAccountNo())) {
                continue;
            }

            savingsAcctNo.append(account.getSavingsAccountNo());
            savingsAcctNo.append("|");
        }

        // Cuts the final "|", so "A|B|" becomes "A|B". The emptiness check keeps substring from
        // running on an empty builder, where length - 1 would be -1; in that case the result is
        // "".
        String saveAcctNos = !TextUtils.isEmpty(savingsAcctNo)
                ? savingsAcctNo.substring(0, savingsAcctNo.length() - 1)
                : "";

        // The key combines the request, the joined account numbers, the header and the debit
        // source ID, and is stored as the request's header field.
        String cacheKey = CacheKeyBuilder
                .getLoanCacheKeyWithSuffixes(this.context,
                        request,
                        saveAcctNos,
                        request.createHeader(),
                        request.getDebitSourceId());

        request.setHeaderField(cacheKey);

        RequestEnvelope<LoanAccountRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("loanInitCreateLoanAccount");

        rx.Subscription subscription = loanRepository.initOpenLoan(envelope)
                .subscribe(new OpenLoanInitCallback(this));
        subscriptions.add(subscription);
    }

    public void goBack(){
        view.goBack();
    }

    public void openAccountsDetail() {
        view.navigateTo(
                ConfirmLoanInfoFragment.newInstance(this.loanInfo.getLoanAccounts()), null);
    }

    /**
     * The spinner listeners call these three setters, and onConfirm and the request builders read
     * what they store.
     */
    public void setDebtAccount(TransferAccount account) {
        this.selectedDebt = account;
    }

    public void setUseLoanType(LoanPurpose loanPurpose) {
        this.selectedUseLoan = loanPurpose;
    }

    public void setDisbursementAccount(TransferAccount account) {
        this.selectedDisbursement = account;
    }

    /**
     * Fills the result with the customer name and the display text of each chosen item, skipping
     * any item not chosen. The result goes to the success screen as JSON under "item".
     */
    void openConfirmScreen(LoanInfo loanInfo){
        loanInfo.setCustomerName(userFullName.get());
        if (this.selectedDisbursement != null) {
            loanInfo.setDisbursementAccount(this.selectedDisbursement.getAccountDesc());
        }
        if (this.selectedDebt != null) {
            loanInfo.setDebtAccount(this.selectedDebt.getAccountDesc());
        }
        if (this.selectedUseLoan != null) {
            loanInfo.setUseLoan(this.selectedUseLoan.getName());
        }

        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(loanInfo));
        SuccessOpenLoanFragment fragment = new SuccessOpenLoanFragment();
        this.view.navigateTo(fragment, bundle);
    }

    /**
     * otp is empty when OpenLoanInitCallback found no OTP step, and non-empty when the fragment's
     * receiver forwards an entered code. The same value becomes CreateLoanCallback's formType,
     * which decides how success and failure are shown.
     */
    public void createLoanAccount(String otp) {
        // Display the loading indicator
        if (!TextUtils.isEmpty(otp)) {
            // On the no-OTP path the loading shown by submitInitLoan is still visible, so only the
            // OTP path needs the broadcast and the timer pause.
            showLoadingAndPauseTimer();
        }

        // Request body
        LoanAccountsRequest request = new LoanAccountsRequest();
        request.getHeader().setUserName(userName);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(FlowType.WITHDRAWAL_LOAN.name());
        request.getHeader().setSourceId(this.selectedDisbursement.getSourceId());
        request.getHeader().setSourceType(this.selectedDisbursement.getSourceType());
        // Ties this request to the init call. transactionId stays null until OpenLoanInitCallback
        // has run.
        request.getHeader().setTransId(this.transactionId);

        request.setOtp(otp);
        request.setLoanAccounts(this.loanInfo.getLoanAccounts());

        // Request object
        RequestEnvelope<LoanAccountsRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("loanCreateLoanAccount");
        envelope.setBody(request);

        rx.Subscription subscription = loanRepository.createLoanAccount(envelope)
                .subscribe(new CreateLoanCallback(this, otp));
        subscriptions.add(subscription);
    }

    /**
     * The || short-circuits, so handleBusinessError is consulted only for a non-empty code, and an
     * empty code always shows the message.
     */
    void showErrorMessage(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * The OTP screen is closed by broadcast before the success screen opens.
     */
    void closeOtpScreen(LoanInfo loanInfo) {
        // Close previous OTP screen
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        openConfirmScreen(loanInfo);
    }

    /**
     * CreateLoanCallback passes the error code as formType. The message and the clear request go
     * out as two separate broadcasts, in that order.
     */
    void showOtpMessage(String formType, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        // Update the OTP screen
        Intent confirmInt = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(confirmInt);
    }
}
