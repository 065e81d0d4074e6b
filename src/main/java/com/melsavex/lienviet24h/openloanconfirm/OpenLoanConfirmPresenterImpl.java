/*
 * Drives a two-step loan opening flow. onConfirmClicked checks that a loan purpose is chosen and
 * the terms box is ticked, then createLoanAccount sends an init request. CreateLoanCallback stores
 * the transaction id and either calls submitConfirmLoan directly or has the view open the OTP
 * screen, whose entered code returns through the fragment's receiver to submitConfirmLoan.
 * ConfirmLoanCallback then stores the loan details, and openConfirmScreen moves to the success
 * screen with the merged product data. The OTP screen is driven only by local broadcasts, and
 * every request subscription joins one composite that stop clears.
 */
package com.melsavex.lienviet24h.openloanconfirm;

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
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanInfo;
import com.melsavex.lienviet24h.model.LoanPurpose;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.LoanApplicationRequest;
import com.melsavex.lienviet24h.request.LoanApplicationInitRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.loan.success.LoanSuccessFragment;
import com.melsavex.lienviet24h.ui.webview.WebViewFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

public class OpenLoanConfirmPresenterImpl implements OpenLoanConfirmPresenter {

    /**
     * Package-visible so the callback classes can reach the view directly.
     */
    OpenLoanConfirmView view;
    private LoanProductResponse loanData;
    /**
     * Set by CreateLoanCallback on success and sent in the header of each confirm request; null
     * until then.
     */
    String transactionId;
    /**
     * Loan details from the confirm response; when present they overwrite product fields in
     * openConfirmScreen.
     */
    LoanInfo loanInfo;
    public ObservableField<String> title;
    public ObservableField<ArrayAdapter<LoanPurpose>> accountChoices;
    /**
     * Bound to the terms checkbox; onConfirmClicked refuses to proceed while it is false.
     */
    public ObservableBoolean agreeChecked;
    private SimpleSpinnerAdapter<LoanPurpose> accountItems;
    private Context context;
    private ApiGatewayF accountRepository;
    /**
     * Holds every request subscription so stop can cancel them together; the composite stays
     * usable after clear.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * The purpose picked in the spinner, sent as the only entry of each request's purpose list.
     */
    private LoanPurpose selectedAccount;


    OpenLoanConfirmPresenterImpl(Context context, OpenLoanConfirmView view, LoanProductResponse data) {
        this.context = context;
        this.view = view;
        this.loanData = data;

        // initState needs context, view and loanData set first, since it builds the summary and
        // the spinner items from them.
        initState();
    }

    /**
     * Builds label and value rows from the product data and pushes them to the view. The pay date
     * row appears only when a pay date is present, so the list has eight or nine rows.
     */
    private void buildSummaryList() {
        List<DisplayItem> summaryList = new ArrayList<>();
        summaryList.add(new DisplayItem(context.getString(R.string.common_loan_wanna_money),
                FormatUtils.formatNumberString(loanData.getInputLoan())));
        summaryList.add(new DisplayItem(context.getString(R.string.common_pay_method),
                context.getString(R.string.common_pay_method_des)));
        if (!TextUtils.isEmpty(loanData.getPayDate())) {
            summaryList.add(new DisplayItem(context.getString(R.string.common_pay_date),
                    loanData.getPayDate()));
        }
        summaryList.add(new DisplayItem(context.getString(R.string.common_loan_credit_principal_repayment_amount),
                context.getString(R.string.common_loan_credit_principal_des)));
        summaryList.add(new DisplayItem(context.getString(R.string.common_loan_interest_rates),
                loanData.getInterestRate()));
        summaryList.add(new DisplayItem(context.getString(R.string.confirm_open_loan_open_date),
                loanData.getCoreWorkingDate()));
        summaryList.add(new DisplayItem(context.getString(R.string.common_loan_due_date),
                loanData.getDueDate()));
        summaryList.add(new DisplayItem(context.getString(R.string.common_loan_account_receive_money),
                loanData.getCreditSourceDes()));
        summaryList.add(new DisplayItem(context.getString(R.string.common_loan_account_pay),
                loanData.getDebitSourceDes()));
        view.showSummary(summaryList);
    }

    /**
     * Closes the OTP screen and then opens the success screen, so the OTP path ends the same way
     * as the direct path.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        openConfirmScreen();
    }

    /**
     * Counterpart of showOtpLoading: it hides the OTP screen's loading and resumes the timer that
     * showOtpLoading paused.
     */
    final void hideOtpLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    private void initState() {
        accountRepository = ApiGatewayF.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.confirm_open_loan_sub_title_1));
        accountChoices = new ObservableField<>();
        agreeChecked = new ObservableBoolean();

        // Must exist before loadAccounts adds purposes to it.
        accountItems = new SimpleSpinnerAdapter<>(context);
        loadAccounts();
    }

    /**
     * Sends the first request, under client header "cclInitCreateLoanAccount", with the product's
     * sources, CIF, amount and the selected purpose. The loading shown here is hidden by
     * CreateLoanCallback or, on the direct path, by ConfirmLoanCallback.
     */
    private void createLoanAccount() {
        this.view.showLoading();

        LoanApplicationInitRequest requestBody = new LoanApplicationInitRequest();
        requestBody.getHeader().setCategoryCode(loanData.getCategoryCode());
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.setCreditSourceId(loanData.getCreditSourceId());
        requestBody.setDebitSourceId(loanData.getDebitSourceId());
        requestBody.setCifNo(loanData.getCif());
        requestBody.setLoanAmount(loanData.getInputLoan());
        List<LoanPurpose> loanPurposes = new ArrayList<>();
        loanPurposes.add(selectedAccount);
        requestBody.setLoanPurposes(loanPurposes);
        // The key is built from the request, both source ids, its header and the amount, and is
        // stored in the request's header field.
        String cacheKey = CacheKeyBuilder.getLoanCacheKeyWithSuffixes(this.context, requestBody, requestBody.getCreditSourceId(), requestBody.getDebitSourceId(), requestBody.createHeader(), requestBody.getLoanAmount());
        requestBody.setHeaderField(cacheKey);

        RequestEnvelope<LoanApplicationInitRequest> entity = new RequestEnvelope<>();
        entity.setBody(requestBody);
        entity.setClientHeaderField("cclInitCreateLoanAccount");

        rx.Subscription subscription = accountRepository.submitCreateLoan(entity)
                .subscribe(new CreateLoanCallback(this));

        disposables.add(subscription);

    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }

    private void showOtpLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    /**
     * When loanInfo is set, the owner name, amount, rate, open date and end date from the
     * confirmed loan replace the product's values. The product then opens LoanSuccessFragment as
     * JSON under "item".
     */
    final void openConfirmScreen() {
        Bundle bundle = new Bundle();

        if (loanInfo != null) {
            loanData.setFullName(loanInfo.getOwnerName());
            loanData.setInputLoan(loanInfo.getLoanAmount());
            loanData.setInterestRate(loanInfo.getLoanRate());
            loanData.setOpenDate(loanInfo.getOpenDate());
            loanData.setDueDate(loanInfo.getEndDate());
        }
        // Clearing the purpose list leaves only the selected purpose in the serialized product.
        loanData.setLoanPurposes(null);
        loanData.setLoanPurposeSelected(selectedAccount);
        bundle.putString("item", JsonUtils.toJson(loanData));

        LoanSuccessFragment fragment = new LoanSuccessFragment();
        view.navigateTo(fragment, bundle);
    }

    /**
     * Without product data the view goes back and the spinner stays empty. Otherwise the summary
     * is shown first, and then each loan purpose is added in list order.
     */
    private void loadAccounts() {
        if (loanData == null) {
            view.navigateBack(); //Go to old screen
            return;
        }
        buildSummaryList();

        List<LoanPurpose> loanPurposes = loanData.getLoanPurposes();
        if (loanPurposes != null) {
            for (LoanPurpose p : loanPurposes) {
                accountItems.add(p);
            }
            // The adapter is set only when the product has a purpose list; otherwise the spinner
            // gets no source.
            accountChoices.set(accountItems);
        }

    }

    /**
     * Looks up the displayed category with UI type "UITransfer_LPBAccount" for this device, and
     * CreditProductCallback opens the transfer screen from it. It is reached from the confirm
     * button of the transfer alert.
     */
    public void loadTransferAccounts() {
        ProductCategoryDbItem s = new ProductCategoryDbItem();
        s.setSystemCode(MFPApplication.getUniqueDeviceId());
        s.setUiType("UITransfer_LPBAccount");

        rx.Subscription subscription = StoryRepository.getInstance()
                .findDisplayedCategory(s)
                .subscribe(new CreditProductCallback(this));

        disposables.add(subscription);
    }

    public void onBack() {
        view.navigateBack();
    }

    public void openTermsPage() {
        view.navigateTo(WebViewFragment.newInstance(context.getString(R.string.common_loan_rule_title),
                "https://bank.example/terms/loan.html"), null);
    }

    /**
     * The checks run in order, so with no purpose and an unticked box only the purpose message is
     * shown. The init request is sent only when both checks pass.
     */
    public void onConfirmClicked() {
        if (selectedAccount == null) {
            view.showMessage(context.getString(R.string.confirm_open_loan_use_loan_no_choose));
            return;
        }

        if (!agreeChecked.get()) {
            view.showMessage(context.getString(R.string.confirm_open_loan_no_agree));
            return;
        }

        createLoanAccount();
    }


    @Override
    public void stop() {
        // Clearing unsubscribes pending requests, so their callbacks no longer reach the view
        // after stop.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void start() {
    }

    /**
     * The message is shown when the code is empty or when handleBusinessError returns true; in
     * every other case nothing is shown here.
     */
    final void showError(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }

    }

    public void setSelectedAccount(LoanPurpose selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    /**
     * Sends the confirm request with the stored transaction id. A non-empty otp comes from the OTP
     * screen, whose loading is shown and timer paused first. The empty string comes from
     * CreateLoanCallback's direct path. The same otp goes to ConfirmLoanCallback, which uses it to
     * choose how the result is shown.
     */
    public void submitConfirmLoan(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            showOtpLoading();
        }

        LoanApplicationRequest requestBody = new LoanApplicationRequest();
        requestBody.getHeader().setCategoryCode(loanData.getCategoryCode());
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setTransId(transactionId);
        requestBody.setCreditSourceId(loanData.getCreditSourceId());
        requestBody.setDebitSourceId(loanData.getDebitSourceId());
        requestBody.setCifNo(loanData.getCif());
        requestBody.setLoanAmount(loanData.getInputLoan());
        List<LoanPurpose> loanPurposes = new ArrayList<>();
        loanPurposes.add(selectedAccount);
        requestBody.setLoanPurposes(loanPurposes);

        requestBody.setOtp(otp);
        // Unlike the init request, this key also includes the OTP.
        String cacheKey = CacheKeyBuilder.getLoanCacheKeyWithSuffixes(this.context, requestBody, requestBody.getCreditSourceId(), requestBody.getDebitSourceId(), requestBody.createHeader(), requestBody.getLoanAmount(), requestBody.getOtp());
        requestBody.setHeaderField(cacheKey);

        RequestEnvelope<LoanApplicationRequest> entity = new RequestEnvelope<>();
        entity.setClientHeaderField("cclConfirmCreateLoanAccount");
        entity.setBody(requestBody);

        rx.Subscription subscription = accountRepository.confirmLoan(entity)
                .subscribe(new ConfirmLoanCallback(this, otp));
        disposables.add(subscription);
    }

    /**
     * code is the error code, sent under "form-type", and message is the text, sent under "item";
     * the entered OTP is cleared afterwards.
     */
    final void showOtpMessage(String code, String message) {

        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", code);
        intent.putExtra("item", message);

        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
        intent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(this.context).sendBroadcast(intent);
    }
}
