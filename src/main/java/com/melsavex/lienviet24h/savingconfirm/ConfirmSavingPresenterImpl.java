/*
 * Drives the confirm step of opening a saving account: it formats the summary and notices from
 * SavingDetail, then runs a two-call exchange with ApiGatewayF. onConfirmClicked sends the init
 * request. OtpRequestCallback stores transId and either calls openSavingAccount(null) at once or
 * has the view open the OTP screen. A code typed there returns through confirmOtp into
 * openSavingAccount(otp), and SavingRequestCallback picks the plain or the OTP path by whether
 * that code is empty. The OTP screen is driven only by local broadcasts, and pending calls are
 * kept in disposables until stop() cancels them.
 */
package com.melsavex.lienviet24h.savingconfirm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.FlowType;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.EmailContact;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.request.AccountRegisterRequest;
import com.melsavex.lienviet24h.request.AccountRegisterInitRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.SavingDetail;
import com.melsavex.lienviet24h.ui.saving.success.SavingSuccessFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class ConfirmSavingPresenterImpl implements ConfirmSavingPresenter {
    /**
     * These texts are bound to the layout through setViewModel. Title and the two notices stay
     * unset when initData's conditions don't match.
     */
    public ObservableField<String> title;
    public ObservableField<String> emailNotice;
    public ObservableField<String> offlineNotice;
    public ObservableField<String> amount;

    ConfirmSavingView view;
    SavingDetail savingInfo;
    private Context context;
    private ApiGatewayF savingService;
    private rx.subscriptions.CompositeSubscription disposables;

    /**
     * Written by OtpRequestCallback from the init response and sent in the header of the open
     * request, so the init call must succeed before the account is opened.
     */
    String transId;

    /**
     * initData runs here, so accountDetails must be non-null and have a customer and a core
     * account. The view receives its summary rows during construction.
     */
    ConfirmSavingPresenterImpl(Context context, ConfirmSavingView view, SavingDetail accountDetails) {
        this.context = context;
        this.view = view;
        this.savingInfo = accountDetails;

        initData();
    }

    private void initData() {
        savingService = ApiGatewayF.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();
        title = new ObservableField<>();
        amount = new ObservableField<>(savingInfo.getMaturityForm());
        emailNotice = new ObservableField<>();
        offlineNotice = new ObservableField<>();

        // Only these two UI types get a title; any other value leaves title unset.
        if ("UIBank_SavingsRegular".equals(savingInfo.getUiType())) {
            title.set(context.getString(R.string.saving_regular_title));
        } else if ("UIBank_SavingsOpenPartial".equals(savingInfo.getUiType())) {
            title.set(context.getString(R.string.saving_partial_title));
        }

        SparseArray<EmailContact> contacts = savingInfo.getTrackingSavings();
        if (contacts != null && contacts.size() > 0) {
            // get(1) looks up key 1, not the first entry. With one entry stored under key 2,
            // emailContact is null and only the offline notice is set. With two or more entries
            // the offline notice is always set, and the email notice is added when key 1 has an
            // email.
            EmailContact emailContact = contacts.get(1);

            if (contacts.size() > 1) {
                if (emailContact != null && !TextUtils.isEmpty(emailContact.getEmail())) {
                    emailNotice.set(context.getString(R.string.confirm_open_saving_tracking_saving_email, emailContact.getEmail()));
                }
                offlineNotice.set(context.getString(R.string.confirm_open_saving_tracking_saving_offline));
            } else {
                if (emailContact != null && !TextUtils.isEmpty(emailContact.getEmail())) {
                    emailNotice.set(context.getString(R.string.confirm_open_saving_tracking_saving_email, emailContact.getEmail()));
                } else {
                    offlineNotice.set(context.getString(R.string.confirm_open_saving_tracking_saving_offline));
                }
            }
        }

        buildSummary();
    }

    private void submitSavingRequest() {
        // On the path without OTP this loading stays on until SavingRequestCallback hides it.
        view.showLoading();
        AccountRegisterInitRequest request = new AccountRegisterInitRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(savingInfo.getCategoryCode());
        // Only the regular savings type sends a flow type; other types leave it unset.
        if ("UIBank_SavingsRegular".equals(savingInfo.getUiType())) {
            request.getHeader().setFlowType(FlowType.CREATE_SAVINGS.name());
        }
        request.getHeader().setSourceType(savingInfo.getSourceType());
        request.getHeader().setSourceId(savingInfo.getSourceId());
        request.getHeader().setBranchCode(savingInfo.getBranchCode());
        request.setFlagEmail(savingInfo.isFlagEmail());
        request.setEmail(savingInfo.getEmail());
        request.setInviteCode(savingInfo.getInviteCode());
        request.setAccountTrans(savingInfo.getAccountTrans());
        request.setCoreAccount(savingInfo.getCoreAccount());
        // Built last, from the fully filled request plus the debit account number and amount.
        // getAccountTrans() must not be null here.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(
                context,
                request,
                savingInfo.getAccountTrans().getDebitAccountNo(),
                savingInfo.getAccountTrans().getAmount()
        ));
        RequestEnvelope<AccountRegisterInitRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("savInitSavingAccount");

        Subscription subscription = savingService.initSavingAccount(envelope)
                .subscribe(new OtpRequestCallback(this));
        // Kept so stop() can cancel the call if the screen stops before the response arrives.
        disposables.add(subscription);
    }

    /**
     * These broadcasts reach the separate OTP screen, not this view, which is why the OTP path
     * uses them instead of view.hideLoading().
     */
    final void hideLoadingAndResumeOtpTimer() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        resumeOtpTimer();
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void showLoadingAndPauseOtpTimer() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        pauseOtpTimer();
    }

    final void closeScreen() {
        // By the time this runs, savingInfo carries the core-bank account that
        // SavingRequestCallback set.
        view.navigateToFragment(SavingSuccessFragment.newInstance(savingInfo), null);
    }

    private void buildSummary() {
        // Ten common rows come first. Regular savings add two more, for 12 rows. Other types add
        // the three auto-deposit rows when they are enabled, plus the class type, for 14 rows, or
        // 11 rows without auto-deposit.
        List<DisplayItem> items = new ArrayList<>();
        items.add(new DisplayItem(context.getString(R.string.open_saving_account_name), savingInfo.getCustomer().getCustomerName()));
        items.add(new DisplayItem(context.getString(R.string.open_saving_identify_name), savingInfo.getCustomer().getUniqueValue()));
        items.add(new DisplayItem(context.getString(R.string.open_saving_issue_date), savingInfo.getCustomer().getDateOfIssue()));
        items.add(new DisplayItem(context.getString(R.string.open_saving_issue_place), savingInfo.getCustomer().getPlaceOfIssue()));
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_saving_amount), FormatUtils.formatNumberString(savingInfo.getAmountSaving())));
        // The label takes the unit name as a format argument, and the value is the raw period.
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_period, savingInfo.getUnitName()), savingInfo.getPeriod()));
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_rate), savingInfo.getAmt()));
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_account_desc), savingInfo.getAccountDes()));
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_start_date), savingInfo.getEffectDate()));
        items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_end_date), savingInfo.getExpireDate()));

        if ("UIBank_SavingsRegular".equals(savingInfo.getUiType())) {
            items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_class_type), savingInfo.getCoreAccount().getSavingsClassName()));
            items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_interest_amount), FormatUtils.formatNumberString(savingInfo.getAmountCoreBank())));
        } else {
            if (savingInfo.isAutoPartialTransfer()) {
                items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_auto_deposit), savingInfo.getPartialCycleUnitName()));
                items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_auto_deposit_amount), FormatUtils.formatNumberString(savingInfo.getPartialAmount())));
                items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_partial_date), savingInfo.getPartialDayLabel()));
            }
            items.add(new DisplayItem(context.getString(R.string.confirm_open_saving_class_type), savingInfo.getCoreAccount().getSavingsClassName()));
        }

        view.showConfirmDetails(items);
    }

    final void closeOtpScreen() {
        // Closes the OTP screen first, then moves this screen on to the success fragment.
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        closeScreen();
    }

    public void onBackClicked() {
        view.goBack();
    }

    public void onConfirmClicked() {
        submitSavingRequest();
    }

    public void confirmOtp(String otp) {
        openSavingAccount(otp);
    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear() unsubscribes pending calls so their callbacks no longer fire, and it keeps
            // the composite usable for later requests.
            disposables.clear();
        }
    }

    final void showOtpMessage(String errorCode, String errorMessage) {
        Intent intent = new Intent("notify-otp-show-message");
        // The error code goes under "form-type" and the text under "item". A second broadcast then
        // clears the entered code so the user can retry.
        intent.putExtra("form-type", errorCode);
        intent.putExtra("item", errorMessage);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    final void openSavingAccount(String otp) {
        // A null or empty code means the path without OTP, where the view's loading from
        // submitSavingRequest is still showing, so no overlay broadcast is sent.
        if (!TextUtils.isEmpty(otp)) {
            showLoadingAndPauseOtpTimer();
        }

        AccountRegisterRequest request = new AccountRegisterRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCategoryCode(savingInfo.getCategoryCode());
        if ("UIBank_SavingsRegular".equals(savingInfo.getUiType())) {
            request.getHeader().setFlowType(FlowType.CREATE_SAVINGS.name());
        }
        request.getHeader().setSourceType(savingInfo.getSourceType());
        request.getHeader().setSourceId(savingInfo.getSourceId());
        request.getHeader().setBranchCode(savingInfo.getBranchCode());
        // Ties this request to the init response; it is null if the init call never succeeded.
        request.getHeader().setTransId(transId);
        request.setOtp(otp);
        request.setFlagEmail(savingInfo.isFlagEmail());
        request.setEmail(savingInfo.getEmail());
        request.setInviteCode(savingInfo.getInviteCode());
        request.setAccountTrans(savingInfo.getAccountTrans());
        request.setCoreAccount(savingInfo.getCoreAccount());
        // Unlike the init request, this key has no account or amount suffixes.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<AccountRegisterRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("savSavingAccount");

        Subscription subscription = savingService.openSavingAccount(envelope)
                .subscribe(new SavingRequestCallback(this, otp));
        disposables.add(subscription);
    }

    final void showErrorMessage(String errorCode, String errorMessage) {
        // The message shows when the code is empty, without calling handleBusinessError, or when
        // that helper returns true. When it returns false, nothing is shown here.
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }

    @Override
    public void start() {}
}
